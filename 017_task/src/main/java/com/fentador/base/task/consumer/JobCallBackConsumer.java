/*
 * Listens for job-finished callbacks on a RocketMQ topic and closes out the matching job log rows.
 * At startup, run builds a push consumer with a concurrent listener. The listener reads each
 * message body as UTF-8 JSON into a SysJobDto, loads the log row by its job log id, and records
 * the end time, a status and a duration message. A failed batch is handed back to the broker for
 * redelivery.
 */
package com.fentador.base.task.consumer;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.json.JSONUtil;

import com.fentador.base.pojo.task.constants.TaskEnum;
import com.fentador.base.pojo.task.dto.SysJobDto;
import com.fentador.base.task.entity.SysJobLog;
import com.fentador.base.task.mapper.SysJobLogMapper;

import java.nio.charset.StandardCharsets;
import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.rocketmq.client.consumer.DefaultMQPushConsumer;
import org.apache.rocketmq.client.consumer.listener.ConsumeConcurrentlyContext;
import org.apache.rocketmq.client.consumer.listener.ConsumeConcurrentlyStatus;
import org.apache.rocketmq.common.message.MessageExt;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.stereotype.Component;

@Component
@Slf4j
@RequiredArgsConstructor
public class JobCallBackConsumer implements ApplicationRunner {
    /**
     * Name server address, injected from spring.rocketmq.namesrvAddr; without it the consumer
     * cannot find any broker.
     */
    @Value("${spring.rocketmq.namesrvAddr}")
    private String rocketMqUrl;

    private final SysJobLogMapper sysJobLogMapper;


    /**
     * Runs once after the Spring context is ready. The subscription and the listener must both be
     * in place before start is called.
     */
    @Override
    public void run(ApplicationArguments args) throws Exception {

        DefaultMQPushConsumer consumer = new DefaultMQPushConsumer(TaskEnum.TASK_CALLBACK_CONSUMBER_GROUP.getCode());

        consumer.setNamesrvAddr(rocketMqUrl);

        // The "*" expression accepts every tag on the callback topic.
        consumer.subscribe(TaskEnum.TASK_CALLBACK_TOPIC.getCode(), "*");

        consumer.registerMessageListener((List<MessageExt> msgs, ConsumeConcurrentlyContext context) -> {
            ConsumeConcurrentlyStatus status = ConsumeConcurrentlyStatus.CONSUME_SUCCESS;
            try {
                for (MessageExt msg : msgs) {

                    byte[] body = msg.getBody();

                    SysJobDto sysJobDto = JSONUtil.toBean(new String(body, StandardCharsets.UTF_8), SysJobDto.class);

                    SysJobLog upSysJobLog = sysJobLogMapper.selectById(sysJobDto.getJobLogId());

                    // A message whose log row is not found, or that carries no end time, is
                    // skipped but still counts toward a successful batch.
                    if (ObjectUtil.isNotEmpty(upSysJobLog) && ObjectUtil.isNotEmpty(sysJobDto.getLogEndTime())) {
                        upSysJobLog.setStatus(0);
                        upSysJobLog.setEndTime(sysJobDto.getLogEndTime());
                        // Duration is the callback end time minus the stored start time; for
                        // example, a start of 1000 and an end of 3500 give 2500 ms.
                        long runMs = upSysJobLog.getEndTime() - upSysJobLog.getStartTime();
                        upSysJobLog.setJobMessage(upSysJobLog.getJobName() + " 总共耗时：" + runMs + "毫秒");
                        sysJobLogMapper.updateById(upSysJobLog);
                    }

                }

            } catch (Exception e) {
                log.error("TaskCallBackConsumer接收失败！{}", e);
                // Messages earlier in the batch were already updated, so redelivery writes them
                // again with the same values.
                status = ConsumeConcurrentlyStatus.RECONSUME_LATER;
            } finally {
                // The batch is acknowledged only when every message was handled; after an
                // exception it is redelivered later.
                return status;
            }

        });

        consumer.start();
    }
}
