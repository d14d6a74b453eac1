package com.fentador.base.mdm.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.fentador.base.mdm.entity.MdmRole;
import com.fentador.base.pojo.mdm.dto.MdmRoleDto;
import com.fentador.base.pojo.mdm.dto.MdmRolePostUserDto;
import com.fentador.base.pojo.mdm.vo.MdmRoleVo;

/**
 * <p>
 * 角色信息 服务类
 * </p>
 *
 */
public interface MdmRoleService extends IService<MdmRole> {
    /**
     * <p>
     * 分页查询
     * </p>
     *
     * @param mdmRoleDto
     * @return
     */
    Page list(MdmRoleDto mdmRoleDto);


    /**
     * Returns a raw Page, as list does, so the row type is not checked at compile time and callers
     * must cast each record themselves. Both methods take the same MdmRoleDto, so the argument
     * type alone does not tell them apart.
     */
    Page lists(MdmRoleDto mdmRoleDto);
    /**
     * <p>
     * 查询角色
     * </p>
     *
     * @param id
     * @return
     */
    MdmRoleVo get(Long id);

    /**
     * <p>
     * 新增角色
     * </p>
     *
     * @param mdmRoleDto
     * @return
     */
    Boolean save(MdmRoleDto mdmRoleDto);

    /**
     * <p>
     * 修改角色
     * </p>
     *
     * @param mdmRoleDto
     * @return
     */
    Boolean update(MdmRoleDto mdmRoleDto);

    /**
     * <p>
     * 删除角色
     * </p>
     *
     * @param code
     * @return
     */
    Boolean delete(String code);

    /**
     * <p>
     * 角色和岗位职务关系
     * </p>
     *
     * @param dto 角色和岗位职务配置dto
     * @return
     */
    boolean setRolePostUserRel(MdmRolePostUserDto dto);

    /**
     * <p>
     * 获取角色和岗位职务关系
     * </p>
     *
     * @param id 角色id
     * @return
     */
    MdmRoleVo getRolePostUserRel(Long id);

    /**
     * <p>
     * 根据角色编码获取角色信息
     * </p>
     *
     * @param code 角色编码
     * @return
     */
    MdmRoleVo getByCode(String code);
}
