package com.fentador.base.openapi.starter.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.fentador.base.openapi.starter.dto.OpenapiInterfacesHisDto;
import com.fentador.base.openapi.starter.entitiy.OpenapiInterfacesHis;
import com.fentador.base.openapi.starter.vo.OpenapiInterfacesHisVo;

import java.util.List;

/**
 * <p>
 * 接口表 服务类
 * </p>
 *
 */
public interface OpenApiHisService extends IService<OpenapiInterfacesHis> {
    /**
     * 分页查询
     * @param openapiInterfacesHisDto
     * @return
     */
    public Page list(OpenapiInterfacesHisDto openapiInterfacesHisDto);

    /**
     * 查询
     * @param openapiInterfacesHisDto
     * @return
     */
    public List<OpenapiInterfacesHisVo> lists(OpenapiInterfacesHisDto openapiInterfacesHisDto);

    /**
     * 根据id查询
     * @param id
     * @return
     */
    public OpenapiInterfacesHisVo get(Long id);

    /**
     * 保存实体
     * @param openapiInterfacesHisDto
     * @return
     */
    public Boolean save(OpenapiInterfacesHisDto openapiInterfacesHisDto);

    /**
     * 修改实体
     * @param openapiInterfacesHisDto
     * @return
     */
    public Boolean update(OpenapiInterfacesHisDto openapiInterfacesHisDto);

    /**
     * 删除
     * @param id
     * @return
     */
    public Boolean delete(Long id);
}
