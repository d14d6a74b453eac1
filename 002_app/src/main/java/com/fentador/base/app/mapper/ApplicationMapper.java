/*
 * MyBatis-Plus mapper for Application; BaseMapper supplies the CRUD queries that the service runs
 * through ServiceImpl.
 */
package com.fentador.base.app.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.fentador.base.app.entity.Application;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface ApplicationMapper extends BaseMapper<Application> {
}
