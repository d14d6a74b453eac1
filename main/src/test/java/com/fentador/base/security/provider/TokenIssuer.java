/*
 * Produces an access token for a given user by calling the provider's getAccessToken with an
 * already authenticated principal, skipping the password check. It installs a temporary
 * authorization-server context carrying the given issuer and settings, then adds the "Bearer "
 * prefix so the result can go straight into an Authorization header.
 */
package com.fentador.base.security.provider;

import com.fentador.base.pojo.common.vo.LoginAppUser;

import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.oauth2.server.authorization.authentication.OAuth2AccessTokenAuthenticationToken;
import org.springframework.security.oauth2.server.authorization.context.AuthorizationServerContext;
import org.springframework.security.oauth2.server.authorization.context.AuthorizationServerContextHolder;
import org.springframework.security.oauth2.server.authorization.settings.AuthorizationServerSettings;

/**
 * Issues a token for a user the way the login does after the password check, through
 * UsernamePasswordAuthenticationProvider.getAccessToken.
 */
public class TokenIssuer {

    public static String issue(UsernamePasswordAuthenticationProvider provider, AuthorizationServerSettings settings,
                               String issuer, LoginAppUser user) {
        // The provider reads the issuer and settings from this holder, which only an
        // authorization-server request would otherwise fill.
        AuthorizationServerContextHolder.setContext(new AuthorizationServerContext() {
            public String getIssuer() {
                return issuer;
            }

            public AuthorizationServerSettings getAuthorizationServerSettings() {
                return settings;
            }
        });
        try {
            OAuth2AccessTokenAuthenticationToken issued = (OAuth2AccessTokenAuthenticationToken) provider.getAccessToken(
                    UsernamePasswordAuthenticationToken.authenticated(user, null, user.getAuthorities()));
            return "Bearer " + issued.getAccessToken().getTokenValue();
        } finally {
            AuthorizationServerContextHolder.resetContext();
        }
    }
}
