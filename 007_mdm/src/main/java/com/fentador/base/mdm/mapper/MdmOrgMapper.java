package com.fentador.base.mdm.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.fentador.base.mdm.entity.MdmOrg;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 组织机构表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface MdmOrgMapper extends BaseMapper<MdmOrg> {

}
