package com.fentador.base.openapi.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.fentador.base.openapi.entity.ApiInterfaces;
import com.fentador.base.pojo.openapi.dto.ApiInterfacesDto;
import com.fentador.base.pojo.openapi.vo.ApiInterfacesVo;

import java.util.List;

/**
 * <p>
 * 接口信息表 服务类
 * </p>
 *
 */
public interface ApiInterfacesService extends IService<ApiInterfaces> {

    /**
     * 分页查询接口信息表
     *
     * @param apiInterfacesDto
     * @return Page<ApiInterfacesVo>
     */
    Page list(ApiInterfacesDto apiInterfacesDto);

    /**
     * Paged query like list, but run through the mapper's own getPageList statement instead of a
     * built condition wrapper; the page settings come from the dto.
     */
    Page lists(ApiInterfacesDto apiInterfacesDto);

    /**
     * 查询接口信息表详情
     *
     * @param id
     * @return ApiInterfacesVo
     */
    ApiInterfacesVo get(Long id);

    /**
     * 新增接口信息表
     *
     * @param apiInterfacesDto
     * @return Boolean
     */
    Boolean save(ApiInterfacesDto apiInterfacesDto);

    /**
     * 更新接口信息表
     *
     * @param apiInterfacesDto
     * @return Boolean
     */
    Boolean update(ApiInterfacesDto apiInterfacesDto);

    /**
     * 删除接口信息表
     *
     * @param id
     * @return Boolean
     */
    Boolean delete(Long id);

    /**
     * Returns one entry per distinct controller class of the given system. Throws when sysCode is
     * empty.
     */
    List<ApiInterfacesVo> getCtlClazzBySysCode(String sysCode);

    /**
     * 根据请求路径获取详情
     * @param mthMethod
     * @param mthPath
     * @return
     */
    ApiInterfacesVo getInterfacesDetailByMthPath(String mthMethod, String mthPath);
}
