package com.fentador.main;

import com.fentador.base.mdm.entity.MdmOrg;
import com.fentador.base.mdm.service.MdmOrgService;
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

    @Autowired
    private MdmOrgService orgService;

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
        return rest.exchange(path, method, entity(body, bearer), Map.class);
    }

    /**
     * A request with the body (or none) and the bearer token (or none).
     */
    protected HttpEntity<Object> entity(Object body, String bearer) {
        HttpHeaders headers = new HttpHeaders();
        if (bearer != null) {
            headers.set(HttpHeaders.AUTHORIZATION, bearer);
        }
        return new HttpEntity<>(body, headers);
    }

    /**
     * A call to the generic interface /api of the published model routeId.
     */
    protected ResponseEntity<Map> api(HttpMethod method, String path, Object body, String bearer, String routeId) {
        HttpHeaders headers = new HttpHeaders();
        headers.set(HttpHeaders.AUTHORIZATION, bearer);
        headers.set("routeId", routeId);
        return rest.exchange("/api" + path, method, new HttpEntity<>(body, headers), Map.class);
    }

    /**
     * An organisation of its own for the users a test creates.
     */
    protected MdmOrg saveOrg(String code) {
        MdmOrg org = new MdmOrg();
        org.setOrgCode("o" + code);
        org.setOrgName("org" + code);
        org.setOrgType(1);
        org.setParentOrgId(0L);
        org.setParentOrgName("root");
        org.setParentId(0L);
        org.setParentName("root");
        org.setOrgFullId("0");
        org.setOrgFullName("root");
        org.setGrade(1);
        org.setSort(1);
        org.setHasKids(0);
        org.setStatus(1);
        orgService.save(org);
        return org;
    }
}
