package com.fentador.base.mdm.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.fentador.base.mdm.entity.MdmMenu;
import com.fentador.base.pojo.mdm.dto.MdmMenuDto;
import com.fentador.base.pojo.mdm.vo.MdmMenuTreeVo;
import com.fentador.base.pojo.mdm.vo.MdmMenuVo;
import com.fentador.base.pojo.mdm.vo.ResourceAndRoleVo;

import java.util.List;

/**
 * <p>
 * 用户菜单 服务类
 * </p>
 *
 */
public interface MdmMenuService extends IService<MdmMenu> {

    /**
     * <p>
     * 查询分页菜单
     * </p>
     *
     * @param mdmMenuDto
     * @return
     */
    Page<MdmMenuVo> page(MdmMenuDto mdmMenuDto);

    /**
     * <p>
     * 查询菜单树
     * </p>
     *
     * @param mdmMenuDto
     * @return
     */
    List<MdmMenuTreeVo> menuTree(MdmMenuDto mdmMenuDto);

    /**
     * 查询菜单树形列表
     *
     * @param mdmMenuDto
     * @return
     */
    List<MdmMenuVo> treeList(MdmMenuDto mdmMenuDto);

    /**
     * <p>
     * 查询菜单
     * </p>
     *
     * @param id
     * @return
     */
    MdmMenuVo get(Long id);

    /**
     * <p>
     * 新增菜单
     * </p>
     *
     * @param mdmMenuDto
     * @return
     */
    Boolean save(MdmMenuDto mdmMenuDto);

    /**
     * <p>
     * 修改菜单
     * </p>
     *
     * @param mdmMenuDto
     * @return
     */
    Boolean update(MdmMenuDto mdmMenuDto);

    /**
     * <p>
     * 删除菜单
     * </p>
     *
     * @param id
     * @return
     */
    Boolean delete(Long id);

    /**
     * <p>
     * 根据bizSign删除菜单
     * </p>
     *
     * @param bizSign
     * @return
     */
    Boolean deleteByBizSign(String bizSign);

    /**
     * 获取当前用户在指定应用下的菜单资源
     *
     * @param appCode 应用code
     * @return
     */
    ResourceAndRoleVo getMenuByCurrentUser(String appCode);

    /**
     * 获取父菜单下最后一个子菜单的排序号
     *
     * @param parentId 父菜单id
     * @return
     */
    Integer getLastKidSortByParentId(Long parentId);
}
