/*
 * Service contract for email log records on top of MyBatis-Plus IService; it adds DTO-based
 * paging, listing, lookup by id, save, update and delete that return VO views or Boolean outcomes.
 * EmailService calls save(dto) to record each send.
 */
package com.fentador.base.sms.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.fentador.base.pojo.sms.dto.SmsEmailInfoLogDto;
import com.fentador.base.pojo.sms.vo.SmsEmailInfoLogVo;
import com.fentador.base.sms.entity.SmsEmailInfoLog;

import java.util.List;

/**
 * <p>
 * 邮件信息服务类
 * </p>
 *
 */
public interface SmsEmailInfoLogService extends IService<SmsEmailInfoLog> {

    Page<SmsEmailInfoLogVo> page(SmsEmailInfoLogDto smsEmailInfoLogDto);

    List<SmsEmailInfoLogVo> list(SmsEmailInfoLogDto smsEmailInfoLogDto);

    SmsEmailInfoLogVo get(Long id);

    Boolean save(SmsEmailInfoLogDto smsEmailInfoLogDto);

    Boolean update(SmsEmailInfoLogDto smsEmailInfoLogDto);

    Boolean delete(Long id);
}
