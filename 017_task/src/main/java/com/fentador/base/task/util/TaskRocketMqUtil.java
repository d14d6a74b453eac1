/*
 * Publishes a job target to another subsystem over RocketMQ as a JSON SysJobDto that carries the
 * target, the log id and the start time. Exceptions are logged and swallowed, so callers never see
 * one from send.
 */
package com.fentador.base.task.util;

import cn.hutool.json.JSONUtil;

import com.fentador.base.pojo.task.constants.TaskEnum;
import com.fentador.base.pojo.task.dto.SysJobDto;
import com.fentador.common.core.util.SpringUtils;

import org.apache.rocketmq.client.producer.DefaultMQProducer;
import org.apache.rocketmq.client.producer.SendCallback;
import org.apache.rocketmq.client.producer.SendResult;
import org.apache.rocketmq.common.message.Message;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description: rocketmq 任务通知工具类
 */
public class TaskRocketMqUtil {
    private static final Logger log = LoggerFactory.getLogger(TaskRocketMqUtil.class);

    public static void send(String invokeTarget,String appName,Long jobLogId,Long startTime) {
        try {
            //接口数据实体
            SysJobDto sysJobDto = new SysJobDto();
            // The message built below uses the task topic and, as its tag, the subsystem code with
            // hyphens removed, so order-service becomes orderservice.
            sysJobDto.setJobLogId(jobLogId);
            sysJobDto.setInvokeTarget(invokeTarget);
            sysJobDto.setLogStartTime(startTime);
            //消息主题
            Message msg = new Message(TaskEnum.TASK_TOPIC.getCode(), appName.replaceAll("-",""),
                    JSONUtil.toJsonStr(sysJobDto).getBytes("UTF-8"));
            DefaultMQProducer defaultMQProducer = SpringUtils.getBean(DefaultMQProducer.class);
            defaultMQProducer.setProducerGroup(TaskEnum.TASK_PRODUCER_GROUP.getCode());
            // Sending is asynchronous: the result or error arrives later in the callback and is
            // only logged, so a delivery failure does not change the job log status.
            defaultMQProducer.send(msg,new SendCallback() {
                @Override
                public void onSuccess(SendResult sendResult) {
                    log.info("发送成功:{}",sendResult);
                }

                @Override
                public void onException(Throwable e) {
                    log.error("发送异常:{}",e);
                }
            });
        } catch (Exception e) {
            log.error("通知业务处理消息失败:{}",e);
        }
    }
}
