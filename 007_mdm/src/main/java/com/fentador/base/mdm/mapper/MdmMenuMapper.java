package com.fentador.base.mdm.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.fentador.base.mdm.entity.MdmMenu;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 目录资源表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface MdmMenuMapper extends BaseMapper<MdmMenu> {

}
