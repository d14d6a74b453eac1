package com.fentador.base.openapi.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.fentador.base.openapi.entity.MdmOpenApi;
import com.fentador.base.pojo.openapi.dto.MdmOpenApiDto;
import com.fentador.base.pojo.openapi.vo.MdmOpenApiVo;

/**
 * <p>
 * OpenApi文档表 服务类
 * </p>
 *
 */
public interface MdmOpenApiService extends IService<MdmOpenApi> {

    /**
     * 分页获取OpenApi信息
     *
     * @param openApiDto 条件
     * @return 分页信息
     */
    Page<MdmOpenApiVo> page(MdmOpenApiDto openApiDto);

    /**
     * 根据operationId获取详情
     *
     * @param operationId operationId
     * @return 详情
     */
    MdmOpenApiVo get(String operationId);

    /**
     * 根据ID获取详情
     *
     * @param id ID
     * @return 详情
     */
    MdmOpenApiVo get(Long id);

    /**
     * 根据ID删除OpenApi
     *
     * @param id ID
     * @return 是否删除成功
     */
    boolean delete(Long id);
}
