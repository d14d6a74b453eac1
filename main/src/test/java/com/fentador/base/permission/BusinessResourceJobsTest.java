/*
 * Drives the business-resource endpoints and the /api page and SQL lookups end to end against the
 * running application, using the request helpers inherited from AppTest and the injected Redis
 * template. Before each test, login signs in as user 7 and draws a fresh formListUrl and page id,
 * so rows and cache keys from other tests never match. Each test builds rules with rule, stores
 * them with save, and removes them with delete at the end. In between, get, records and text
 * unwrap the JSON envelope's data field or return the raw body.
 */
package com.fentador.base.permission;

import static org.assertj.core.api.Assertions.assertThat;

import com.fentador.base.pojo.common.vo.LoginAppUser;
import com.fentador.main.AppTest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;

/**
 * /businessResource and the /api calls of the permission part: rules with their targets, the
 * Redis key datapermission:&lt;formListUrl&gt; and the SQL of a user's rules.
 */
class BusinessResourceJobsTest extends AppTest {

    /**
     * Read directly so the tests can check the datapermission:<formListUrl> key that saving,
     * updating and deleting are expected to keep in step with the rules.
     */
    @Autowired
    private RedisTemplate<String, Object> redisTemplate;

    private String bearer;
    private String url;
    private long pageId;

    @BeforeEach
    void login() {
        LoginAppUser user = new LoginAppUser();
        user.setId(7L);
        bearer = bearer(user);
        // A random suffix gives each test its own Redis key, so a key left by another test cannot
        // make these assertions pass or fail.
        url = "/main/test-" + UUID.randomUUID();
        // The lower bound of 1 keeps the page id positive and never zero, and the random draw
        // keeps page-filtered queries from matching other tests' rows.
        pageId = ThreadLocalRandom.current().nextLong(1, Long.MAX_VALUE);
    }

    @Test
    void savedRuleKeepsItsTargetsAndCachesItsPage() {
        String id = save(rule(1L, "a = 1"));

        Map<String, Object> got = get(id);
        List<Map<String, Object>> targets = (List<Map<String, Object>>) got.get("targetList");
        // Both targets that rule() sends come back tagged with the saved rule's id. They are
        // numbered by sort in the order sent, 1 then 2.
        assertThat(targets).extracting(t -> t.get("resourceId")).containsExactly(id, id);
        assertThat(targets).extracting(t -> t.get("sort")).containsExactly(1, 2);
        assertThat(redisTemplate.opsForValue().get("datapermission:" + url)).isEqualTo(pageId);
        delete(id);
    }

    @Test
    void pagesAndListFindTheRule() {
        String id = save(rule(1L, "a = 1"));
        Map<String, Object> byPage = Map.of("pageId", String.valueOf(pageId));

        // The page id is random, so filtering by it should find exactly the one rule saved here.
        assertThat(records(call(HttpMethod.POST, "/businessResource/page", byPage, bearer).getBody()))
                .extracting(r -> r.get("id")).containsExactly(id);
        assertThat((List<Map<String, Object>>) call(HttpMethod.GET, "/businessResource/list?pageId=" + pageId, null, bearer).getBody().get("data"))
                .extracting(r -> r.get("id")).containsExactly(id);
        // The by-business page reports the pageCode that rule() always sets to "page".
        assertThat(records(call(HttpMethod.POST, "/businessResource/pageByBusiness", byPage, bearer).getBody()))
                .extracting(r -> r.get("pageCode")).containsExactly("page");
        delete(id);
    }

    @Test
    void updateMovesTheCacheAndReplacesTheTargets() {
        String id = save(rule(1L, "a = 1"));
        String oldUrl = url;
        // rule() reads the field url, so the rule built next carries the moved address while
        // oldUrl keeps the first one.
        url = url + "/moved";
        Map<String, Object> changed = rule(1L, "a = 2");
        changed.put("id", id);
        // Only one target is sent on update. The next assertions expect exactly that one back, so
        // the two saved with the rule must be dropped rather than merged.
        changed.put("targetList", List.of(Map.of("targetType", 2, "targetName", "值", "targetValue", "2")));

        assertThat(call(HttpMethod.PUT, "/businessResource", changed, bearer).getBody()).containsEntry("data", true);
        assertThat(get(id)).containsEntry("conditionalExpression", "a = 2");
        assertThat((List<Map<String, Object>>) get(id).get("targetList")).extracting(t -> t.get("targetValue")).containsExactly("2");
        assertThat(redisTemplate.hasKey("datapermission:" + oldUrl)).isFalse();
        assertThat(redisTemplate.opsForValue().get("datapermission:" + url)).isEqualTo(pageId);
        delete(id);
    }

    @Test
    void deleteDropsTheRuleAndItsCache() {
        String id = save(rule(1L, "a = 1"));

        delete(id);
        // After deletion the lookup answers with a message instead of data.
        assertThat(call(HttpMethod.GET, "/businessResource/" + id, null, bearer).getBody()).containsEntry("msg", "未找到信息");
        assertThat(redisTemplate.hasKey("datapermission:" + url)).isFalse();
    }

    @Test
    void cacheStaysWhileAnotherRuleNamesTheUrl() {
        // Three rules under different roles share the same url and page, so each save can read
        // back its own id through its role.
        String first = save(rule(1L, "a = 1"));
        String second = save(rule(2L, "a = 2"));
        String third = save(rule(3L, "a = 3"));

        delete(first);
        // The third and second rules still name the url, so deleting the first must leave the key
        // in place.
        assertThat(text("/api/getPageIdByApiMthPath?apiMthPath=" + url, bearer)).isEqualTo(String.valueOf(pageId));
        Map<String, Object> moved = rule(2L, "a = 2");
        moved.put("id", second);
        moved.put("formListUrl", url + "/moved");
        assertThat(call(HttpMethod.PUT, "/businessResource", moved, bearer).getBody()).containsEntry("data", true);
        // The third rule still names the url after the second moves away, so the lookup still
        // yields the page id.
        assertThat(text("/api/getPageIdByApiMthPath?apiMthPath=" + url, bearer)).isEqualTo(String.valueOf(pageId));
        delete(second);
        delete(third);
    }

    @Test
    void dataPermissionSqlOrsTheRulesOfTheUsersRoles() {
        // A random role keeps rules saved by other tests out of the generated SQL.
        long role = ThreadLocalRandom.current().nextLong(1, Long.MAX_VALUE);
        String mine = save(rule(role, "create_user_id = @appUserId"));
        String dept = save(rule(role + 1, "dept_id = @appUserDeptId"));
        // This rule's role is not among the user's roles, so its expression must not appear in the
        // SQL.
        String other = save(rule(role + 2, "1 = 0"));
        LoginAppUser user = new LoginAppUser();
        user.setId(41L);
        // The assertion below expects "dept_id = 42", so @appUserDeptId is filled from the parent
        // dept id, and @appUserId from the user id 41.
        user.setParentDeptId(42L);
        user.setRoles(List.of(role, role + 1));

        String sql = text("/api/getDataPermissionSQL?pageId=" + pageId, bearer(user));
        // Each matching rule is wrapped as "( expr )" and the rules are joined by " or ". The
        // whole is then wrapped so it starts with "( (" and ends with ") )".
        assertThat(sql).startsWith("( (").endsWith(") )").contains("( create_user_id = 41 )", " or ", "( dept_id = 42 )")
                .doesNotContain("1 = 0");
        // The default login user 7 has no roles set, so no rule applies and the body is empty,
        // read as null.
        assertThat(text("/api/getDataPermissionSQL?pageId=" + pageId, bearer)).isNull();
        delete(mine);
        delete(dept);
        delete(other);
    }

    @Test
    void pageIdIsFoundByTheApiPath() {
        String id = save(rule(1L, "a = 1"));

        assertThat(text("/api/getPageIdByApiMthPath?apiMthPath=" + url, bearer)).isEqualTo(String.valueOf(pageId));
        // A path that no rule names yields an empty body rather than an error page.
        assertThat(text("/api/getPageIdByApiMthPath?apiMthPath=" + url + "/none", bearer)).isNull();
        delete(id);
    }

    /**
     * Wrapped in a HashMap because Map.of is immutable and callers add id or replace fields. The
     * two targets have types 1 and 3.
     */
    private Map<String, Object> rule(long roleId, String expression) {
        return new HashMap<>(Map.of("roleId", String.valueOf(roleId), "pageId", String.valueOf(pageId), "pageCode", "page",
                "formListUrl", url, "formListMethodType", "POST", "conditionalExpression", expression,
                "targetList", List.of(Map.of("targetType", 1, "targetName", "字段", "targetValue", "a"),
                        Map.of("targetType", 3, "targetName", "等于", "targetValue", "="))));
    }

    /** Saves a rule and returns its id, read back through the page of its role. */
    private String save(Map<String, Object> rule) {
        // The id is not in the save response, so it is taken from the first record of the role and
        // page. A test must therefore keep one rule per role and page pair.
        assertThat(call(HttpMethod.POST, "/businessResource", rule, bearer).getBody()).containsEntry("data", true);
        Map<String, Object> query = Map.of("roleId", rule.get("roleId"), "pageId", rule.get("pageId"));
        return (String) records(call(HttpMethod.POST, "/businessResource/page", query, bearer).getBody()).get(0).get("id");
    }

    private Map<String, Object> get(String id) {
        return (Map<String, Object>) call(HttpMethod.GET, "/businessResource/" + id, null, bearer).getBody().get("data");
    }

    private void delete(String id) {
        assertThat(call(HttpMethod.DELETE, "/businessResource/" + id, null, bearer).getBody()).containsEntry("data", true);
    }

    /**
     * Paged endpoints nest their rows under data.records.
     */
    private static List<Map<String, Object>> records(Map result) {
        return (List<Map<String, Object>>) ((Map<String, Object>) result.get("data")).get("records");
    }

    /**
     * Asks for a String so empty answers come back as null and plain values need no JSON parsing.
     */
    private String text(String path, String bearer) {
        HttpHeaders headers = new HttpHeaders();
        headers.set(HttpHeaders.AUTHORIZATION, bearer);
        return rest.exchange(path, HttpMethod.GET, new HttpEntity<>(headers), String.class).getBody();
    }
}
