/*
 * Mapper for role-to-user link rows. It offers a paged XML query and an annotated join that
 * returns, for one role, each link row together with its user's parent department and organization
 * ids. The join is an inner match on ru.user_id = mu.id, so a link whose user row does not exist
 * is left out.
 */
package com.fentador.base.mdm.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.fentador.base.mdm.entity.MdmRoleUser;
import com.fentador.base.pojo.mdm.dto.MdmRoleUserDto;
import com.fentador.base.pojo.mdm.vo.MdmRoleUserVo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * 角色用户表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface MdmRoleUserMapper extends BaseMapper<MdmRoleUser> {
    /**
     * The Page argument drives pagination, and the filter fields bind under mdmRoleUserDto for the
     * XML statement.
     */
    Page<MdmRoleUserVo> getPageList(Page page, @Param("mdmRoleUserDto") MdmRoleUserDto mdmRoleUserDto);

    /**
     * 关联mdm_user表查询角色下的用户
     *
     * @param roleId 角色ID
     * @return 角色用户及用户的上级部门、上级机构ID
     */
    @Select("select ru.*,mu.parent_dept_id,mu.parent_org_id from incloud_base_mdm_role_user ru,incloud_base_mdm_user mu where ru.user_id = mu.id and ru.role_id = #{roleId}")
    List<MdmRoleUserVo> getRoleUserWithParentIdByRoleId(@Param("roleId") Long roleId);
}
