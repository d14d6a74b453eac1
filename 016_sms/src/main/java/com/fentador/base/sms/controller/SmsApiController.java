/*
 * Single entry point /api/sendSmsForUnify that routes a SmsMsgDto by its smsMsgType to the SMS,
 * enterprise WeChat or email service, then optionally posts an in-site message through
 * MainFeignClient. The channel step runs first, so an unsupported type or a channel failure throws
 * before any in-site message is created.
 */
package com.fentador.base.sms.controller;

import cn.hutool.core.collection.CollectionUtil;

import com.fentador.base.pojo.common.constants.YesNo;
import com.fentador.base.pojo.mdm.vo.MdmUserVo;
import com.fentador.base.pojo.msg.dto.MessageDto;
import com.fentador.base.pojo.msg.dto.MessageReceiverUserDto;
import com.fentador.base.pojo.sms.constants.SmsMsgTypeEnum;
import com.fentador.base.pojo.sms.dto.SmsMsgDto;
import com.fentador.base.sms.feign.MainFeignClient;
import com.fentador.base.sms.service.EmailService;
import com.fentador.base.sms.service.QyWeChatService;
import com.fentador.base.sms.service.SmsService;
import com.fentador.common.core.exception.IncloudException;
import com.fentador.common.core.util.Result;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.ArrayList;
import java.util.List;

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
@RequestMapping("/api")
@Tag(name = "SmsApiController", description = "邮件信息 Controller")
@RequiredArgsConstructor
@Slf4j
public class SmsApiController {

    private final EmailService emailService;

    private final QyWeChatService qyWeChatService;

    private final SmsService smsService;

    /**
     * Used both to resolve the receiver by id card and to submit the in-site message.
     */
    private final MainFeignClient mainFeignClient;

    @Operation(summary = "统一消息接口")
    @PostMapping("/sendSmsForUnify")
    public Result<Boolean> sendSmsForUnify(@RequestBody SmsMsgDto smsMsgDto) {
        log.info("统一消息接口:" + smsMsgDto.toString());

        String smsMsgType = smsMsgDto.getSmsMsgType();
        // Each comparison calls equals on the enum code, so a null smsMsgType matches none of the
        // branches and ends in the unsupported-type exception rather than a NullPointerException.
        if (SmsMsgTypeEnum.SMS.getCode().equals(smsMsgType)) {
            // Whatever the channel services return is discarded here; only an exception interrupts
            // the request.
            smsService.sendSmsForUnify(smsMsgDto);
        } else if (SmsMsgTypeEnum.QyWeChat.getCode().equals(smsMsgType)) {
            qyWeChatService.sendQyWeChatForUnify(smsMsgDto);
        } else if (SmsMsgTypeEnum.MAIL.getCode().equals(smsMsgType)) {
            emailService.sendEmailForUnify(smsMsgDto);
        } else {
            throw new IncloudException("不支持的消息类型");
        }
        //站内信
        if (Integer.valueOf(YesNo.YES.code).equals(smsMsgDto.getIsInMail())) {
            MessageDto messageDto = new MessageDto();
            messageDto.setMsgSource(smsMsgDto.getMsgSource());
            messageDto.setMsgTitle(smsMsgDto.getMsgTitle());
            messageDto.setMsgContent(smsMsgDto.getMsgContent());
            messageDto.setSendUserId(smsMsgDto.getSendUserId());
            messageDto.setSendUserName(smsMsgDto.getSendUserNameCh());
            messageDto.setSendUserIdcard(smsMsgDto.getSendUserIdcard());

            List<MessageReceiverUserDto> receiverUserList = new ArrayList<>();
            String receiverIdcard = smsMsgDto.getReceiverIdcard();
            // The receiver id card string is passed to the lookup as it is; only the first
            // returned user is used, and an empty result still sends the message with an empty
            // receiver list.
            List<MdmUserVo> mdmUserVos = mainFeignClient.getUserByIdCards(receiverIdcard);
            if (CollectionUtil.isNotEmpty(mdmUserVos)) {
                MdmUserVo mdmUserVo = mdmUserVos.get(0);

                MessageReceiverUserDto messageReceiverUserDto = new MessageReceiverUserDto();
                messageReceiverUserDto.setReceiverIdcard(receiverIdcard);
                messageReceiverUserDto.setReceiverUserId(mdmUserVo.getId());
                messageReceiverUserDto.setReceiverUserName(mdmUserVo.getUserNameCh());
                receiverUserList.add(messageReceiverUserDto);
            }
            messageDto.setReceiverUserList(receiverUserList);
            mainFeignClient.send(messageDto);
        }

        // Reached only when no step threw; the method never builds a failed Result itself.
        return Result.success();
    }


}
