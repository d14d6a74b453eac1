/*
 * Mapper for user rows that adds a paged conditional query mapped in XML and returning MdmUserVo
 * objects.
 */
package com.fentador.base.mdm.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.fentador.base.mdm.entity.MdmUser;
import com.fentador.base.pojo.mdm.dto.MdmUserDto;
import com.fentador.base.pojo.mdm.vo.MdmUserVo;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 用户表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface MdmUserMapper extends BaseMapper<MdmUser> {
    /**
     * The Page argument drives pagination and is returned filled with results, and the XML reads
     * filters under mdmUserDto.
     */
    Page<MdmUserVo> getConditionList(Page page, @Param("mdmUserDto") MdmUserDto mdmUserDto);
}
