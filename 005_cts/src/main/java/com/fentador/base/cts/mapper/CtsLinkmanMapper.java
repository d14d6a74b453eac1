package com.fentador.base.cts.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.fentador.base.cts.entity.CtsLinkman;

import org.apache.ibatis.annotations.Mapper;

/**
 *
 * CtsLinkman Mapper 接口
 *
 */
@Mapper
public interface CtsLinkmanMapper extends BaseMapper<CtsLinkman> {

}
