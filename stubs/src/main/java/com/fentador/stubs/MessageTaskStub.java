package com.fentador.stubs;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 替身：消息模块（本项目之外）的 Spring Bean "task"。017_task 的 mqproducer 类型任务调用
 * task.producerSend(生产者Id, 消息内容参数)，此处记录每次被要求发送的消息。
 */
@Component("task")
public class MessageTaskStub {

    private static final Logger log = LoggerFactory.getLogger(MessageTaskStub.class);

    /**
     * 被要求发送的一条消息
     */
    public record Sent(String producerId, String msgParams) {
    }

    private final List<Sent> sent = new CopyOnWriteArrayList<>();

    public void producerSend(String producerId, String msgParams) {
        log.info("生产者{}发送消息:{}", producerId, msgParams);
        sent.add(new Sent(producerId, msgParams));
    }

    /**
     * 至今记录的全部消息
     */
    public List<Sent> sent() {
        return List.copyOf(sent);
    }
}
