/*
 * Adds an Authorization header to outgoing Feign requests. A header already set on the template is
 * kept. Inside a servlet request the caller's header is copied. Outside one, a client-credentials
 * token is fetched from the configured token URI and cached, with its expiry, in the two mutable
 * fields.
 */
package com.fentador.common.core.config;

import feign.RequestInterceptor;
import feign.RequestTemplate;

import jakarta.servlet.http.HttpServletRequest;

import java.time.Instant;
import java.util.Map;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.util.StringUtils;
import org.springframework.web.client.RestClient;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Feign 调用时带上当前请求的 Authorization 请求头，被调用方据此识别登录用户；
 * 不在请求线程中（如定时任务）时，带上本服务以客户端模式取得的令牌
 */
public class FeignAuthInterceptor implements RequestInterceptor {

    @Value("${incloud.security.client.token-uri}")
    private String tokenUri;

    @Value("${incloud.security.client.id}")
    private String clientId;

    @Value("${incloud.security.client.secret}")
    private String clientSecret;

    private String serviceToken;

    /**
     * Instant.MIN makes the first serviceToken() call fetch a token.
     */
    private Instant serviceTokenExpiresAt = Instant.MIN;

    @Override
    public void apply(RequestTemplate template) {
        // A header already present is kept, so per-call credentials are not overwritten.
        if (template.headers().containsKey(HttpHeaders.AUTHORIZATION)) {
            return;
        }
        if (RequestContextHolder.getRequestAttributes() instanceof ServletRequestAttributes attributes) {
            // 当前请求未带令牌时，不添加
            HttpServletRequest request = attributes.getRequest();
            String authorization = request.getHeader(HttpHeaders.AUTHORIZATION);
            if (StringUtils.hasText(authorization)) {
                template.header(HttpHeaders.AUTHORIZATION, authorization);
            }
            // On a request thread the method returns here even if nothing was copied, so the
            // service token is used only off request threads.
            return;
        }
        template.header(HttpHeaders.AUTHORIZATION, "Bearer " + serviceToken());
    }

    /**
     * 客户端模式令牌，过期前一分钟重新获取
     */
    private synchronized String serviceToken() {
        // The method is synchronized so concurrent background callers share one fetch. For
        // example, expires_in 3600 sets the expiry to 3540 seconds from now, one minute early.
        if (Instant.now().isAfter(serviceTokenExpiresAt)) {
            // Client id and secret go as HTTP Basic credentials and the grant type as a form body,
            // the standard OAuth 2 client-credentials request.
            Map<String, Object> token = RestClient.create().post().uri(tokenUri)
                    .headers(headers -> headers.setBasicAuth(clientId, clientSecret))
                    .contentType(MediaType.APPLICATION_FORM_URLENCODED)
                    .body("grant_type=client_credentials")
                    .retrieve()
                    .body(Map.class);
            serviceToken = (String) token.get("access_token");
            serviceTokenExpiresAt = Instant.now().plusSeconds(((Number) token.get("expires_in")).longValue() - 60);
        }
        return serviceToken;
    }
}
