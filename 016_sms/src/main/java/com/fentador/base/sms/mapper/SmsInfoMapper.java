/*
 * MyBatis-Plus mapper for SmsInfo; it adds nothing beyond inherited BaseMapper CRUD.
 */
package com.fentador.base.sms.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.fentador.base.sms.entity.SmsInfo;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface SmsInfoMapper extends BaseMapper<SmsInfo> {

}
