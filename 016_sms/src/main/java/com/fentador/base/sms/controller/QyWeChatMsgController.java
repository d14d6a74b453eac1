/*
 * Both POST endpoints under /qywechat end in QyWeChatService.sendMessage and return its Result
 * unchanged. /sendMessage forwards the CtsMsgDto body as it arrives, while /sendMsgForCts first
 * requires a logged-in user and stamps that user and a fixed source onto the message.
 */
package com.fentador.base.sms.controller;

import cn.hutool.core.util.ObjectUtil;

import com.fentador.base.pojo.common.vo.LoginAppUser;
import com.fentador.base.pojo.cts.dto.CtsMsgDto;
import com.fentador.base.sms.service.QyWeChatService;
import com.fentador.base.util.AppUserUtil;
import com.fentador.common.core.exception.IncloudException;
import com.fentador.common.core.util.Result;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 即时通发送Controller
 *
 */
@CrossOrigin
@RestController
@RequestMapping("/qywechat")
@Tag(name = "QyWeChatMsgController", description = "示例单位即时通发送Controller")
public class QyWeChatMsgController {

    @Autowired
    private QyWeChatService qyWeChatService;

    /**
     * 即时通发送
     *
     */
    @PostMapping("/sendMessage")
    @Operation(summary = "即时通消息发送")
    public Result sendMessage(@RequestBody CtsMsgDto ctsMsgDto) {
        // Sender fields come from the request body as sent; no login check happens on this path.
        return qyWeChatService.sendMessage(ctsMsgDto);
    }


    /**
     * 即时通发送
     *
     */
    @PostMapping("/sendMsgForCts")
    @Operation(summary = "通讯录直接发送企业微信")
    public Result sendMessageForCts(@RequestBody CtsMsgDto ctsMsgDto) {


        LoginAppUser loginAppUser = AppUserUtil.getLoginAppUser();
        // The login check runs before the DTO is touched, so an anonymous call fails with an
        // IncloudException and nothing is sent.
        if (ObjectUtil.isNull(loginAppUser)) {
            throw new IncloudException("请先登录！");
        }
        // Any sender id, code or name supplied in the body is overwritten by the current user's,
        // and msgSource is forced to "mdm" whatever the client passed.
        ctsMsgDto.setSendUserId(loginAppUser.getId());
        ctsMsgDto.setSendUserCode(loginAppUser.getUserCode());
        ctsMsgDto.setSendUserNameCh(loginAppUser.getUserNameCh());
        ctsMsgDto.setMsgSource("mdm");

        return qyWeChatService.sendMessage(ctsMsgDto);

    }
}
