package com.fentador.base.openapi.starter.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.fentador.base.openapi.starter.dto.OpenapiInterfacesDto;
import com.fentador.base.openapi.starter.entitiy.OpenapiInterfaces;
import com.fentador.base.openapi.starter.vo.OpenapiInterfacesVo;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 接口表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface OpenapiInterfacesMapper extends BaseMapper<OpenapiInterfaces> {

    /**
     * 分页查询
     * @param openapiInterfacesDto
     * @return
     */
    Page<OpenapiInterfacesVo> getPageList(Page page, @Param("openapiInterfacesDto") OpenapiInterfacesDto openapiInterfacesDto);

}
