/*
 * Checks that a data-permission rule filters a live endpoint per user. Two users each create an
 * application, and a rule on /main/application/tree is bound to the role that only the first user
 * holds. Afterwards the holder's tree shows only their own entry, while the other user, who has no
 * roles, still sees both. The finally block removes the rule through the role's page and the
 * applications through the unfiltered tree, so a failed assertion still leaves nothing behind.
 */
package com.fentador.base.permission;

import static org.assertj.core.api.Assertions.assertThat;

import com.fentador.base.pojo.common.vo.LoginAppUser;
import com.fentador.main.AppTest;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/**
 * The data-permission filter in the running application: a rule on /application/tree narrows the
 * tree of the users holding the rule's role, through the Feign calls that carry their token.
 */
class DataPermissionFilterAppTest extends AppTest {

    @Test
    void ruleOfTheUsersRoleNarrowsTheTree() {
        // A random role keeps rules from other runs off these users. It also serves as the page id
        // in the rule below.
        long role = ThreadLocalRandom.current().nextLong(1, Long.MAX_VALUE);
        // An eight-character tag marks this run's application names so they can be found and
        // deleted later.
        String tag = UUID.randomUUID().toString().substring(0, 8);
        String holder = bearer(user(role));
        String other = bearer(user(null));
        save(holder, "fa-" + tag);
        save(other, "fb-" + tag);
        // The expression ties rows to create_user_id, so the holder, whose user id differs from
        // the other user's, keeps only the rows they created.
        Map<String, Object> rule = Map.of("roleId", String.valueOf(role), "pageId", String.valueOf(role),
                "formListUrl", "/main/application/tree", "conditionalExpression", "create_user_id = @appUserId");
        assertThat(call(HttpMethod.POST, "/businessResource", rule, holder).getBody()).containsEntry("data", true);
        try {
            assertThat(labels(holder)).contains("fa-" + tag).doesNotContain("fb-" + tag);
            assertThat(labels(other)).contains("fa-" + tag, "fb-" + tag);
        } finally {
            // Deleting every rule of the random role removes the one saved here, whatever its id.
            Map<String, Object> page = (Map<String, Object>) call(HttpMethod.POST, "/businessResource/page",
                    Map.of("roleId", String.valueOf(role)), holder).getBody().get("data");
            for (Map<String, Object> record : (List<Map<String, Object>>) page.get("records")) {
                call(HttpMethod.DELETE, "/businessResource/" + record.get("id"), null, holder);
            }
            // The other user's tree is unfiltered, so it lists both applications to delete.
            for (Map<String, Object> node : tree(other)) {
                if (((String) node.get("label")).endsWith(tag)) {
                    call(HttpMethod.DELETE, "/application/" + node.get("value"), null, other);
                }
            }
        }
    }

    private static LoginAppUser user(Long role) {
        LoginAppUser user = new LoginAppUser();
        // System.nanoTime gives each user a distinct id, which the create_user_id rule relies on
        // to tell the two creators apart.
        user.setId(System.nanoTime());
        if (role != null) {
            user.setRoles(List.of(role));
        }
        return user;
    }

    private void save(String bearer, String name) {
        Map<String, Object> app = Map.of("parentId", "0", "name", name, "sort", 1, "serviceDictId", "d", "serviceDictCode", "c", "poolName", "p");
        assertThat(call(HttpMethod.POST, "/application", app, bearer).getBody()).containsEntry("code", 200);
    }

    private List<Map<String, Object>> tree(String bearer) {
        return (List<Map<String, Object>>) call(HttpMethod.POST, "/application/tree", Map.of(), bearer).getBody().get("data");
    }

    private List<Object> labels(String bearer) {
        return tree(bearer).stream().map(node -> node.get("label")).toList();
    }
}
