package com.fentador.stubs;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import lombok.extern.slf4j.Slf4j;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the SMS gateway that 016_sms's SmsService.send(url, param) posts to (setting
 * sms.url): a form with mobile and content. A message to a mobile number of 11 digits with some
 * content is recorded and answered with code 0 and a message id; anything else with code 1 and
 * the reason.
 */
@Slf4j
@RestController
public class SmsGatewayStub {

    private final List<Map<String, String>> messages = new CopyOnWriteArrayList<>();

    @PostMapping("/stubs/sms/send")
    public Map<String, Object> send(@RequestParam(required = false) String mobile,
                                    @RequestParam(required = false) String content) {
        if (mobile == null || !mobile.matches("\\d{11}")) {
            return Map.of("code", 1, "msg", "invalid mobile: " + mobile);
        }
        if (content == null || content.isBlank()) {
            return Map.of("code", 1, "msg", "empty content");
        }
        messages.add(Map.of("mobile", mobile, "content", content));
        log.info("SMS gateway stand-in received a message to {}: {}", mobile, content);
        return Map.of("code", 0, "msg", "ok", "msgId", UUID.randomUUID().toString());
    }

    /**
     * The messages accepted so far (mobile, content), oldest first.
     */
    public List<Map<String, String>> messages() {
        return messages;
    }
}
