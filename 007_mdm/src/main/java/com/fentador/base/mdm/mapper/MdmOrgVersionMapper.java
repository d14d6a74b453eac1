package com.fentador.base.mdm.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.fentador.base.mdm.entity.MdmOrgVersion;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 组织机构表版本 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface MdmOrgVersionMapper extends BaseMapper<MdmOrgVersion> {

}
