/*
 * Mapper for business menu rows with two default lookups built from lambda query wrappers. One
 * fetches a single menu by code and throws when nothing matches; the other lists every menu
 * outside a given id set.
 */
package com.fentador.base.mdm.mapper;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.fentador.base.mdm.entity.MdmBizMenu;
import com.fentador.common.core.exception.IncloudException;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 中台服务所配置的业务菜单
 * </p>
 *
 */
@Mapper
public interface MdmBizMenuMapper extends BaseMapper<MdmBizMenu> {
    default MdmBizMenu getOneByCode(String code){
        LambdaQueryWrapper<MdmBizMenu> queryWrapper = new LambdaQueryWrapper<>();
        // The equality condition is added only when code is non-empty, so a null or empty code
        // leaves the wrapper with no filter.
        queryWrapper.eq(StrUtil.isNotEmpty(code), MdmBizMenu::getCode,code);
        MdmBizMenu mdmBizMenu = selectOne(queryWrapper);
        // ObjectUtil.isEmpty is true for a null result, so a missing code becomes an
        // IncloudException whose {} placeholder is filled with the code, and callers never receive
        // null.
        if(ObjectUtil.isEmpty(mdmBizMenu)){
            throw new IncloudException("通过业务菜单code:{}查找不到对应的业务菜单对象",code);
        }
        return mdmBizMenu;
    }

    default List<MdmBizMenu> selectExcludeIds(Set<Long> ids)
    {
        // 构建查询条件
        LambdaQueryWrapper<MdmBizMenu> queryWrapper = new LambdaQueryWrapper<>();
        // A null or empty set adds no NOT IN clause, so ids={} returns all menus, while ids={1,2}
        // returns every menu whose id is neither 1 nor 2.
        queryWrapper.notIn(CollectionUtil.isNotEmpty(ids),MdmBizMenu::getId,ids);
        return this.selectList(queryWrapper);
    }
}
