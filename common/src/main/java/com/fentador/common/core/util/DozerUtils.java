/*
 * Static helpers that map collections and MyBatis-Plus pages to another class with a given Dozer
 * Mapper. mapPage builds a new page from the source's current page, size and total, then fills it
 * through mapList.
 */
package com.fentador.common.core.util;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.github.dozermapper.core.Mapper;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Dozer 批量转换
 */
public class DozerUtils {

    public static <T> List<T> mapList(Mapper mapper, Collection<?> sources, Class<T> destinationClass) {
        // Each element is mapped to a new instance in the source's iteration order; an empty
        // collection gives an empty list.
        return sources.stream().map(source -> mapper.map(source, destinationClass)).collect(Collectors.toList());
    }

    /**
     * 转换分页记录，保留当前页、每页条数和总数
     */
    public static <T> Page<T> mapPage(Mapper mapper, IPage<?> page, Class<T> destinationClass) {
        Page<T> result = new Page<>(page.getCurrent(), page.getSize(), page.getTotal());
        result.setRecords(mapList(mapper, page.getRecords(), destinationClass));
        return result;
    }
}
