/*
 * Mapper for resource rows that adds a paged query defined in mapper XML and returning
 * MdmResourceVo view objects.
 */
package com.fentador.base.mdm.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.fentador.base.mdm.entity.MdmResource;
import com.fentador.base.pojo.mdm.dto.MdmResourceDto;
import com.fentador.base.pojo.mdm.vo.MdmResourceVo;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 资源管理 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface MdmResourceMapper extends BaseMapper<MdmResource> {
    /**
     * The leading Page sets page number and size and receives the records and total, and the XML
     * reads conditions under mdmResourceDto.
     */
    Page<MdmResourceVo> getPageList(Page page, @Param("mdmResourceDto") MdmResourceDto mdmResourceDto);
}
