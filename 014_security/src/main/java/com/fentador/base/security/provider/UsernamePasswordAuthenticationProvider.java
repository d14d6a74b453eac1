/*
 * Extends DaoAuthenticationProvider so that a successful username/password check becomes an OAuth2
 * access token. The token is issued under one fixed RegisteredClient with the client-credentials
 * grant. getAccessToken builds a token context, generates the token with the injected generator,
 * and saves an OAuth2Authorization carrying the user principal as "loginUser" to
 * RedisOAuth2AuthorizationService. It then returns an OAuth2AccessTokenAuthenticationToken. The
 * saved authorization is what ApiController later looks up by token value and removes on logout.
 * The returned token has the shape AuthenticationSuccessHandler reads.
 */
package com.fentador.base.security.provider;

import com.fentador.base.security.exception.AuthenticationSecurityException;
import com.fentador.base.security.service.RedisOAuth2AuthorizationService;

import java.util.Collections;
import java.util.Set;

import org.springframework.security.authentication.dao.DaoAuthenticationProvider;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.oauth2.core.AuthorizationGrantType;
import org.springframework.security.oauth2.core.ClaimAccessor;
import org.springframework.security.oauth2.core.ClientAuthenticationMethod;
import org.springframework.security.oauth2.core.OAuth2AccessToken;
import org.springframework.security.oauth2.core.OAuth2AuthenticationException;
import org.springframework.security.oauth2.core.OAuth2ErrorCodes;
import org.springframework.security.oauth2.core.OAuth2Token;
import org.springframework.security.oauth2.server.authorization.OAuth2Authorization;
import org.springframework.security.oauth2.server.authorization.OAuth2TokenType;
import org.springframework.security.oauth2.server.authorization.authentication.OAuth2AccessTokenAuthenticationToken;
import org.springframework.security.oauth2.server.authorization.authentication.OAuth2ClientAuthenticationToken;
import org.springframework.security.oauth2.server.authorization.authentication.OAuth2ClientCredentialsAuthenticationToken;
import org.springframework.security.oauth2.server.authorization.client.RegisteredClient;
import org.springframework.security.oauth2.server.authorization.context.AuthorizationServerContextHolder;
import org.springframework.security.oauth2.server.authorization.token.DefaultOAuth2TokenContext;
import org.springframework.security.oauth2.server.authorization.token.OAuth2TokenContext;
import org.springframework.security.oauth2.server.authorization.token.OAuth2TokenGenerator;

/**
 * 用户名登录校验
 */
public class UsernamePasswordAuthenticationProvider extends DaoAuthenticationProvider {

    private final RedisOAuth2AuthorizationService redisOAuth2AuthorizationService;

    private final OAuth2TokenGenerator tokenGenerator;

    /**
     * Every token is issued under this one client, so it must list CLIENT_CREDENTIALS among its
     * grant types or each login fails.
     */
    private final RegisteredClient registeredClient;

    @Override
    public Authentication authenticate(Authentication authentication) throws AuthenticationException {
        // The catch wraps every failure, including the one thrown just below and any
        // OAuth2AuthenticationException from getAccessToken, so callers always get an
        // AuthenticationSecurityException with the original as its cause.
        try {
            // The parent performs the user lookup and password check.
            Authentication authenticate = super.authenticate(authentication);
            if (authenticate.isAuthenticated()) {
                return this.getAccessToken(authenticate);
            }
            throw new AuthenticationSecurityException("用户名密码校验失败！");
        } catch (Exception e) {
            throw new AuthenticationSecurityException("用户名密码校验失败！", e);
        }

    }

    Authentication getAccessToken(Authentication authentication) {
        // 客户端验证token 校验 可考虑实现
        OAuth2ClientAuthenticationToken clientPrincipal = new OAuth2ClientAuthenticationToken(registeredClient, ClientAuthenticationMethod.CLIENT_SECRET_BASIC, authentication.getPrincipal());
        // No scopes and no extra parameters are requested.
        OAuth2ClientCredentialsAuthenticationToken clientCredentialsAuthentication = new OAuth2ClientCredentialsAuthenticationToken(clientPrincipal, null, null);
        // This is checked before any token is generated, so a client without this grant produces
        // no stored authorization.
        if (!registeredClient.getAuthorizationGrantTypes().contains(AuthorizationGrantType.CLIENT_CREDENTIALS)) {
            throw new OAuth2AuthenticationException(OAuth2ErrorCodes.UNAUTHORIZED_CLIENT);
        }

        // 构建token
        Set<String> authorizedScopes = Collections.emptySet();
        // The context combines the fixed client, the client principal, the current authorization
        // server context and the client-credentials grant.
        DefaultOAuth2TokenContext.Builder tokenContextBuilder = DefaultOAuth2TokenContext.builder()
                .registeredClient(registeredClient)
                .principal(clientPrincipal)
                .authorizationServerContext(AuthorizationServerContextHolder.getContext())
                .authorizedScopes(authorizedScopes)
                .tokenType(OAuth2TokenType.ACCESS_TOKEN)
                .authorizationGrantType(AuthorizationGrantType.CLIENT_CREDENTIALS)
                .authorizationGrant(clientCredentialsAuthentication);
        OAuth2TokenContext tokenContext = tokenContextBuilder.build();

        // ----- Access token -----
        OAuth2Token generatedAccessToken = this.tokenGenerator.generate(tokenContext);
        // A token generator returns null when it does not support the requested token type.
        if (generatedAccessToken == null) {
            throw new AuthenticationSecurityException("获取generatedAccessToken失败！");
        }
        // The value and times are rewrapped as a bearer access token whose scopes are the
        // context's empty set.
        OAuth2AccessToken accessToken = new OAuth2AccessToken(OAuth2AccessToken.TokenType.BEARER,
                generatedAccessToken.getTokenValue(), generatedAccessToken.getIssuedAt(),
                generatedAccessToken.getExpiresAt(), tokenContext.getAuthorizedScopes());

        //  ----- Init OAuth2Authorization ------
        OAuth2Authorization.Builder authorizationBuilder = OAuth2Authorization.withRegisteredClient(registeredClient)
                .principalName(clientPrincipal.getName())
                .authorizationGrantType(AuthorizationGrantType.CLIENT_CREDENTIALS)
                .authorizedScopes(authorizedScopes)
                .attribute("loginUser", authentication.getPrincipal());

        // Generators that produce claim-bearing tokens, such as JWTs, have their claims saved as
        // token metadata; other tokens are stored without claims.
        if (generatedAccessToken instanceof ClaimAccessor) {
            authorizationBuilder.token(accessToken, (metadata) ->
                    metadata.put(OAuth2Authorization.Token.CLAIMS_METADATA_NAME, ((ClaimAccessor) generatedAccessToken).getClaims()));
        } else {
            authorizationBuilder.accessToken(accessToken);
        }
        OAuth2Authorization authorization = authorizationBuilder.build();
        // The authorization must be stored before the token is returned, so that later lookups by
        // this token value find it.
        redisOAuth2AuthorizationService.save(authorization);

        // Carries the fixed client, the client principal holding the user, and the new access
        // token to the success handler.
        return new OAuth2AccessTokenAuthenticationToken(registeredClient, clientPrincipal, accessToken);

    }

    /**
     * All three dependencies are required; the client and generator are reused for every login.
     */
    public UsernamePasswordAuthenticationProvider(RedisOAuth2AuthorizationService redisOAuth2AuthorizationService, OAuth2TokenGenerator tokenGenerator, RegisteredClient registeredClient) {
        this.redisOAuth2AuthorizationService = redisOAuth2AuthorizationService;
        this.tokenGenerator = tokenGenerator;
        this.registeredClient = registeredClient;
    }
}
