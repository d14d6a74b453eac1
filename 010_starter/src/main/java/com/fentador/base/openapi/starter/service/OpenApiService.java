package com.fentador.base.openapi.starter.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.fentador.base.openapi.starter.dto.OpenapiInterfacesDto;
import com.fentador.base.openapi.starter.dto.OpenapiInterfacesHisDto;
import com.fentador.base.openapi.starter.entitiy.OpenapiInterfaces;
import com.fentador.base.openapi.starter.vo.OpenapiInterfacesVo;

import java.util.List;

/**
 * <p>
 * 接口表 服务类
 * </p>
 *
 */
public interface OpenApiService extends IService<OpenapiInterfaces> {
    /**
     * 分页查询
     * @param openapiInterfacesDto
     * @return
     */
    Page list(OpenapiInterfacesDto openapiInterfacesDto);

    /**
     * 查询
     * @param openapiInterfacesDto
     * @return
     */
    List<OpenapiInterfacesVo> lists(OpenapiInterfacesDto openapiInterfacesDto);

    /**
     * 根据id查询
     * @param id
     * @return
     */
    OpenapiInterfacesVo get(Long id);

    /**
     * 保存实体
     * @param openapiInterfacesDto
     * @return
     */
    Boolean save(OpenapiInterfacesDto openapiInterfacesDto);

    /**
     * 修改实体
     * @param openapiInterfacesDto
     * @return
     */
    Boolean update(OpenapiInterfacesDto openapiInterfacesDto);

    /**
     * 删除
     * @param id
     * @return
     */
    Boolean delete(Long id);

    /**
     * 联机库与脱机库进行对比，
     * @param sysCode
     * @return
     */
    List<OpenapiInterfaces> buildOffLineOpenApi(String sysCode);

    /**
     * 注册 API
     * @param clazzPath
     */
    void registerOpenApi(String clazzPath);

    /**
     * 根据sysCode移除数据
     * @param sysCode
     * @return
     */
    Boolean deleteBySysCode(String sysCode);

    /**
     * 根据sysCode移除数据,并排除ids
     * @param sysCode
     * @return
     */
    Boolean deleteBySysCodeExcludeSomeIds(String sysCode,List<Long>ids);

    /**
     * 根据路由获取接口列表
     */
    List<OpenapiInterfacesVo> getByRouteId(String routeId);

    /**
     * 根据动态路由ID删除数据
     * @param routeId
     * @return
     */
    boolean delOnLineByRouteId(String routeId);

    /**
     * 根据系统编号获取标记@OpenApi的类下所有有@OpenApiController的方法
     */
    List<OpenapiInterfaces> getOpenApiBySysCode(String sysCode,String baseClazzPacket);

    /**
     * 初始化API
     */
    void initOpenApi(String clazzPath);

    /**
     * 从OnLine库保存到OffLine库
     * @param list
     */
    boolean saveOpenApiToHis(List<OpenapiInterfacesHisDto> list);

    /**
     * 根据SysCode,MthPath获取Api数据
     * @param sysCode
     * @param mthPath
     * @return
     */
    OpenapiInterfaces getOpenApiBySysCodeAndMthPath(String sysCode, String mthPath);

    /**
     * 根据sysCode,路径,方式获取数据
     * @param sysCode
     * @param mthPath
     * @return
     */
    OpenapiInterfaces getOpenApiByMthPath(String sysCode, String mthPath);
}
