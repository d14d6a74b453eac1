package com.fentador.base.mdm.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.fentador.base.mdm.entity.MdmPostUser;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 岗位用户表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface MdmPostUserMapper extends BaseMapper<MdmPostUser> {

}
