package com.fentador.base.center.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.fentador.base.center.entity.Help;

import org.apache.ibatis.annotations.Mapper;

/**
* @Description: 应用帮助表Mapper
 *
*/
@Mapper
public interface HelpMapper extends BaseMapper<Help> {

}
