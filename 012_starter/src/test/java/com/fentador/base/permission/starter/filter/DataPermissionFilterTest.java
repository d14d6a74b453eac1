/*
 * Drives the filter directly through a mock filter chain, using a fixed in-test client that
 * answers for one path only. Each test then reads back whatever request object the chain received.
 * The assertions check the JSON body or parameters that downstream code would see, so they verify
 * how the request is wrapped rather than how the SQL is built.
 */
package com.fentador.base.permission.starter.filter;

import static org.assertj.core.api.Assertions.assertThat;

import cn.hutool.core.io.IoUtil;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fentador.base.permission.starter.feign.PermissionClient;

import jakarta.servlet.http.HttpServletRequest;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockFilterChain;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * The filter: a path with a rule gets the rule's SQL as dataPermissionSql (in the JSON body of a
 * POST, as a parameter of a GET); a path without one passes untouched, its body still readable.
 */
class DataPermissionFilterTest {

    private final DataPermissionFilter filter = new DataPermissionFilter();

    DataPermissionFilterTest() {
        // The fields are set by reflection because the filter is created with new, outside Spring,
        // so nothing injects them.
        ReflectionTestUtils.setField(filter, "SWAGGER_GROUP_NAME", "incloud-base-main");
        ReflectionTestUtils.setField(filter, "permissionClient", new PermissionClient() {
            public String getDataPermissionSQL(Long pageId) {
                // Echoes the page id into the SQL, so the assertions can confirm that id 5 came
                // from the lookup below.
                return "( ( create_user_id = " + pageId + " ) )";
            }

            public Long getPageIdByApiMthPath(String apiMthPath) {
                // Only this exact key yields a page id (5); every other key returns null, which
                // leaves the request without a rule. Requests to '/ruled' do get the rule in these
                // tests, so the filter must pass '/main/ruled' as the key for that URI.
                return "/main/ruled".equals(apiMthPath) ? 5L : null;
            }
        });
    }

    @Test
    void postWithRuleGetsTheSqlAddedToItsBody() throws Exception {
        MockHttpServletRequest request = json("/ruled");

        Map<String, Object> body = new ObjectMapper().readValue(body(pass(request)), Map.class);
        assertThat(body).containsEntry("name", "x").containsEntry("dataPermissionSql", "( ( create_user_id = 5 ) )");
    }

    @Test
    void postWithCharsetInItsJsonContentTypeGetsTheSqlToo() throws Exception {
        MockHttpServletRequest request = json("/ruled");
        // A content type that carries a charset parameter must still be recognised as JSON, so the
        // filter cannot compare the header for exact equality.
        request.setContentType("application/json;charset=UTF-8");

        Map<String, Object> body = new ObjectMapper().readValue(body(pass(request)), Map.class);
        assertThat(body).containsEntry("name", "x").containsEntry("dataPermissionSql", "( ( create_user_id = 5 ) )");
    }

    @Test
    void getWithRuleGetsTheSqlAsParameter() throws Exception {
        MockHttpServletRequest request = new MockHttpServletRequest("GET", "/ruled");
        request.addParameter("name", "x");

        HttpServletRequest passed = pass(request);
        assertThat(passed.getParameter("dataPermissionSql")).isEqualTo("( ( create_user_id = 5 ) )");
        assertThat(passed.getParameter("name")).isEqualTo("x");
        // Checks the merge: the original parameter is kept and exactly one key is added.
        assertThat(passed.getParameterMap()).containsOnlyKeys("name", "dataPermissionSql");
    }

    @Test
    void requestWithoutRulePassesUntouched() throws Exception {
        MockHttpServletRequest request = json("/free");

        HttpServletRequest passed = pass(request);
        // The same instance coming back means the filter did no wrapping. The body is still
        // readable afterwards, so the filter must not consume the stream when there is no rule.
        assertThat(passed).isSameAs(request);
        assertThat(body(passed)).isEqualTo("{\"name\":\"x\"}");
    }

    private static MockHttpServletRequest json(String uri) {
        MockHttpServletRequest request = new MockHttpServletRequest("POST", uri);
        request.setContentType("application/json");
        request.setContent("{\"name\":\"x\"}".getBytes(StandardCharsets.UTF_8));
        return request;
    }

    private HttpServletRequest pass(MockHttpServletRequest request) throws Exception {
        MockFilterChain chain = new MockFilterChain();
        filter.doFilter(request, new MockHttpServletResponse(), chain);
        // MockFilterChain remembers the request it was invoked with, which is the possibly wrapped
        // request the filter passed on.
        return (HttpServletRequest) chain.getRequest();
    }

    private static String body(HttpServletRequest request) throws Exception {
        // Reads the body the way a downstream handler would, through getInputStream.
        return IoUtil.read(request.getInputStream(), StandardCharsets.UTF_8);
    }
}
