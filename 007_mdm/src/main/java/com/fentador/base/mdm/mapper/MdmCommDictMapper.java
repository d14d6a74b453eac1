/*
 * Mapper for common dictionary rows that adds a paged query defined in mapper XML, returning view
 * objects rather than entities.
 */
package com.fentador.base.mdm.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.fentador.base.mdm.entity.MdmCommDict;
import com.fentador.base.pojo.mdm.dto.MdmCommDictDto;
import com.fentador.base.pojo.mdm.vo.MdmCommDictVo;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 公共字典数据 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface MdmCommDictMapper extends BaseMapper<MdmCommDict> {
    /**
     * MyBatis-Plus treats the leading Page as the page request and fills its records and total,
     * while filters bind under mdmCommDictDto.
     */
    Page<MdmCommDictVo> getPageList(Page page, @Param("mdmCommDictDto") MdmCommDictDto mdmCommDictDto);
}
