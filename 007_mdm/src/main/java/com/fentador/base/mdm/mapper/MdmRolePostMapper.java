/*
 * Mapper for role-to-post link rows. It offers a paged XML query and an annotated join that
 * returns, for one role, each link row together with its post's parent department and organization
 * ids. The join is an inner match on rp.post_id = mp.id, so a link whose post row does not exist
 * is left out.
 */
package com.fentador.base.mdm.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.fentador.base.mdm.entity.MdmRolePost;
import com.fentador.base.pojo.mdm.dto.MdmRolePostDto;
import com.fentador.base.pojo.mdm.vo.MdmRolePostVo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * 角色岗位表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface MdmRolePostMapper extends BaseMapper<MdmRolePost> {
    /**
     * The Page argument drives pagination, and the filter fields bind under mdmRolePostDto for the
     * XML statement.
     */
    Page<MdmRolePostVo> getPageList(Page page, @Param("mdmRolePostDto") MdmRolePostDto mdmRolePostDto);

    /**
     * 关联mdm_post表查询角色下的岗位
     *
     * @param roleId 角色ID
     * @return 角色岗位及岗位的上级部门、上级机构ID
     */
    @Select("select rp.*,mp.parent_dept_id,mp.parent_org_id from incloud_base_mdm_role_post rp,incloud_base_mdm_post mp where rp.post_id = mp.id and rp.role_id = #{roleId}")
    List<MdmRolePostVo> getRolePostWithParentIdByRoleId(@Param("roleId") Long roleId);
}
