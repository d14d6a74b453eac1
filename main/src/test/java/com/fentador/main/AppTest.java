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
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.security.oauth2.server.authorization.settings.AuthorizationServerSettings;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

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

    /**
     * A token from the login URL for the seeded administrator.
     */
    protected String adminBearer() {
        return login("admin", "admin123");
    }

    protected String login(String username, String password) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        form.add("username", username);
        form.add("password", password);
        Map<String, Object> body = rest.postForObject("/login", new HttpEntity<>(form, headers), Map.class);
        return "Bearer " + ((Map<String, Object>) body.get("data")).get("access_token");
    }

    /**
     * The data of a Result answer, failing on any other code.
     */
    protected <T> T data(ResponseEntity<Map> response) {
        if (!Integer.valueOf(200).equals(response.getBody().get("code"))) {
            throw new AssertionError("failed: " + response.getBody());
        }
        return (T) response.getBody().get("data");
    }

    protected ResponseEntity<Map> call(HttpMethod method, String path, Object body, String bearer) {
        HttpHeaders headers = new HttpHeaders();
        if (bearer != null) {
            headers.set(HttpHeaders.AUTHORIZATION, bearer);
        }
        return rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class);
    }
}
