package com.fentador.base.center.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.fentador.base.center.entity.Done;

import org.apache.ibatis.annotations.Mapper;

/**
* @Description: 已办Mapper
 *
*/
@Mapper
public interface DoneMapper extends BaseMapper<Done> {

}
