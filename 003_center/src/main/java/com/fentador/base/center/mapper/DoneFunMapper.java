package com.fentador.base.center.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.fentador.base.center.entity.DoneFun;

import org.apache.ibatis.annotations.Mapper;

/**
* @Description: 已办FunMapper
 *
*/
@Mapper
public interface DoneFunMapper extends BaseMapper<DoneFun> {

}
