package com.fentador.base.permission.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.fentador.base.permission.entity.BusinessResource;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 数据权限分解表 Mapper 接口
 * </p>
 */
@Mapper
public interface BusinessResourceMapper extends BaseMapper<BusinessResource> {

}
