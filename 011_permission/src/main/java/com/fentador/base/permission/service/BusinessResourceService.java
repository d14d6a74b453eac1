package com.fentador.base.permission.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.fentador.base.permission.entity.BusinessResource;
import com.fentador.base.pojo.permission.dto.BusinessResourceDto;
import com.fentador.base.pojo.permission.vo.BusinessResourceVo;

import java.util.List;

/**
 * 数据权限分解表 服务类
 */
public interface BusinessResourceService extends IService<BusinessResource> {

    /**
     * 分页查询表单
     *
     * @param businessResourceDto 查询条件
     * @return 分页信息
     */
    Page<BusinessResourceVo> pageByBusiness(BusinessResourceDto businessResourceDto);

    /**
     * 分页查询
     *
     * @param businessResourceDto 查询条件
     * @return 分页信息
     */
    Page<BusinessResourceVo> page(BusinessResourceDto businessResourceDto);

    /**
     * 列表获取
     *
     * @param businessResourceDto 查询条件
     * @return 条目信息
     */
    List<BusinessResourceVo> list(BusinessResourceDto businessResourceDto);

    /**
     * 根据 ID 获取信息
     *
     * @param id 目标 ID
     * @return 目标信息
     */
    BusinessResourceVo get(Long id);

    /**
     * 新增授权资源
     *
     * @param businessResourceDto 授权资源信息
     * @return 是否成功
     */
    Boolean save(BusinessResourceDto businessResourceDto);

    /**
     * 修改授权资源
     *
     * @param businessResourceDto 授权资源信息
     * @return 是否成功
     */
    Boolean update(BusinessResourceDto businessResourceDto);

    /**
     * 根据 ID 删除
     *
     * @param id  授权资源 ID
     * @return 是否成功
     */
    Boolean delete(Long id);

    /**
     * 根据登录信息，页面标识，获取相关的SQL语句
     *
     * @param pageId　页面标识
     * @return SQL语句
     */
    String getDataPermissionSQL(Long pageId);

    /**
     * 根据缓存获取PageId
     * @param apiMthPath 接口
     * @return
     */
    Long getPageIdByApiMthPath(String apiMthPath);

}
