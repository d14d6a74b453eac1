/*
 * Authenticates bearer tokens in two steps. First the decoder checks the JWT itself; then the
 * Redis-backed authorization store must still hold an active access token for it. Only when both
 * steps pass does the standard converter turn the JWT claims into an authenticated token. A token
 * that decodes correctly is therefore still refused once its stored record is gone.
 */
package com.fentador.base.security.provider;

import com.fentador.base.security.service.RedisOAuth2AuthorizationService;

import lombok.RequiredArgsConstructor;

import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.oauth2.jwt.Jwt;
import org.springframework.security.oauth2.jwt.JwtDecoder;
import org.springframework.security.oauth2.jwt.JwtException;
import org.springframework.security.oauth2.server.authorization.OAuth2Authorization;
import org.springframework.security.oauth2.server.authorization.OAuth2TokenType;
import org.springframework.security.oauth2.server.resource.InvalidBearerTokenException;
import org.springframework.security.oauth2.server.resource.authentication.BearerTokenAuthenticationToken;
import org.springframework.security.oauth2.server.resource.authentication.JwtAuthenticationConverter;

/**
 * 校验 Bearer JWT 的签名，并要求其登录凭证仍保存在 Redis 中
 */
@RequiredArgsConstructor
public class JwtRedisAuthenticationProvider implements AuthenticationProvider {

    private final JwtDecoder jwtDecoder;

    private final RedisOAuth2AuthorizationService redisOAuth2AuthorizationService;

    private final JwtAuthenticationConverter jwtAuthenticationConverter = new JwtAuthenticationConverter();

    @Override
    public Authentication authenticate(Authentication authentication) throws AuthenticationException {
        // The cast relies on supports, which admits only BearerTokenAuthenticationToken and its
        // subclasses.
        String token = ((BearerTokenAuthenticationToken) authentication).getToken();
        Jwt jwt;
        try {
            jwt = jwtDecoder.decode(token);
        } catch (JwtException e) {
            // Decoder errors become BadCredentialsException, with an InvalidBearerTokenException
            // carrying the original error as its cause, so the failure remains an authentication
            // failure.
            throw new BadCredentialsException(e.getMessage(), new InvalidBearerTokenException(e.getMessage(), e));
        }
        // 退出登录或过期后凭证已从 Redis 删除；撤销（/oauth2/revoke）后凭证仍在，但访问令牌已不再有效
        OAuth2Authorization authorization = redisOAuth2AuthorizationService.findByToken(token, OAuth2TokenType.ACCESS_TOKEN);
        // A missing record and an inactive access token both get the same rejection. isActive is
        // false when the token is marked invalidated or its expiry has passed.
        if (authorization == null || !authorization.getAccessToken().isActive()) {
            throw new BadCredentialsException("失效的token！");
        }
        // Authorities come from the JWT's scope claim through the converter's defaults, not from
        // the Redis record.
        return jwtAuthenticationConverter.convert(jwt);
    }

    @Override
    public boolean supports(Class<?> authentication) {
        return BearerTokenAuthenticationToken.class.isAssignableFrom(authentication);
    }
}
