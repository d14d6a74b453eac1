package com.fentador.stubs;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the WeCom (qywx) API that 016_sms's QyWeChatServiceImpl calls: gettoken issues an
 * access token, valid for expires_in seconds, for the corp id and secret configured in qywx.corpId
 * and qywx.corpSecret; message/send accepts a message only with such a token that has not expired,
 * and records it. Answers carry errcode/errmsg as the real API's do. A token is its expiry signed
 * with the secret, so it stays good across restarts while the caller keeps it cached in Redis.
 */
@Slf4j
@RestController
@RequestMapping("/stubs/qywx/cgi-bin")
public class QywxStub {

    private static final int EXPIRES_IN = 7200;

    private final String corpId;

    private final String corpSecret;

    private final List<Map<String, Object>> messages = new CopyOnWriteArrayList<>();

    private final ObjectMapper objectMapper;

    public QywxStub(@Value("${qywx.corpId}") String corpId, @Value("${qywx.corpSecret}") String corpSecret,
                    ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
        this.corpId = corpId;
        this.corpSecret = corpSecret;
    }

    @GetMapping("/gettoken")
    public Map<String, Object> gettoken(@RequestParam(required = false) String corpid,
                                        @RequestParam(required = false) String corpsecret) {
        if (!corpId.equals(corpid)) {
            return Map.of("errcode", 40013, "errmsg", "invalid corpid");
        }
        if (!corpSecret.equals(corpsecret)) {
            return Map.of("errcode", 40001, "errmsg", "invalid credential");
        }
        String token = sign(System.currentTimeMillis() + EXPIRES_IN * 1000L);
        return Map.of("errcode", 0, "errmsg", "ok", "access_token", token, "expires_in", EXPIRES_IN);
    }

    @PostMapping("/message/send")
    public Map<String, Object> send(@RequestParam(name = "access_token", required = false) String accessToken,
                                    @RequestBody String body) throws JsonProcessingException {
        Map<String, Object> message = objectMapper.readValue(body, new TypeReference<>() { });
        String[] parts = accessToken == null ? new String[0] : accessToken.split("\\.");
        if (parts.length != 2 || !parts[0].matches("\\d{1,18}") || !sign(Long.parseLong(parts[0])).equals(accessToken)) {
            return Map.of("errcode", 40014, "errmsg", "invalid access_token");
        }
        if (Long.parseLong(parts[0]) < System.currentTimeMillis()) {
            return Map.of("errcode", 42001, "errmsg", "access_token expired");
        }
        if (message.get("touser") == null || !(message.get("text") instanceof Map<?, ?> text)
                || text.get("content") == null) {
            return Map.of("errcode", 41008, "errmsg", "missing touser or text content");
        }
        messages.add(message);
        log.info("WeCom stand-in received a message: {}", message);
        String msgId = UUID.randomUUID().toString();
        return Map.of("errcode", 0, "errmsg", "ok", "invaliduser", "", "msgid", msgId);
    }

    /**
     * A token for the given expiry (ms): the expiry and its HMAC-SHA256 under the corp secret.
     */
    private String sign(long expires) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(corpSecret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] signature = mac.doFinal((corpId + ":" + expires).getBytes(StandardCharsets.UTF_8));
            return expires + "." + HexFormat.of().formatHex(signature);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The messages accepted so far, oldest first.
     */
    public List<Map<String, Object>> messages() {
        return messages;
    }
}
