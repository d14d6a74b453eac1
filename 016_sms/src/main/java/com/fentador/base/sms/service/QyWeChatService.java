/*
 * Contract for the QyWeChat message senders: one takes a CtsMsgDto, the other the unified
 * SmsMsgDto, and both return a Result.
 */
package com.fentador.base.sms.service;

import com.fentador.base.pojo.cts.dto.CtsMsgDto;
import com.fentador.base.pojo.sms.dto.SmsMsgDto;
import com.fentador.common.core.util.Result;

public interface QyWeChatService {

    Result sendMessage(CtsMsgDto ctsMsgDto);

    /**
     *
     * 描述: 统一发送企业微信消息
     *
     * @param: smsMsgDto
     * @return: com.fentador.common.core.util.Result
     */
    Result sendQyWeChatForUnify(SmsMsgDto smsMsgDto);

}
