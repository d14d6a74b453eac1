/*
 * Mapper for role-to-resource link rows that adds a paged query defined in mapper XML and
 * returning MdmRoleResourceVo view objects.
 */
package com.fentador.base.mdm.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.fentador.base.mdm.entity.MdmRoleResource;
import com.fentador.base.pojo.mdm.dto.MdmRoleResourceDto;
import com.fentador.base.pojo.mdm.vo.MdmRoleResourceVo;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 角色资源表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface MdmRoleResourceMapper extends BaseMapper<MdmRoleResource> {
    /**
     * The leading Page sets page number and size and receives the records and total, and the XML
     * reads conditions under mdmRoleResourceDto.
     */
    Page<MdmRoleResourceVo> getPageList(Page page, @Param("mdmRoleResourceDto") MdmRoleResourceDto mdmRoleResourceDto);
}
