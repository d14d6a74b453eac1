/*
 * Mapper for duty rows that adds a paged, filtered list query mapped in XML and returning
 * MdmDutyVo objects.
 */
package com.fentador.base.mdm.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.fentador.base.mdm.entity.MdmDuty;
import com.fentador.base.pojo.mdm.dto.MdmDutyDto;
import com.fentador.base.pojo.mdm.vo.MdmDutyVo;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 职务表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface MdmDutyMapper extends BaseMapper<MdmDuty> {
    /**
     * Despite the name, this is paged: the Page argument drives pagination, and filters come from
     * mdmDutyDto.
     */
    Page<MdmDutyVo> getList(Page page,@Param("mdmDutyDto") MdmDutyDto mdmDutyDto);
}
