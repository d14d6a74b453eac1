/*
 * Mapper for shared-catalog service component rows, adding a paged XML-defined query that yields
 * MdmCptsVo view objects.
 */
package com.fentador.base.mdm.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.fentador.base.mdm.entity.MdmCpts;
import com.fentador.base.pojo.mdm.dto.MdmCptsDto;
import com.fentador.base.pojo.mdm.vo.MdmCptsVo;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 共享目录服务组件表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface MdmCptsMapper extends BaseMapper<MdmCpts> {
    /**
     * The Page argument carries page number and size for pagination, and the XML reads filter
     * fields under the name cptsDto.
     */
    Page<MdmCptsVo> getPageList(Page page, @Param("cptsDto") MdmCptsDto cptsDto);
}
