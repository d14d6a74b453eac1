package com.fentador.base.cts.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.fentador.base.cts.entity.CtsFsend;

import org.apache.ibatis.annotations.Mapper;

/**
 *
 * CtsFsend Mapper 接口
 *
 */
@Mapper
public interface CtsFsendMapper extends BaseMapper<CtsFsend> {

}
