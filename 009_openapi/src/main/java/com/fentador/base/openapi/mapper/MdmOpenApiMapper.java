package com.fentador.base.openapi.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.fentador.base.openapi.entity.MdmOpenApi;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * OpenApi文档表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface MdmOpenApiMapper extends BaseMapper<MdmOpenApi> {

}
