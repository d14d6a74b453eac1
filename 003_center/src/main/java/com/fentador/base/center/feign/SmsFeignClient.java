package com.fentador.base.center.feign;

import com.fentador.base.pojo.cts.dto.CtsMsgDto;
import com.fentador.common.core.util.Result;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Posts the message DTO as a JSON body to the WeCom and SMS endpoints of incloud-base-sms.
 */
@FeignClient(value = "incloud-base-sms")
public interface SmsFeignClient {

    @PostMapping("/qywechat/sendMessage")
    Result sendMessage(@RequestBody CtsMsgDto ctsMsgDto);

    /**
     * 短信发送
     */
    @PostMapping("/sms/sendMsgForCts")
    Result sendSms(@RequestBody CtsMsgDto ctsMsgDto);
}
