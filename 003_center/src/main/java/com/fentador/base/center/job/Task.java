package com.fentador.base.center.job;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.fentador.base.center.entity.Todo;
import com.fentador.base.center.entity.TodoReminder;
import com.fentador.base.center.feign.MdmFeignClient;
import com.fentador.base.center.feign.SmsFeignClient;
import com.fentador.base.center.mapper.TodoMapper;
import com.fentador.base.center.mapper.TodoReminderMapper;
import com.fentador.base.pojo.center.constants.TodoTaskStateEnum;
import com.fentador.base.pojo.cts.dto.CtsMsgDto;
import com.fentador.base.pojo.mdm.vo.MdmUserVo;
import com.fentador.common.core.util.Result;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Component;

/**
 * 待办、提醒定时任务
 */
@RefreshScope
@Component("centerTask")
public class Task {

    private static final Logger log = LoggerFactory.getLogger(Task.class);

    @Autowired
    private TodoMapper todoMapper;
    @Autowired
    private TodoReminderMapper todoReminderMapper;
    @Autowired
    private MdmFeignClient mdmFeignClient;
    @Autowired
    private SmsFeignClient smsFeignClient;

    @Value("${notice.smscontent:提醒事项,%s,有一个%s,需要处理}")
    private String smscontent;

    public void notice(Long todoReminderId){
        log.info("开始通知:{}",todoReminderId);
        // 查询提醒信息
        TodoReminder todoReminder = todoReminderMapper.selectById(todoReminderId);
        // A reminder with no method set is skipped, so the switch below only sees a non-empty
        // method.
        if(ObjectUtil.isNull(todoReminder) || StrUtil.isEmpty(todoReminder.getReminderMethod())){
            return;
        }
        // 查询任务信息
        Todo todo = todoMapper.selectById(todoReminder.getTaskTodoId());
        if(
            ObjectUtil.isNull(todo) ||
            TodoTaskStateEnum.FINISH.getType().equals(todo.getTaskState())
        ){
            return;
        }
        // 仅在提醒时间前后10秒内发送
        LocalDateTime reminderTimeStr = LocalDateTime.now().minusSeconds(10);
        LocalDateTime reminderTime = todoReminder.getReminderTime();
        LocalDateTime reminderTimeEnd = LocalDateTime.now().plusSeconds(10);
        log.info("提醒设置时间:{},当前时间:{}",reminderTime,LocalDateTime.now());
        // Both bounds are exclusive: a reminder at 09:00:00 and a call at 09:00:05 give a window
        // of 08:59:55 to 09:00:15, so it sends, while a call at 09:00:12 gives 09:00:02 to
        // 09:00:22 and returns. The window lets a trigger that fires slightly early or late still
        // send, and a late re-run sends nothing.
        if(!reminderTime.isAfter(reminderTimeStr) || !reminderTime.isBefore(reminderTimeEnd)){
            return;
        }

        // 获取提醒人信息
        MdmUserVo reminderUser;
        // A failed user lookup ends the call without sending anything.
        try{
            reminderUser = mdmFeignClient.userDetail(todoReminder.getReminderUserid());
        }catch (Exception e){
            log.error("获取提醒人失败:{}", e);
            return;
        }
        String reminderMethod = todoReminder.getReminderMethod();
        log.info("提醒方式:{}",reminderMethod);
        try {
            // "1" sends only the instant message and "2" only the SMS; "3" and any other value
            // send both, SMS first.
            switch (reminderMethod){
                case "1":
                    // 即时通
                    notified(reminderUser, reminderTime, todo.getTaskName());
                    break;
                case "2":
                    // 短信
                    sendSms(reminderUser, reminderTime, todo.getTaskName());
                    break;
                case "3":
                default:
                    // 短信+即时通
                    sendSms(reminderUser, reminderTime, todo.getTaskName());
                    notified(reminderUser, reminderTime, todo.getTaskName());
                    break;
            }
        }catch (Exception e){
            // Reached only by exceptions thrown outside the helpers' try blocks, such as from
            // their first log line.
            log.error("提醒失败", e);
            return;
        }

    }

    /**
     * 发送短信
     * @param reminderUser
     * @param reminderTime
     * @param title
     */
    private void sendSms(MdmUserVo reminderUser, LocalDateTime reminderTime, String title) {
        log.info("发送短信:{}",reminderUser.getUserNameCh());
        try{
            String content = String.format(smscontent,
                    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").format(reminderTime),
                    title);
            log.info("提醒内容为:{}",content);
            CtsMsgDto ctsMsgDto = message(reminderUser, content);
            // Only the SMS path sets the phone number; the instant-message path sends the message
            // exactly as message builds it.
            ctsMsgDto.setReceiverUserPhone(reminderUser.getPhoneNum());
            Result result = smsFeignClient.sendSms(ctsMsgDto);
            log.info("给用户:{},短信发送返回信息:{}",reminderUser.getUserNameCh(),result);
        }catch(Exception e){
            log.error("发送短信息失败:{}",e);
        }
    }

    /**
     * 发送即时通知
     * @param reminderUser
     * @param reminderTime
     * @param title
     */
    private void notified(MdmUserVo reminderUser, LocalDateTime reminderTime, String title) {
        log.info("发送及时通知:{}",reminderUser.getUserNameCh());
        try{
            String content = String.format(smscontent,
                    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").format(reminderTime),
                    title);
            log.info("提醒内容为:{}",content);
            Result result = smsFeignClient.sendMessage(message(reminderUser, content));
            log.info("给用户:{},即时通发送返回信息:{}",reminderUser.getUserNameCh(),result);
        }catch(Exception e){
            log.error("发送及时通知失败:{}",e);
        }

    }

    /**
     * 提醒消息：发送人为固定值，接收人取自人员查询
     */
    private CtsMsgDto message(MdmUserVo reminderUser, String content) {
        CtsMsgDto ctsMsgDto = new CtsMsgDto();
        ctsMsgDto.setMsgSource("center");
        ctsMsgDto.setMsgContent(content);
        // The sender fields are fixed to an administrator identity with id 0 and code "0"; the
        // receiver id, name and code come from the user that was looked up.
        ctsMsgDto.setSendUserId(0L);
        ctsMsgDto.setSendUserNameCh("管理员");
        ctsMsgDto.setSendUserCode("0");
        ctsMsgDto.setReceiverUserId(reminderUser.getId());
        ctsMsgDto.setReceiverUserNameCh(reminderUser.getUserNameCh());
        ctsMsgDto.setReceiverUserCode(reminderUser.getUserCode());
        return ctsMsgDto;
    }
}
