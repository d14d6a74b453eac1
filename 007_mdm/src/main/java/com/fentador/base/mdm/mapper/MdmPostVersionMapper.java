package com.fentador.base.mdm.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.fentador.base.mdm.entity.MdmPostVersion;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 岗位表版本 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface MdmPostVersionMapper extends BaseMapper<MdmPostVersion> {

}
