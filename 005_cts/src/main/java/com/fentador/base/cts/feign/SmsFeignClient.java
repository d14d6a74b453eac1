/*
 * Declares OpenFeign POST calls to the remote service named in @FeignClient, each delivering one
 * CtsMsgDto for one recipient over one channel.
 */
package com.fentador.base.cts.feign;

import com.fentador.base.pojo.cts.dto.CtsMsgDto;
import com.fentador.common.core.util.Result;

import io.swagger.v3.oas.annotations.Operation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@FeignClient(value = "incloud-base-sms")
public interface SmsFeignClient {

    @Operation(summary = "通讯录直接发送企业微信通讯录直接发送企业微信")
    @RequestMapping(value = "/qywechat/sendMsgForCts",method = RequestMethod.POST)
    Result qywxSendMessageForCts(@RequestBody CtsMsgDto ctsMsgDto);

    /**
     * CtsFsendServiceImpl.save calls this only for recipients with a non-blank phone number and
     * ignores the returned Result.
     */
    @Operation(summary = "通讯录短信发送通讯录短信发送")
    @RequestMapping(value = "/sms/sendMsgForCts",method = RequestMethod.POST)
    Result smsSendMsgForCts(@RequestBody CtsMsgDto ctsMsgDto);


}
