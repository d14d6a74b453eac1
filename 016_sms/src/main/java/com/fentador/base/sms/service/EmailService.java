/*
 * Sends plain-text email for the unified message path and logs each attempt. sendEmailForUnify
 * validates through checkForUnify, builds a log record, sends through JavaMailSender, then saves
 * the log with status YES, or NO if sending threw. handleMdmUserList joins one field of a user
 * list into a comma-separated string.
 */
package com.fentador.base.sms.service;

import cn.hutool.core.collection.CollectionUtil;

import com.fentador.base.pojo.common.constants.YesNo;
import com.fentador.base.pojo.mdm.vo.MdmUserVo;
import com.fentador.base.pojo.sms.dto.SmsEmailInfoLogDto;
import com.fentador.base.pojo.sms.dto.SmsMsgDto;
import com.fentador.base.util.StringUtils;
import com.fentador.common.core.exception.IncloudException;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.mail.SimpleMailMessage;
import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.stereotype.Service;

@Service
public class EmailService {

    private static final Logger log = LoggerFactory.getLogger(EmailService.class);
    
    /**
     * Sender address, used as the From header and as the logged sender.
     */
    @Value("${spring.mail.username}")
    private String sendUserEmail;

    @Autowired
    private SmsEmailInfoLogService smsEmailInfoLogService;

    /**
     * Optional: without a JavaMailSender bean this stays null, the send call throws inside the try
     * below, and the attempt is logged as failed.
     */
    @Autowired(required = false)
    private JavaMailSender mailSender;

    /**
     * 发送邮件,统一参数请求接口
     * 
     * @param smsMsgDto 短信消息dto
     * @return
     */
    public Boolean sendEmailForUnify(SmsMsgDto smsMsgDto) {
        // 校验传参
        checkForUnify(smsMsgDto);

        // 记录邮件日志
        SmsEmailInfoLogDto emailInfoLogDto = new SmsEmailInfoLogDto();
        emailInfoLogDto.setMsgTitle(smsMsgDto.getMsgTitle());
        emailInfoLogDto.setSendUserEmail(sendUserEmail);
        emailInfoLogDto.setMsgContent(smsMsgDto.getMsgContent());
        emailInfoLogDto.setReceiverUserId(smsMsgDto.getReceiverUserId());
        emailInfoLogDto.setReceiverUserCode(smsMsgDto.getReceiverUserCode());
        emailInfoLogDto.setReceiverUserEmail(smsMsgDto.getReceiverUserEmail());
        emailInfoLogDto.setReceiverUserPhone(smsMsgDto.getReceiverUserPhone());
        emailInfoLogDto.setReceiverUserNameCh(smsMsgDto.getReceiverUserNameCh());
        emailInfoLogDto.setStatus(YesNo.YES.code);
        
        try {
            // 发送邮件
            SimpleMailMessage msg = new SimpleMailMessage();
            msg.setFrom(sendUserEmail);
            msg.setTo(smsMsgDto.getReceiverUserEmail().split(","));
            msg.setSubject(smsMsgDto.getMsgTitle());
            msg.setText(smsMsgDto.getMsgContent());
            mailSender.send(msg);
        } catch (Exception e) {
            e.printStackTrace();
            emailInfoLogDto.setStatus(YesNo.NO.code);
            // This save is outside any try, so an error writing the failure log reaches the caller
            // instead of the false return.
            smsEmailInfoLogService.save(emailInfoLogDto);
            return false;
        }
        // After a successful send a log save error is only logged, and the method still returns
        // true.
        try {
            smsEmailInfoLogService.save(emailInfoLogDto);
            
            log.info("日志保存成功");
        } catch (Exception e) {
            log.error("日志保存失败", e);
        }
        
        return true;
    }

    /**
     * type 1 joins ids, 2 userNameCh, 3 emails; e.g. ids 5 and 7 with type 1 build "5,7," and the
     * trailing comma is cut to "5,7". An empty or null list returns null.
     */
    public String handleMdmUserList(List<MdmUserVo> mdmUserList, int type) {
        if (CollectionUtil.isNotEmpty(mdmUserList)) {
            StringBuffer sb = new StringBuffer();
            for (MdmUserVo mdmUserVo : mdmUserList) {
                if (type == 1) {
                    sb.append(mdmUserVo.getId());
                    sb.append(",");
                }
                if (type == 2) {
                    sb.append(mdmUserVo.getUserNameCh());
                    sb.append(",");
                }
                if (type == 3) {
                    sb.append(mdmUserVo.getEmail());
                    sb.append(",");
                }
            }
            String _sb = sb.toString();
            return _sb.substring(0, _sb.length() - 1);
        }
        return null;
    }

    /**
     * 发送邮件,统一参数请求接口,邮件参数校验
     * 
     * @param smsMsgDto 短信消息dto
     */
    public void checkForUnify(SmsMsgDto smsMsgDto) {
        // Checks run in this order and the first blank field aborts with an IncloudException, so
        // nothing is logged or sent.
        if (StringUtils.isBlank(smsMsgDto.getMsgSource())) {
            throw new IncloudException("消息来源不能为空！");
        }
        if (StringUtils.isBlank(smsMsgDto.getMsgTitle())) {
            throw new IncloudException("标题不能为空！");
        }
        if (StringUtils.isBlank(smsMsgDto.getMsgContent())) {
            throw new IncloudException("消息内容不能为空！");
        }
        if (StringUtils.isBlank(smsMsgDto.getReceiverUserEmail())) {
            throw new IncloudException("接受人邮箱不能为空！");
        }
        // The ID card number is required only when isInMail equals the YES code; a null isInMail
        // skips this check.
        if (Integer.valueOf(YesNo.YES.code).equals(smsMsgDto.getIsInMail())) {
            if (StringUtils.isBlank(smsMsgDto.getReceiverIdcard())) {
                throw new IncloudException("接受人身份证号不能为空！");
            }
        }
    }
}
