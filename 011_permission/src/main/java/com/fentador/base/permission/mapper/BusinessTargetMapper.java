package com.fentador.base.permission.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.fentador.base.permission.entity.BusinessTarget;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 目标范围表 Mapper 接口
 * </p>
 */
@Mapper
public interface BusinessTargetMapper extends BaseMapper<BusinessTarget> {

}
