package com.fentador.base.model.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.fentador.base.model.entity.ModelingEntity;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 实体表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface ModelingEntityMapper extends BaseMapper<ModelingEntity> {

}
