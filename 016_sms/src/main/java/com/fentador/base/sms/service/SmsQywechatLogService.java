/*
 * Service contract for QyWeChat log records on top of MyBatis-Plus IService, adding DTO-based
 * paging, listing, lookup by id, save, update and delete; queries return SmsQywechatLogVo views
 * and writes report a Boolean.
 */
package com.fentador.base.sms.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.fentador.base.pojo.sms.dto.SmsQywechatLogDto;
import com.fentador.base.pojo.sms.vo.SmsQywechatLogVo;
import com.fentador.base.sms.entity.SmsQywechatLog;

import java.util.List;

/**
 * <p>
 * 企业微信信息服务类
 * </p>
 *
 */
public interface SmsQywechatLogService extends IService<SmsQywechatLog> {

    Page<SmsQywechatLogVo> page(SmsQywechatLogDto smsQywechatLogDto);

    List<SmsQywechatLogVo> list(SmsQywechatLogDto smsQywechatLogDto);

    SmsQywechatLogVo get(Long id);

    Boolean save(SmsQywechatLogDto smsQywechatLogDto);

    Boolean update(SmsQywechatLogDto smsQywechatLogDto);

    Boolean delete(Long id);
}
