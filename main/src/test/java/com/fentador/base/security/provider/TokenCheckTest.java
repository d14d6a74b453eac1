/*
 * Sends requests to /user-me with each kind of bearer header and checks the status and JSON
 * message for each. The tokens come from the inherited bearer helper, which issues them the way
 * login does. The live-token test uses one token before and after /exit. The revoke test posts the
 * token to the /oauth2/revoke endpoint with client basic auth before trying it.
 */
package com.fentador.base.security.provider;

import static org.assertj.core.api.Assertions.assertThat;

import com.fentador.base.pojo.common.vo.LoginAppUser;
import com.fentador.main.AppTest;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * The bearer-token check of the running application: a missing, a forged, a live, a logged-out
 * and a revoked token on /user-me.
 */
class TokenCheckTest extends AppTest {

    @Test
    void requestWithoutTokenGetsUnauthorizedJson() {
        // A null bearer sends no Authorization header at all. The answer is still a JSON body with
        // code 401, not an empty 401.
        ResponseEntity<Map> response = call(HttpMethod.GET, "/user-me", null, null);
        assertThat(response.getStatusCode().value()).isEqualTo(401);
        assertThat(response.getBody()).containsEntry("code", 401);
    }

    @Test
    void forgedTokenGetsUnauthorizedJson() {
        // A three-part token that the application never issued, rejected with the invalid-token
        // message rather than the expired one.
        ResponseEntity<Map> response = call(HttpMethod.GET, "/user-me", null, "Bearer eyJhbGciOiJSUzI1NiJ9.eyJzdWIiOiJ4In0.Zm9yZ2Vk");
        assertThat(response.getStatusCode().value()).isEqualTo(401);
        assertThat(response.getBody()).containsEntry("msg", "非法的token，请输入正确的token值！");
    }

    @Test
    void issuedTokenServesTheUserUntilLogout() {
        LoginAppUser user = new LoginAppUser();
        user.setId(7L);
        user.setUserName("tester");
        String bearer = bearer(user);

        ResponseEntity<Map> me = call(HttpMethod.GET, "/user-me", null, bearer);
        assertThat(me.getStatusCode().value()).isEqualTo(200);
        assertThat((Map<String, Object>) me.getBody().get("data")).containsEntry("userName", "tester");

        // Logging out through /exit must invalidate the same token, so the next call gets the
        // expired-token message.
        assertThat(call(HttpMethod.GET, "/exit", null, bearer).getBody()).containsEntry("data", true);
        ResponseEntity<Map> after = call(HttpMethod.GET, "/user-me", null, bearer);
        assertThat(after.getStatusCode().value()).isEqualTo(401);
        assertThat(after.getBody()).containsEntry("msg", "失效的token！");
    }

    @Test
    void revokedTokenGetsUnauthorizedJson() {
        LoginAppUser user = new LoginAppUser();
        user.setId(7L);
        user.setUserName("tester");
        String bearer = bearer(user);
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        // The revoke endpoint takes the raw token value, so the "Bearer " prefix is cut off.
        form.add("token", bearer.substring("Bearer ".length()));
        assertThat(rest.withBasicAuth("incloud", "incloud-secret").postForEntity("/oauth2/revoke", form, String.class)
                .getStatusCode().value()).isEqualTo(200);

        ResponseEntity<Map> after = call(HttpMethod.GET, "/user-me", null, bearer);
        assertThat(after.getStatusCode().value()).isEqualTo(401);
        assertThat(after.getBody()).containsEntry("msg", "失效的token！");
    }
}
