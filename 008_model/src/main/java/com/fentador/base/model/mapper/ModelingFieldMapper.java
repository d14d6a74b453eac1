package com.fentador.base.model.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.fentador.base.model.entity.ModelingField;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 列表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface ModelingFieldMapper extends BaseMapper<ModelingField> {

}
