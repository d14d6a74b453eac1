package com.fentador.base.task.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.fentador.base.task.entity.SysJob;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 定时任务调度表 Mapper 接口
 * </p>
 */
@Mapper
public interface SysJobMapper extends BaseMapper<SysJob> {

}
