package com.fentador.base.security.service;

import com.fentador.common.core.exception.IncloudException;
import com.fentador.common.core.util.RedisUtils;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.dao.DataAccessException;
import org.springframework.security.oauth2.server.authorization.OAuth2Authorization;
import org.springframework.security.oauth2.server.authorization.OAuth2AuthorizationService;
import org.springframework.security.oauth2.server.authorization.OAuth2TokenType;

@Slf4j
@RequiredArgsConstructor
public class RedisOAuth2AuthorizationService implements OAuth2AuthorizationService {
    /**
     * Prefix of every key; e.g. token "abc" is stored under "access_token:abc".
     */
    private static String accessTokenKey = "access_token";

    /**
     * Parsed with Long.valueOf at every save, so a non-numeric value makes save throw
     * NumberFormatException.
     */
    @Value("${incloud.security.token.expires}")
    private String expires;

    private final RedisUtils<String,OAuth2Authorization> redisUtils;

    /**
     * Saves the {@link OAuth2Authorization}.
     *
     * @param authorization the {@link OAuth2Authorization}
     */
    @Override
    public void save(OAuth2Authorization authorization) throws DataAccessException {
        // Entries are keyed by access token value only; they expire after the configured lifetime.
        redisUtils.set(
            this.accessTokenKey+":"+authorization.getAccessToken().getToken().getTokenValue(),
            authorization,
            Long.valueOf(expires));
    }

    /**
     * Removes the {@link OAuth2Authorization}.
     *
     * @param authorization the {@link OAuth2Authorization}
     */
    @Override
    public void remove(OAuth2Authorization authorization) {
        redisUtils.del(this.accessTokenKey+":"+authorization.getAccessToken().getToken().getTokenValue());
    }

    public void remove(String accessToken) {
        // Builds the same key as save, so a raw token value removes its entry.
        redisUtils.del(this.accessTokenKey+":"+accessToken);
    }

    @Override
    public OAuth2Authorization findById(String id) {
        // Entries are not indexed by id, so lookup by id always throws.
        throw new IncloudException("RedisOAuth2AuthorizationService -> findById不合法！");
    }

    /**
     * Returns the {@link OAuth2Authorization} containing the provided {@code token},
     * or {@code null} if not found.
     *
     * @param token     the token credential
     * @param tokenType the {@link OAuth2TokenType token type}
     * @return the {@link OAuth2Authorization} if found, otherwise {@code null}
     */
    @Override
    public OAuth2Authorization findByToken(String token, OAuth2TokenType tokenType) {
        // tokenType is ignored; only access token values match a stored key.
        return redisUtils.get(this.accessTokenKey+":"+token);
    }
}
