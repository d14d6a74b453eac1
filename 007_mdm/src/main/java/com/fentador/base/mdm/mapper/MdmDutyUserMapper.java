package com.fentador.base.mdm.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.fentador.base.mdm.entity.MdmDutyUser;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 职务用户表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface MdmDutyUserMapper extends BaseMapper<MdmDutyUser> {

}
