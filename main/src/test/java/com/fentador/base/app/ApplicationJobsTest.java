/*
 * Exercises /application through AppTest.call. Each test starts from a root under parent 0 and a
 * child under that root, both saved with lists built by dto, and searches the tree endpoint to
 * find nodes by id or by name. The checks cover how a parent's comma lists grow from its children
 * on save and on update, and that a node with children is not deleted. A random tag keeps names
 * unique across runs.
 */
package com.fentador.base.app;

import static org.assertj.core.api.Assertions.assertThat;

import com.fentador.base.pojo.common.vo.LoginAppUser;
import com.fentador.main.AppTest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/**
 * /application: the tree of micro-apps, whose parents take over the comma lists of their children.
 */
class ApplicationJobsTest extends AppTest {

    private String bearer;
    private String tag;
    private String root;
    private String child;

    @BeforeEach
    void saveRootAndChild() {
        LoginAppUser user = new LoginAppUser();
        // A fresh user id for each test, taken from nanoTime.
        user.setId(System.nanoTime());
        bearer = bearer(user);
        tag = UUID.randomUUID().toString().substring(0, 8);
        // Root gets d1, c1 and p1, and child gets d2, c2 and p2; the child is saved after the root
        // because it needs the root's id.
        root = save("0", "root-" + tag, "1");
        child = save(root, "child-" + tag, "2");
    }

    @AfterEach
    void deleteThem() {
        // The child goes first because a node with children is refused; results are not checked,
        // since some tests have already deleted these nodes.
        call(HttpMethod.DELETE, "/application/" + child, null, bearer);
        call(HttpMethod.DELETE, "/application/" + root, null, bearer);
    }

    @Test
    void savedChildShowsInTreeAndItsListsJoinTheParents() {
        Map<String, Object> node = find(tree(bearer), root);
        assertThat((List<Map<String, Object>>) node.get("children")).extracting(n -> n.get("value")).containsExactly(child);
        // The root's lists hold its own value followed by the child's.
        assertThat(get(root)).containsEntry("serviceDictId", "d1,d2").containsEntry("serviceDictCode", "c1,c2")
                .containsEntry("poolName", "p1,p2");
    }

    @Test
    void updatedChildAddsItsNewValuesToTheParent() {
        Map<String, Object> body = dto(root, "child2-" + tag, "3");
        // dto returns a mutable HashMap, so the id can be added to turn the body into an update.
        body.put("id", child);
        assertThat(call(HttpMethod.PUT, "/application", body, bearer).getBody()).containsEntry("code", 200);
        assertThat(get(child)).containsEntry("name", "child2-" + tag).containsEntry("poolName", "p3");
        // The child's old d2 stays in the root, and its new d3 is appended.
        assertThat(get(root)).containsEntry("serviceDictId", "d1,d2,d3").containsEntry("poolName", "p1,p2,p3");
    }

    @Test
    void parentTakesEachWholeItemAlsoWhenAListIsEmpty() {
        // A node with no list fields at all sits between root and leaf.
        Map<String, Object> bare = new HashMap<>(Map.of("parentId", root, "name", "bare-" + tag, "sort", 1));
        assertThat(call(HttpMethod.POST, "/application", bare, bearer).getBody()).containsEntry("code", 200);
        String bareId = (String) findByLabel(tree(bearer), "bare-" + tag).get("value");
        String leaf = save(bareId, "leaf-" + tag, "");
        // The bare node's lists become the leaf's d, c and p, and the root appends them after
        // d1,d2.
        assertThat(get(bareId)).containsEntry("serviceDictId", "d").containsEntry("serviceDictCode", "c").containsEntry("poolName", "p");
        assertThat(get(root)).containsEntry("serviceDictId", "d1,d2,d").containsEntry("serviceDictCode", "c1,c2,c")
                .containsEntry("poolName", "p1,p2,p");
        // The leaf is deleted before its parent, for the same rule about children.
        delete(leaf);
        delete(bareId);
    }

    @Test
    void nodeWithChildrenIsNotDeleted() {
        // Deleting the root while the child exists is refused with a message.
        Map<String, Object> refused = call(HttpMethod.DELETE, "/application/" + root, null, bearer).getBody();
        assertThat(refused).containsEntry("msg", "当前节点下有子节点，不能删除！");
        delete(child);
        delete(root);
        // After deletion, a GET answers with null data.
        assertThat(call(HttpMethod.GET, "/application/" + root, null, bearer).getBody()).containsEntry("data", null);
    }

    private Map<String, Object> dto(String parentId, String name, String n) {
        // n is appended to every list value, so n 1 gives d1, c1 and p1, and an empty n gives d, c
        // and p.
        return new HashMap<>(Map.of("parentId", parentId, "name", name, "sort", 1,
                "serviceDictId", "d" + n, "serviceDictCode", "c" + n, "poolName", "p" + n));
    }

    /** Saves a node and returns the id that the save answers, which the tree shows under its name. */
    private String save(String parentId, String name, String n) {
        Map<String, Object> saved = data(call(HttpMethod.POST, "/application", dto(parentId, name, n), bearer));
        assertThat(findByLabel(tree(bearer), name)).containsEntry("value", saved.get("id"));
        return (String) saved.get("id");
    }

    private Map<String, Object> get(String id) {
        return (Map<String, Object>) call(HttpMethod.GET, "/application/" + id, null, bearer).getBody().get("data");
    }

    private void delete(String id) {
        assertThat(call(HttpMethod.DELETE, "/application/" + id, null, bearer).getBody()).containsEntry("data", true);
    }

    /**
     * The tree is fetched with POST and an empty body.
     */
    private List<Map<String, Object>> tree(String bearer) {
        return (List<Map<String, Object>>) call(HttpMethod.POST, "/application/tree", Map.of(), bearer).getBody().get("data");
    }

    private static Map<String, Object> find(List<Map<String, Object>> nodes, String id) {
        return search(nodes, "value", id);
    }

    private static Map<String, Object> findByLabel(List<Map<String, Object>> nodes, String label) {
        return search(nodes, "label", label);
    }

    /**
     * Searches depth-first, parent before children, and returns the first node whose key equals
     * value, or null when none does. A null children list counts as empty, so leaves end the
     * recursion.
     */
    private static Map<String, Object> search(List<Map<String, Object>> nodes, String key, String value) {
        for (Map<String, Object> node : nodes == null ? List.<Map<String, Object>>of() : nodes) {
            if (value.equals(node.get(key))) {
                return node;
            }
            Map<String, Object> found = search((List<Map<String, Object>>) node.get("children"), key, value);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
