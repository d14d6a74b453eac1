package com.fentador.base.model.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.fentador.base.model.entity.DbDs;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 数据源信息 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface DbDsMapper extends BaseMapper<DbDs> {

}
