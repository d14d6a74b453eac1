package com.fentador.main;

import com.fentador.base.pojo.common.vo.LoginAppUser;
import com.fentador.base.security.provider.TokenIssuer;
import com.fentador.base.security.provider.UsernamePasswordAuthenticationProvider;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.security.oauth2.server.authorization.settings.AuthorizationServerSettings;

/**
 * Base of the whole-application tests: one running application on a fixed port (the JWK set URI
 * names it), called over HTTP with bearer tokens.
 */
@SpringBootTest(classes = IncloudBaseApplication.class, webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT,
        properties = "server.port=${test.port:18080}")
public abstract class AppTest {

    @Autowired
    protected TestRestTemplate rest;

    @Autowired
    private UsernamePasswordAuthenticationProvider provider;

    @Autowired
    private AuthorizationServerSettings settings;

    @Value("${server.port}")
    private int port;

    /**
     * A token for the given user, issued as the login issues it.
     */
    protected String bearer(LoginAppUser user) {
        return TokenIssuer.issue(provider, settings, "http://localhost:" + port, user);
    }

    protected ResponseEntity<Map> call(HttpMethod method, String path, Object body, String bearer) {
        HttpHeaders headers = new HttpHeaders();
        if (bearer != null) {
            headers.set(HttpHeaders.AUTHORIZATION, bearer);
        }
        return rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class);
    }
}
