/*
 * Mapper for post rows that adds a paged, filtered list query mapped in XML and returning
 * MdmPostVo objects.
 */
package com.fentador.base.mdm.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.fentador.base.mdm.entity.MdmPost;
import com.fentador.base.pojo.mdm.dto.MdmPostDto;
import com.fentador.base.pojo.mdm.vo.MdmPostVo;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 岗位表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface MdmPostMapper extends BaseMapper<MdmPost> {
    /**
     * Despite the name, this is paged: the Page argument drives pagination, and filters bind under
     * mdmPostDto.
     */
    Page<MdmPostVo> getList(Page page,@Param("mdmPostDto") MdmPostDto mdmPostDto);
}
