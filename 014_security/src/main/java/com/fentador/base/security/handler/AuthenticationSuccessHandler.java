/*
 * Writes the JSON body of a successful login. It expects an OAuth2AccessTokenAuthenticationToken
 * whose principal is an OAuth2ClientAuthenticationToken, which is the shape
 * UsernamePasswordAuthenticationProvider returns. From that token it builds a map with the access
 * token value, the "Bearer" type, and the user taken from the client token's credentials with
 * sensitive fields stripped. It wraps the map in a success Result. Any other token shape, or any
 * exception during conversion, switches the status to 500 and writes a failed Result instead.
 */
package com.fentador.base.security.handler;

import com.fentador.common.core.util.JacksonUtil;
import com.fentador.common.core.util.Result;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;
import org.springframework.http.HttpStatus;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.oauth2.core.OAuth2AccessToken;
import org.springframework.security.oauth2.server.authorization.OAuth2TokenType;
import org.springframework.security.oauth2.server.authorization.authentication.OAuth2AccessTokenAuthenticationToken;
import org.springframework.security.oauth2.server.authorization.authentication.OAuth2ClientAuthenticationToken;

@Slf4j
public class AuthenticationSuccessHandler implements org.springframework.security.web.authentication.AuthenticationSuccessHandler {

    /**
     * Keys removed from the user map before it is sent, such as the password and authorities; a
     * key the map lacks is ignored by Map.remove.
     */
    private final String[] REMOVE_PROPERTY = {"enabled", "username", "password", "passWord", "accountNonExpired", "accountNonLocked", "credentialsNonExpired", "authorities"};

    @Override
    public void onAuthenticationSuccess(HttpServletRequest request, HttpServletResponse response, Authentication authentication) throws IOException {
        // The status starts as 200, and each failure branch below overrides it with 500.
        response.setStatus(HttpStatus.OK.value());
        response.setHeader("Content-Type", "application/json;charset=UTF-8");
        // On success this holds "access_token", "token_type" and "loginUser", e.g.
        // {"access_token":"…","token_type":"Bearer","loginUser":{…}}.
        Map result = new HashMap();
        try {
            if (authentication instanceof OAuth2AccessTokenAuthenticationToken oAuth2AccessTokenAuthenticationToken) {
                String tokenValue = oAuth2AccessTokenAuthenticationToken.getAccessToken().getTokenValue();
                result.put(OAuth2TokenType.ACCESS_TOKEN.getValue(), tokenValue);
                result.put("token_type", OAuth2AccessToken.TokenType.BEARER.getValue());
                Object principal = oAuth2AccessTokenAuthenticationToken.getPrincipal();
                if (principal instanceof OAuth2ClientAuthenticationToken oAuth2ClientAuthenticationToken) {
                    // Stores the authentication in the current thread's security context.
                    SecurityContextHolder.getContext().setAuthentication(authentication);
                    // The provider passes the user principal as the client token's credentials, so
                    // converting that object to a Map yields the user's properties.
                    Map loginAppUser = JacksonUtil.convertObject(oAuth2ClientAuthenticationToken.getCredentials(), Map.class);
                    Arrays.stream(REMOVE_PROPERTY).forEach(loginAppUser::remove);
                    result.put("loginUser", loginAppUser);
                    response.getWriter().write(JacksonUtil.toJSONString(Result.success(result)));
                } else {
                    response.setStatus(HttpStatus.INTERNAL_SERVER_ERROR.value());
                    response.getWriter().write(JacksonUtil.toJSONString(Result.failed("token转化异常，OAuth2ClientAuthenticationToken")));
                }
            } else {
                response.setStatus(HttpStatus.INTERNAL_SERVER_ERROR.value());
                response.getWriter().write(JacksonUtil.toJSONString(Result.failed("token转化异常，OAuth2AccessTokenAuthenticationToken")));
            }
        } catch (Exception e) {
            log.error("token转化异常:{}",e);
            // The status is set to 500 so the failure is not read as a successful login.
            response.setStatus(HttpStatus.INTERNAL_SERVER_ERROR.value());
            response.getWriter().write(JacksonUtil.toJSONString(Result.failed("token转化异常!")));
        }

    }
}
