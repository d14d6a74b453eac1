/*
 * Service contract for SMS records and sending, built on MyBatis-Plus IService for SmsInfo. It
 * declares two paged queries, CRUD by DTO or id, a raw send to a URL, and two entry points that
 * send from a CtsMsgDto or the unified SmsMsgDto and return a Result.
 */
package com.fentador.base.sms.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.fentador.base.pojo.cts.dto.CtsMsgDto;
import com.fentador.base.pojo.sms.dto.SmsInfoDto;
import com.fentador.base.pojo.sms.dto.SmsMsgDto;
import com.fentador.base.pojo.sms.vo.SmsInfoVo;
import com.fentador.base.sms.entity.SmsInfo;
import com.fentador.common.core.util.Result;

/**
 * <p>
 * 短信发送服务类
 * </p>
 *
 */
public interface SmsService extends IService<SmsInfo> {

    Page list(SmsInfoDto smsInfoDto);

    Page lists(SmsInfoDto smsInfoDto);

    SmsInfoVo get(Long id);

    Boolean save(SmsInfoDto smsInfoDto);

    Boolean update(SmsInfoDto smsInfoDto);

    Boolean delete(Long id);

    /**
     * Declared to throw any Exception, so every caller must catch or declare it.
     */
    String send(String url, String param) throws Exception;

    /**
     *
     * 描述: cts 统一发送短信
     *
     * @param: ctsMsgDto
     * @return: com.fentador.common.core.util.Result
     */
    Result sendForCts(CtsMsgDto ctsMsgDto);

    /**
     *
     * 描述: 统一发送短信
     *
     * @param: smsMsgDto
     * @return: com.fentador.common.core.util.Result
     */
    Result sendSmsForUnify(SmsMsgDto smsMsgDto);
}
