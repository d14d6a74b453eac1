/*
 * Exercises business menus and the menus under them over HTTP as the administrator, reading menu
 * ids back through the tree list or straight from the menu service. Each test makes its own
 * business menu with a clock-derived tag, so codes from different runs do not clash. The rename
 * check polls, because menus take a business menu's new code and name only some time after it is
 * updated. The second test tracks a parent's hasKids flag as children move between parents and are
 * deleted.
 */
package com.fentador.base.mdm;

import static org.assertj.core.api.Assertions.assertThat;
import static org.awaitility.Awaitility.await;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.fentador.base.mdm.entity.MdmMenu;
import com.fentador.base.mdm.service.MdmMenuService;
import com.fentador.base.pojo.common.constants.YesNo;
import com.fentador.main.AppTest;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;

/**
 * Business menus and menus: the menu tree, the rename event from the business menu to its
 * menus, deletes refused while linked or with children, a parent's hasKids after a move or a
 * delete.
 */
class MdmMenuTest extends AppTest {

    /**
     * Used to find a menu's id by its code, since the create calls' results are not used.
     */
    @Autowired
    MdmMenuService menuService;

    @Test
    void menuLifecycle() {
        String bearer = adminBearer();
        // Clock value modulo 1,000,000,000, so codes such as "m12345" stay short.
        String tag = String.valueOf(System.nanoTime() % 1_000_000_000);
        String bizId = bizMenu(tag, bearer);
        // Parent id "0" makes a top-level menu.
        data(call(HttpMethod.POST, "/mdmMenu", menu("m" + tag, "0", bizId, tag), bearer));
        // The tree list for this business menu has this one top-level menu as its first entry,
        // used as the parent below.
        Map<String, Object> parent = ((List<Map<String, Object>>) data(call(HttpMethod.POST, "/mdmMenu/treeList",
                Map.of("includeSth", 0, "bizMenuId", bizId), bearer))).get(0);
        data(call(HttpMethod.POST, "/mdmMenu", menu("k" + tag, (String) parent.get("id"), bizId, tag), bearer));

        // Each node of the menu tree is a business menu with its top-level menus under "kids"; the
        // child menu does not appear there.
        List<Map<String, Object>> tree = data(call(HttpMethod.GET, "/mdmMenu/menuTree", null, bearer));
        Map<String, Object> bizNode = tree.stream().filter(node -> bizId.equals(node.get("id"))).findFirst().orElseThrow();
        assertThat((List<Map<String, Object>>) bizNode.get("kids")).extracting(menu -> menu.get("menuCode")).containsExactly("m" + tag);

        data(call(HttpMethod.PUT, "/mdmBizMenu", Map.of("id", bizId, "code", "re" + tag, "name", "renamed", "icon", "j"), bearer));
        // Polls for up to ten seconds until the menu shows the business menu's new code and name.
        await().atMost(Duration.ofSeconds(10)).untilAsserted(() -> assertThat(
                (Map<String, Object>) data(call(HttpMethod.GET, "/mdmMenu/" + parent.get("id"), null, bearer)))
                .containsEntry("bizMenuCode", "re" + tag).containsEntry("bizMenuName", "renamed"));

        // The business menu still has menus, so its delete fails with code 500; the parent still
        // has a child, so its delete is refused with a message.
        assertThat(call(HttpMethod.DELETE, "/mdmBizMenu/" + bizId, null, bearer).getBody()).containsEntry("code", 500);
        assertThat(call(HttpMethod.DELETE, "/mdmMenu/" + parent.get("id"), null, bearer).getBody())
                .containsEntry("msg", "当前节点有子节点存在，不能删除");
    }

    @Test
    void parentHasKidsFollowsMoveAndDelete() {
        String bearer = adminBearer();
        String tag = String.valueOf(System.nanoTime() % 1_000_000_000);
        String bizId = bizMenu(tag, bearer);
        data(call(HttpMethod.POST, "/mdmMenu", menu("a" + tag, "0", bizId, tag), bearer));
        data(call(HttpMethod.POST, "/mdmMenu", menu("b" + tag, "0", bizId, tag), bearer));
        String a = id("a" + tag);
        String b = id("b" + tag);
        data(call(HttpMethod.POST, "/mdmMenu", menu("k" + tag, a, bizId, tag), bearer));
        data(call(HttpMethod.POST, "/mdmMenu", menu("l" + tag, b, bizId, tag), bearer));

        // Moving child k under b is a full update with a new parent id and k's existing id.
        Map<String, Object> moved = new HashMap<>(menu("k" + tag, b, bizId, tag));
        moved.put("id", id("k" + tag));
        data(call(HttpMethod.PUT, "/mdmMenu", moved, bearer));
        // Once k is gone, a has no children left and shows NO, while b now holds both k and l and
        // shows YES.
        assertThat(hasKids(a, bearer)).isEqualTo(YesNo.NO.code);
        assertThat(hasKids(b, bearer)).isEqualTo(YesNo.YES.code);
        data(call(HttpMethod.DELETE, "/mdmMenu/" + id("l" + tag), null, bearer));
        // Deleting l leaves k under b, so b keeps YES until k is deleted too.
        assertThat(hasKids(b, bearer)).isEqualTo(YesNo.YES.code);
        data(call(HttpMethod.DELETE, "/mdmMenu/" + id("k" + tag), null, bearer));
        assertThat(hasKids(b, bearer)).isEqualTo(YesNo.NO.code);
    }

    /**
     * Creates the business menu, then finds its id by listing on the tagged code.
     */
    private String bizMenu(String tag, String bearer) {
        data(call(HttpMethod.POST, "/mdmBizMenu", Map.of("code", "biz" + tag, "name", "biz", "icon", "i"), bearer));
        return (String) ((List<Map<String, Object>>) data(call(HttpMethod.POST, "/mdmBizMenu/list", Map.of("code", "biz" + tag), bearer)))
                .stream().filter(biz -> biz.get("code").equals("biz" + tag)).findFirst().orElseThrow().get("id");
    }

    /**
     * Reads the id straight from the database by menu code, which is unique through the tag.
     */
    private String id(String menuCode) {
        return String.valueOf(menuService.getOne(Wrappers.<MdmMenu>lambdaQuery().eq(MdmMenu::getMenuCode, menuCode)).getId());
    }

    private Object hasKids(String id, String bearer) {
        return ((Map<String, Object>) data(call(HttpMethod.GET, "/mdmMenu/" + id, null, bearer))).get("hasKids");
    }

    /**
     * Map.ofEntries is needed because the body has twelve keys and Map.of takes at most ten pairs;
     * the parent's full id and names are fixed values the tests do not check.
     */
    private Map<String, Object> menu(String code, String parentId, String bizId, String tag) {
        return Map.ofEntries(Map.entry("menuCode", code), Map.entry("menuName", code), Map.entry("menuType", 1),
                Map.entry("sort", 1), Map.entry("bizMenuId", bizId), Map.entry("bizMenuCode", "biz" + tag),
                Map.entry("bizMenuName", "biz"), Map.entry("bizMenuIcon", "i"), Map.entry("parentId", parentId),
                Map.entry("parentName", "p"), Map.entry("parentFullId", "0"), Map.entry("parentFullName", "root"));
    }
}
