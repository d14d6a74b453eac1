package com.fentador.base.center.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.fentador.base.center.entity.TodoReminder;

import org.apache.ibatis.annotations.Mapper;

/**
* @Description: 日程安排待办表Mapper
 *
*/
@Mapper
public interface TodoReminderMapper extends BaseMapper<TodoReminder> {

}
