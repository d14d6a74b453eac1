package com.fentador.base.cts.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.fentador.base.cts.entity.CtsMsg;

import org.apache.ibatis.annotations.Mapper;

/**
 *
 * CtsMsg Mapper 接口
 *
 */
@Mapper
public interface CtsMsgMapper extends BaseMapper<CtsMsg> {

}
