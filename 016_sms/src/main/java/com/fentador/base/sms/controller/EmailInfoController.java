/*
 * REST endpoint under /emailInfo that takes a JSON SmsMsgDto, hands it to EmailService and wraps
 * the service's boolean outcome in a success Result.
 */
package com.fentador.base.sms.controller;

import com.fentador.base.pojo.sms.dto.SmsMsgDto;
import com.fentador.base.sms.service.EmailService;
import com.fentador.common.core.util.Result;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 邮件信息 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/emailInfo")
@Tag(name = "EmailInfoController", description = "邮件信息 Controller")
@RequiredArgsConstructor
@Slf4j
public class EmailInfoController {

    private final EmailService emailService;

    @Operation(summary = "发送邮件")
    @PostMapping
    public Result<Boolean> sendEmailForUnify(@RequestBody SmsMsgDto smsMsgDto) {
        // A false outcome is still wrapped by Result.success, so callers must read the payload to
        // learn whether sending worked; SmsApiController calls this same service method but
        // discards its value.
        return Result.success(emailService.sendEmailForUnify(smsMsgDto));
    }
}
