package com.fentador.base.center.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.fentador.base.center.entity.TodoFun;

import org.apache.ibatis.annotations.Mapper;

/**
* @Description: 上下文信息表Mapper
 *
*/
@Mapper
public interface TodoFunMapper extends BaseMapper<TodoFun> {

}
