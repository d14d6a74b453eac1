/*
 * Finds the logged-in app user and the access token for the current request's security context.
 * When the authentication is a JWT, the raw token value is looked up as an access token in the
 * authorization service bean, and the object stored under the "loginUser" attribute is returned.
 * The checked variant turns a missing user into an exception. The token helpers return the raw
 * value or prefix it with the Bearer type.
 */
package com.fentador.base.util;

import cn.hutool.core.util.ObjectUtil;

import com.fentador.base.pojo.common.vo.LoginAppUser;
import com.fentador.base.security.service.RedisOAuth2AuthorizationService;
import com.fentador.common.core.exception.IncloudException;
import com.fentador.common.core.util.SpringContextUtils;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.oauth2.core.OAuth2AccessToken;
import org.springframework.security.oauth2.jwt.Jwt;
import org.springframework.security.oauth2.server.authorization.OAuth2Authorization;
import org.springframework.security.oauth2.server.authorization.OAuth2TokenType;
import org.springframework.security.oauth2.server.resource.authentication.JwtAuthenticationToken;

/**
 * 登录APP用户工具
 */
public class AppUserUtil {

    /**
     * 获取登录用户，当前认证不是JWT或未找到登录用户时返回null
     */
    public static LoginAppUser getLoginAppUser() {
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        // Anonymous, non-JWT or absent authentication falls through to null, so callers must
        // handle a null user.
        if (!(authentication instanceof JwtAuthenticationToken jwt)) {
            return null;
        }
        RedisOAuth2AuthorizationService redisOAuth2AuthorizationService = SpringContextUtils.getBean(RedisOAuth2AuthorizationService.class);
        // The raw token string, without any prefix, is the lookup key, so a token absent from the
        // store gives no authorization and a null user.
        OAuth2Authorization oAuth2Authorization = redisOAuth2AuthorizationService.findByToken(((Jwt) jwt.getToken()).getTokenValue(), OAuth2TokenType.ACCESS_TOKEN);
        if (oAuth2Authorization == null) {
            return null;
        }
        Object loginUser = oAuth2Authorization.getAttribute("loginUser");
        // A null attribute also counts as missing, and an attribute of another type would fail
        // this cast with ClassCastException.
        if (ObjectUtil.isNotEmpty(loginUser)) {
            return (LoginAppUser) loginUser;
        }
        return null;
    }

    /**
     * 获取登录用户，未找到登录用户时抛出异常
     */
    public static LoginAppUser getLoginAppUserAndCheck() {
        LoginAppUser loginAppUser = getLoginAppUser();
        if (ObjectUtil.isEmpty(loginAppUser)) {
            throw new IncloudException("当前未登录用户，请检查配置相关！");
        }
        return loginAppUser;
    }

    public static String getAccessTokenNoBearer() {
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        // Unlike getLoginAppUser, a non-JWT authentication throws here instead of returning null.
        if (authentication instanceof JwtAuthenticationToken jwt) {
            return ((Jwt) jwt.getToken()).getTokenValue();
        }
        throw new IncloudException("获取用户失败！");
    }

    public static String getAccessToken() {
        // A token value abc becomes "Bearer abc", with one space between.
        return OAuth2AccessToken.TokenType.BEARER.getValue() + " " + getAccessTokenNoBearer();
    }
}
