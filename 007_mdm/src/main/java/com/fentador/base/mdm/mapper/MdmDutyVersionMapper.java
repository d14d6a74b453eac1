package com.fentador.base.mdm.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.fentador.base.mdm.entity.MdmDutyVersion;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 职务表版本 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface MdmDutyVersionMapper extends BaseMapper<MdmDutyVersion> {

}
