package com.fentador.base.mdm.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.fentador.base.mdm.entity.MdmAppType;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 中台服务对应的数据分类 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface MdmAppTypeMapper extends BaseMapper<MdmAppType> {

}
