/*
 * Mapper for role rows that adds a paged, filtered query mapped in XML and returning MdmRoleVo
 * objects.
 */
package com.fentador.base.mdm.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.fentador.base.mdm.entity.MdmRole;
import com.fentador.base.pojo.mdm.dto.MdmRoleDto;
import com.fentador.base.pojo.mdm.vo.MdmRoleVo;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 角色表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface MdmRoleMapper extends BaseMapper<MdmRole> {
    /**
     * The Page argument drives pagination and is returned filled with results, and the XML reads
     * filters under mdmRoleDto.
     */
    Page<MdmRoleVo> getPageList(Page page, @Param("mdmRoleDto") MdmRoleDto mdmRoleDto);
}
