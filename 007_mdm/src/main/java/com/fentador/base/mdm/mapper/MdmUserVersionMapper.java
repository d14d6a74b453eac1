package com.fentador.base.mdm.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.fentador.base.mdm.entity.MdmUserVersion;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 用户表版本 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface MdmUserVersionMapper extends BaseMapper<MdmUserVersion> {

}
