/*
 * MyBatis-Plus mapper for MdmApp rows that keeps the inherited BaseMapper CRUD and adds one
 * unpaged list query whose SQL lives in mapper XML.
 */
package com.fentador.base.mdm.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.fentador.base.mdm.entity.MdmApp;
import com.fentador.base.pojo.mdm.dto.MdmAppDto;
import com.fentador.base.pojo.mdm.vo.MdmAppVo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 *  中台服务主表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface MdmAppMapper extends BaseMapper<MdmApp> {
    List<MdmAppVo> getAll(@Param("mdmAppDto") MdmAppDto mdmAppDto);
}
