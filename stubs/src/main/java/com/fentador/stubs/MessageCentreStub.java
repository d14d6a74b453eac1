package com.fentador.stubs;

import com.fentador.base.pojo.msg.dto.MessageDto;
import com.fentador.common.core.util.Result;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import lombok.extern.slf4j.Slf4j;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the message centre of the wider product: POST /receive of 016_sms's
 * MainFeignClient (service incloud-base-main), which takes an in-site message with its receivers.
 * It records what it receives; a message with no receiver is refused.
 */
@Slf4j
@RestController
public class MessageCentreStub {

    private final List<MessageDto> messages = new CopyOnWriteArrayList<>();

    @PostMapping("/receive")
    public Result<Boolean> receive(@RequestBody MessageDto messageDto) {
        if (messageDto.getReceiverUserList() == null || messageDto.getReceiverUserList().isEmpty()) {
            return Result.failed("no receiver");
        }
        messages.add(messageDto);
        log.info("Message centre stand-in received: {}", messageDto);
        return Result.success(true);
    }

    /**
     * The messages received so far, oldest first.
     */
    public List<MessageDto> messages() {
        return messages;
    }
}
