/*
 * Exposes POST /sms/sendMsgForCts, which passes the CtsMsgDto body straight to
 * SmsService.sendForCts and returns the service's Result unchanged; @CrossOrigin allows calls from
 * other origins.
 */
package com.fentador.base.sms.controller;

import com.fentador.base.pojo.cts.dto.CtsMsgDto;
import com.fentador.base.sms.service.SmsService;
import com.fentador.common.core.util.Result;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 短信发送Controller
 *
 */
@CrossOrigin
@RestController
@RequestMapping("/sms")
@Tag(name = "SmsInfoController", description = "示例单位短信发送Controller")
public class SmsInfoController {
    private static final Logger log = LoggerFactory.getLogger(SmsInfoController.class);
    @Autowired
    private SmsService smsService;

    /**
     * 短信发送
     *
     */
    @PostMapping("/sendMsgForCts")
    @Operation(summary = "通讯录短信发送")
    public Result sendForCts(@RequestBody CtsMsgDto ctsMsgDto) {
        // Unlike /qywechat/sendMsgForCts, no login check runs here and sender fields are not
        // filled from the current user; whatever the body carries reaches the service.
        return smsService.sendForCts(ctsMsgDto);
    }
}
