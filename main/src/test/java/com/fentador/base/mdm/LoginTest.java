package com.fentador.base.mdm;

import static org.assertj.core.api.Assertions.assertThat;

import com.fentador.main.AppTest;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

/**
 * Login end to end: the seeded administrator logs in at the login URL through 007_mdm's user
 * look-up, the token serves /user-me and /authentication until /exit.
 */
class LoginTest extends AppTest {

    @Test
    void administratorLogsInAndOut() {
        String bearer = adminBearer();
        Map<String, Object> me = data(call(HttpMethod.GET, "/user-me", null, bearer));
        assertThat(me).containsEntry("userName", "admin").containsEntry("id", "1");
        Map<String, Object> authentication = data(call(HttpMethod.GET, "/authentication", null, bearer));
        assertThat(authentication).containsEntry("userName", "admin");

        assertThat((Boolean) data(call(HttpMethod.GET, "/exit", null, bearer))).isTrue();
        assertThat(call(HttpMethod.GET, "/user-me", null, bearer).getStatusCode().value()).isEqualTo(401);
    }

    @Test
    void wrongPasswordIsRefused() {
        ResponseEntity<Map> response = rest.postForEntity("/login?username=admin&password=wrong", null, Map.class);
        assertThat(response.getBody()).containsEntry("msg", "用户名密码校验失败！");
    }
}
