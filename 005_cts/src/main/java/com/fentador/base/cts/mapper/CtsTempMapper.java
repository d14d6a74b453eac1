package com.fentador.base.cts.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.fentador.base.cts.entity.CtsTemp;

import org.apache.ibatis.annotations.Mapper;

/**
 *
 * CtsTemp Mapper 接口
 *
 */
@Mapper
public interface CtsTempMapper extends BaseMapper<CtsTemp> {

}
