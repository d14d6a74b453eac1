package com.fentador.base.security.provider;

import static org.assertj.core.api.Assertions.assertThat;

import com.fentador.base.pojo.common.vo.LoginAppUser;
import com.fentador.main.IncloudBaseApplication;

import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.oauth2.server.authorization.authentication.OAuth2AccessTokenAuthenticationToken;
import org.springframework.security.oauth2.server.authorization.context.AuthorizationServerContext;
import org.springframework.security.oauth2.server.authorization.context.AuthorizationServerContextHolder;
import org.springframework.security.oauth2.server.authorization.settings.AuthorizationServerSettings;

/**
 * The bearer-token check of the running application: a missing, a forged, a live and a logged-out
 * token on /user-me.
 */
@SpringBootTest(classes = IncloudBaseApplication.class, webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT,
        properties = "server.port=18080")
class TokenCheckTest {

    @Autowired
    TestRestTemplate rest;

    @Autowired
    UsernamePasswordAuthenticationProvider provider;

    @Autowired
    AuthorizationServerSettings settings;

    @AfterEach
    void clearContext() {
        AuthorizationServerContextHolder.resetContext();
    }

    @Test
    void requestWithoutTokenGetsUnauthorizedJson() {
        ResponseEntity<Map> response = get("/user-me", null);
        assertThat(response.getStatusCode().value()).isEqualTo(401);
        assertThat(response.getBody()).containsEntry("code", 401);
    }

    @Test
    void forgedTokenGetsUnauthorizedJson() {
        ResponseEntity<Map> response = get("/user-me", "Bearer eyJhbGciOiJSUzI1NiJ9.eyJzdWIiOiJ4In0.Zm9yZ2Vk");
        assertThat(response.getStatusCode().value()).isEqualTo(401);
        assertThat(response.getBody()).containsEntry("msg", "非法的token，请输入正确的token值！");
    }

    @Test
    void issuedTokenServesTheUserUntilLogout() {
        LoginAppUser user = new LoginAppUser();
        user.setId(7L);
        user.setUserName("tester");
        AuthorizationServerContextHolder.setContext(new AuthorizationServerContext() {
            public String getIssuer() {
                return "http://localhost:18080";
            }

            public AuthorizationServerSettings getAuthorizationServerSettings() {
                return settings;
            }
        });
        OAuth2AccessTokenAuthenticationToken issued = (OAuth2AccessTokenAuthenticationToken) provider.getAccessToken(
                UsernamePasswordAuthenticationToken.authenticated(user, null, user.getAuthorities()));
        String bearer = "Bearer " + issued.getAccessToken().getTokenValue();

        ResponseEntity<Map> me = get("/user-me", bearer);
        assertThat(me.getStatusCode().value()).isEqualTo(200);
        assertThat((Map<String, Object>) me.getBody().get("data")).containsEntry("userName", "tester");

        assertThat(get("/exit", bearer).getBody()).containsEntry("data", true);
        ResponseEntity<Map> after = get("/user-me", bearer);
        assertThat(after.getStatusCode().value()).isEqualTo(401);
        assertThat(after.getBody()).containsEntry("msg", "失效的token！");
    }

    private ResponseEntity<Map> get(String path, String authorization) {
        HttpHeaders headers = new HttpHeaders();
        if (authorization != null) {
            headers.set(HttpHeaders.AUTHORIZATION, authorization);
        }
        return rest.exchange(path, HttpMethod.GET, new HttpEntity<>(headers), Map.class);
    }
}
