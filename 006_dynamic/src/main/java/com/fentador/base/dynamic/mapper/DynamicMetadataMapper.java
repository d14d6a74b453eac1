/*
 * MyBatis-Plus base mapper giving standard CRUD on DynamicMetadata rows, with no custom queries.
 */
package com.fentador.base.dynamic.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.fentador.base.dynamic.entity.DynamicMetadata;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface DynamicMetadataMapper extends BaseMapper<DynamicMetadata> {
}
