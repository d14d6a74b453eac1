package com.fentador.base.openapi.starter.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.fentador.base.openapi.starter.dto.OpenapiInterfacesHisDto;
import com.fentador.base.openapi.starter.entitiy.OpenapiInterfacesHis;
import com.fentador.base.openapi.starter.vo.OpenapiInterfacesHisVo;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 接口表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface OpenapiInterfacesHisMapper extends BaseMapper<OpenapiInterfacesHis> {

    /**
     * 分页查询
     * @param openapiInterfacesHisDto
     * @return
     */
    Page<OpenapiInterfacesHisVo> getPageList(Page page, @Param("openapiInterfacesHisDto") OpenapiInterfacesHisDto openapiInterfacesHisDto);

}
