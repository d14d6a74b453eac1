/*
 * Exercises app types, apps and components over HTTP as the administrator. Codes and names carry a
 * nanoTime tag so repeated runs do not clash, and ids are found afterwards through list, page and
 * lookup endpoints rather than taken from the create calls. The rename check polls, because a
 * component takes the new app name only some time after the app is updated.
 */
package com.fentador.base.mdm;

import static org.assertj.core.api.Assertions.assertThat;
import static org.awaitility.Awaitility.await;

import com.fentador.main.AppTest;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/**
 * Apps, app types and their components: tree, rename event to the components, deletes refused
 * while linked, apps by ids, a component's process key cleared.
 */
class MdmAppTest extends AppTest {

    @Test
    void appLifecycle() {
        String bearer = adminBearer();
        String tag = String.valueOf(System.nanoTime());
        data(call(HttpMethod.POST, "/mdmAppType", Map.of("typeName", "type" + tag), bearer));
        // The type's id is found by filtering the whole type list on the tagged name.
        String typeId = (String) ((List<Map<String, Object>>) data(call(HttpMethod.POST, "/mdmAppType/list", Map.of(), bearer))).stream()
                .filter(type -> type.get("typeName").equals("type" + tag)).findFirst().orElseThrow().get("id");
        data(call(HttpMethod.POST, "/mdmApp", Map.of("appName", "app" + tag, "appCode", "app" + tag, "appTypeId", typeId,
                "appTypeName", "type" + tag, "sn", 1), bearer));
        // The app is read back through the page endpoint filtered by its code, taking the first
        // record.
        Map<String, Object> app = ((List<Map<String, Object>>) ((Map<String, Object>) data(call(HttpMethod.POST, "/mdmApp/page",
                Map.of("appCode", "app" + tag), bearer))).get("records")).get(0);
        String appId = (String) app.get("id");
        data(call(HttpMethod.POST, "/mdmCpts", Map.of("appId", appId, "appCode", "app" + tag, "appName", "app" + tag,
                "code", "cpt" + tag, "shortName", "c", "fullName", "component"), bearer));

        // The tree's top level holds types as subTrees, each with its apps as subTrees.
        Map<String, Object> tree = data(call(HttpMethod.POST, "/mdmApp/tree", Map.of(), bearer));
        Map<String, Object> typeNode = ((List<Map<String, Object>>) tree.get("subTrees")).stream()
                .filter(node -> typeId.equals(node.get("id"))).findFirst().orElseThrow();
        assertThat((List<Map<String, Object>>) typeNode.get("subTrees")).extracting(node -> node.get("id")).containsExactly(appId);

        data(call(HttpMethod.PUT, "/mdmApp", Map.of("id", appId, "appName", "renamed" + tag, "appCode", "renamed" + tag,
                "appTypeId", typeId, "appTypeName", "type" + tag, "sn", 1), bearer));
        // Polls for up to ten seconds until components found by the new app code show the new app
        // name, so both code and name reach the component.
        await().atMost(Duration.ofSeconds(10)).untilAsserted(() -> assertThat(
                (List<Map<String, Object>>) data(call(HttpMethod.POST, "/mdmCpts/lists", Map.of("appCode", "renamed" + tag), bearer)))
                .extracting(cpt -> cpt.get("appName")).containsExactly("renamed" + tag));

        // The app still has a component, so its delete fails with code 500; the type still has the
        // app, so its delete is refused with a message.
        assertThat(call(HttpMethod.DELETE, "/mdmApp/" + appId, null, bearer).getBody()).containsEntry("code", 500);
        assertThat(call(HttpMethod.DELETE, "/mdmAppType/" + typeId, null, bearer).getBody())
                .containsEntry("msg", "当前分类下有应用，不能删除！");
    }

    @Test
    void appsByIdsAreThoseAppsAlone() {
        String bearer = adminBearer();
        String tag = String.valueOf(System.nanoTime());
        // Two apps under type id "1", both labelled with this run's type name.
        for (String code : List.of("a" + tag, "b" + tag)) {
            data(call(HttpMethod.POST, "/mdmApp", Map.of("appName", code, "appCode", code, "appTypeId", "1",
                    "appTypeName", "type" + tag, "sn", 1), bearer));
        }
        String appId = (String) ((List<Map<String, Object>>) ((Map<String, Object>) data(call(HttpMethod.POST, "/mdmApp/page",
                Map.of("appCode", "a" + tag), bearer))).get("records")).get(0).get("id");

        // The result is keyed by app type name and holds just the one requested app, not its
        // sibling with the same type.
        Map<String, Object> apps = data(call(HttpMethod.POST, "/mdmApp/getAppByIds", List.of(appId), bearer));
        assertThat(apps).containsOnlyKeys("type" + tag);
        assertThat((List<Map<String, Object>>) apps.get("type" + tag)).extracting(app -> app.get("id")).containsExactly(appId);
    }

    @Test
    void procKeyZeroClearsTheComponentsKey() {
        String bearer = adminBearer();
        String tag = String.valueOf(System.nanoTime());
        data(call(HttpMethod.POST, "/mdmCpts", Map.of("appId", "1", "appCode", "app" + tag, "appName", "app" + tag,
                "code", "cpt" + tag, "shortName", "c", "fullName", "component"), bearer));
        String cptId = (String) ((Map<String, Object>) data(call(HttpMethod.GET, "/mdmCpts/getCptByCode/cpt" + tag, null, bearer))).get("id");
        // The process key is set through the path: component id, then key.
        data(call(HttpMethod.PUT, "/mdmCpts/updateProcKey/" + cptId + "/proc" + tag, null, bearer));
        assertThat((Map<String, Object>) data(call(HttpMethod.GET, "/mdmCpts/" + cptId, null, bearer))).containsEntry("camundaProcdefKey", "proc" + tag);

        // Passing "0" as the key clears the stored key to null instead of saving "0".
        assertThat((Boolean) data(call(HttpMethod.PUT, "/mdmCpts/updateProcKey/" + cptId + "/0", null, bearer))).isTrue();
        assertThat(((Map<String, Object>) data(call(HttpMethod.GET, "/mdmCpts/" + cptId, null, bearer))).get("camundaProcdefKey")).isNull();
    }
}
