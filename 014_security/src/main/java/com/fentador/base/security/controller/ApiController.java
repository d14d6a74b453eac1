/*
 * Exposes three HTTP endpoints over the authorizations held by RedisOAuth2AuthorizationService.
 * The logout endpoint takes the raw Authorization header and passes the bare token value to the
 * service for removal. The other two endpoints read the JwtAuthenticationToken already placed in
 * SecurityContextHolder and look up the stored authorization for that token. They then return its
 * "loginUser" attribute, which UsernamePasswordAuthenticationProvider writes at login. Any other
 * kind of authentication, or a token with no stored authorization, gives a failed Result.
 */
package com.fentador.base.security.controller;

import com.fentador.base.security.service.RedisOAuth2AuthorizationService;
import com.fentador.common.core.util.Result;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.oauth2.core.OAuth2AccessToken;
import org.springframework.security.oauth2.server.authorization.OAuth2Authorization;
import org.springframework.security.oauth2.server.authorization.OAuth2TokenType;
import org.springframework.security.oauth2.server.resource.authentication.JwtAuthenticationToken;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RestController;

@Slf4j
@RequiredArgsConstructor
@RestController(value = "securityApiController")
public class ApiController {

    /**
     * The shared store that the provider writes at login and that this controller reads from and
     * removes from.
     */
    private final RedisOAuth2AuthorizationService redisOAuth2AuthorizationService;


    /**
     * 退出登录，销毁登录凭证
     */
    @GetMapping("/exit")
    public Result<Boolean> logout(@RequestHeader(required = false, value = "Authorization") String token) {
        // 获取token的值
        if (token == null) {
            // A request with no header still gets a success Result, carrying false, so the caller
            // can tell that nothing was passed for removal.
            return Result.success(false);
        }
        // Every occurrence of "Bearer" is removed and the rest is trimmed, so "Bearer abc" becomes
        // "abc"; a header without the prefix passes through unchanged.
        String tokenValue = token.replace(OAuth2AccessToken.TokenType.BEARER.getValue(), "").trim();
        redisOAuth2AuthorizationService.remove(tokenValue);
        // True is returned once remove returns normally, whether or not an authorization was
        // stored under that value.
        return Result.success(true);
    }


    /**
     * 获取认证用户信息
     * 鉴权通过后，将用户信息返回给前端
     *
     * @param token token
     * @return {@link Result}
     */
    @GetMapping("/authentication")
    public Result authentication(@RequestHeader(required = false, value = "Authorization") String token) {
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        if (authentication instanceof JwtAuthenticationToken jwt) {
            // The lookup uses the raw JWT string, so it finds the authorization saved by the
            // provider for that same access token; it returns null after logout has removed it.
            OAuth2Authorization oAuth2Authorization = redisOAuth2AuthorizationService.findByToken(jwt.getToken().getTokenValue(), OAuth2TokenType.ACCESS_TOKEN);
            if (oAuth2Authorization == null) {
                return Result.failed("验证用户失败");
            }
            // The attribute holds the authenticated user principal that the provider stored; it is
            // returned as is.
            Object loginUser = oAuth2Authorization.getAttribute("loginUser");
            return Result.success(loginUser);
        }
        return Result.failed("验证用户失败");

    }

    /**
     * 返回用户信息
     *
     * @return {@link Result}
     */
    @GetMapping(value = "/user-me")
    public Result principal() {
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        if (authentication instanceof JwtAuthenticationToken jwt) {
            // Same lookup as the authentication endpoint; only the failure message differs.
            OAuth2Authorization oAuth2Authorization = redisOAuth2AuthorizationService.findByToken(jwt.getToken().getTokenValue(), OAuth2TokenType.ACCESS_TOKEN);
            if (oAuth2Authorization == null) {
                return Result.failed("获取用户失败！");
            }
            Object loginUser = oAuth2Authorization.getAttribute("loginUser");
            return Result.success(loginUser);
        }
        return Result.failed("获取用户失败！");
    }

}
