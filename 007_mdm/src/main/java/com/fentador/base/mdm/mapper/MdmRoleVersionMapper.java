/*
 * Mapper for role version rows that adds a paged query defined in mapper XML and returning
 * MdmRoleVersionVo view objects.
 */
package com.fentador.base.mdm.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.fentador.base.mdm.entity.MdmRoleVersion;
import com.fentador.base.pojo.mdm.dto.MdmRoleVersionDto;
import com.fentador.base.pojo.mdm.vo.MdmRoleVersionVo;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 角色表版本 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface MdmRoleVersionMapper extends BaseMapper<MdmRoleVersion> {
    /**
     * The leading Page sets page number and size and receives the records and total, and the XML
     * reads conditions under mdmRoleVersionDto.
     */
    Page<MdmRoleVersionVo> getPageList(Page page,@Param("mdmRoleVersionDto") MdmRoleVersionDto mdmRoleVersionDto);
}
