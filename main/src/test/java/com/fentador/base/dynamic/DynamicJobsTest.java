/*
 * Publishes an order model with an item child table, and in one test a part grandchild table,
 * through POST /magic, then drives the generated routes and checks the database rows, the Redis
 * copy of the model, the gateway route and the stored interface descriptions. Setup creates the
 * backing tables only when missing, so they outlive a run; a random module name gives each test
 * its own route id and paths, and titles and part names start with it so queries can single out
 * this test's rows. Every CRUD test unpublishes in finally, so the route, metadata and cache are
 * removed even when an assertion fails.
 */
package com.fentador.base.dynamic;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONObject;
import com.fentador.main.AppTest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 006_dynamic in the running application: a model published with POST /magic and unpublished with
 * DELETE /magic/{routeId}, and the generic CRUD of /api on the published model's tables.
 */
class DynamicJobsTest extends AppTest {

    /**
     * Reads tables directly to check child rows, interface descriptions and counts that the
     * generated endpoints do not return.
     */
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Used to check and drop the model cached under entityConfig:<routeId>.
     */
    @Autowired
    private RedisTemplate<String, Object> redis;

    private String bearer;
    private String module;
    private String routeId;

    @BeforeEach
    void tables() {
        bearer = adminBearer();
        // "t" plus eight UUID characters, e.g. module "tab12cd34" gives route id "tab12cd34-order"
        // and paths under /tab12cd34/order.
        module = "t" + UUID.randomUUID().toString().substring(0, 8);
        routeId = module + "-order";
        // The columns match the field list sent by publish; camunda_procins_id is what /proc/view
        // looks rows up by, and create_user_name is filled in by the server.
        jdbc.execute("CREATE TABLE IF NOT EXISTS dyn_test_order (id bigint NOT NULL PRIMARY KEY, title varchar(100), amount int,"
                + " order_time datetime, order_year year, camunda_procins_id varchar(64), create_time datetime, update_time datetime, create_user_name varchar(255))");
        jdbc.execute("CREATE TABLE IF NOT EXISTS dyn_test_order_item (id bigint NOT NULL PRIMARY KEY, order_id bigint, item_name varchar(100))");
    }

    @Test
    void aModelIsPublishedReplacedAndUnpublished() {
        // Publishing the same model twice succeeds both times and still leaves a single metadata
        // row and a single route row, so the second publish replaces the first.
        assertThat(publish()).containsEntry("data", "创建接口成功");
        assertThat(publish()).containsEntry("data", "创建接口成功");
        assertThat(count("incloud_base_dynamic_metadata")).isEqualTo(1);
        assertThat(count("incloud_base_dynamic_route")).isEqualTo(1);
        // Eight online interfaces are recorded for the route: the six CRUD operations plus the two
        // workflow ones.
        assertThat(jdbc.queryForList("SELECT mth_method, mth_path FROM incloud_base_openapi_interfaces WHERE route_id = ? AND is_line = 'online'", routeId))
                .extracting(r -> r.get("mth_method") + " " + r.get("mth_path")).containsExactlyInAnyOrder(
                        "POST /" + module + "/order", "POST /" + module + "/order/list", "POST /" + module + "/order/page",
                        "GET /" + module + "/order/{id}", "PUT /" + module + "/order", "DELETE /" + module + "/order/{id}",
                        "POST /" + module + "/order/proc/saveOrUpdate", "GET /" + module + "/order/proc/view/{procinsId}");
        // The stored description of the process view is a GET that takes a procinsId parameter.
        assertThat(jdbc.queryForObject("SELECT content FROM incloud_base_openapi_interfaces WHERE route_id = ? AND mth_path LIKE '%/proc/view/%'",
                String.class, routeId)).contains("\"get\"", "\"procinsId\"");
        // ApiController reads the cached model as a fastjson JSONObject
        assertThat(redis.opsForValue().get("entityConfig:" + routeId)).isInstanceOf(JSONObject.class);
        // The gateway actuator shows the published route with a Path predicate on the module's
        // paths and an AddRequestHeader filter that carries the route id.
        Map<String, Object> route = call(HttpMethod.GET, "/actuator/gateway/routes/" + routeId, null, bearer).getBody();
        assertThat(route.get("predicates").toString()).contains("name=Path", "/" + module + "/order/**");
        assertThat(route.get("filters").toString()).contains("name=AddRequestHeader", routeId);

        // Unpublishing clears the rows in all three tables, the cached model and the live route,
        // which then answers 404.
        assertThat(call(HttpMethod.DELETE, "/magic/" + routeId, null, bearer).getBody()).containsEntry("data", "删除接口成功");
        assertThat(count("incloud_base_dynamic_metadata") + count("incloud_base_dynamic_route") + count("incloud_base_openapi_interfaces")).isZero();
        assertThat(redis.hasKey("entityConfig:" + routeId)).isFalse();
        assertThat(call(HttpMethod.GET, "/actuator/gateway/routes/" + routeId, null, bearer).getStatusCode().value()).isEqualTo(404);
    }

    @Test
    void thePublishedModelsRowsAreSavedReadUpdatedListedAndDeletedWithTheirChildren() {
        publish();
        try {
            // The create call returns the new id; toString turns it into a String whether it comes
            // back as a number or a string. Child rows ride along under orderItemList.
            String id = data(api(HttpMethod.POST, "", Map.of("title", module + "甲单", "amount", 3, "orderTime", "2026-01-05 10:00:00",
                    "camundaProcinsId", module, "orderItemList", List.of(Map.of("itemName", "甲"), Map.of("itemName", "乙"))))).toString();
            Map<String, Object> got = data(api(HttpMethod.GET, "/" + id, null));
            // createUserName was not sent; the server fills it from the logged-in administrator.
            assertThat(got).containsEntry("title", module + "甲单").containsEntry("amount", 3).containsEntry("createUserName", "管理员");
            assertThat((List<Map<String, Object>>) got.get("orderItemList")).extracting(c -> c.get("itemName")).containsExactlyInAnyOrder("甲", "乙");

            // The update carries one child in place of the two saved ones, and the count below
            // shows the old children are gone rather than kept beside the new one.
            data(api(HttpMethod.PUT, "", Map.of("id", id, "title", module + "改单", "amount", 5, "orderTime", "2026-02-01 08:00:00",
                    "camundaProcinsId", module, "orderItemList", List.of(Map.of("itemName", "丙")))));
            assertThat(jdbc.queryForObject("SELECT count(*) FROM dyn_test_order_item WHERE order_id = ?", Integer.class, Long.valueOf(id))).isEqualTo(1);
            // varchar filters by like, int by equal, datetime between <name>_start_time and <name>_end_time
            assertThat((List<Map<String, Object>>) data(api(HttpMethod.POST, "/list", Map.of("title", module + "改", "amount", 5,
                    "orderStartTime", "2026-01-31 00:00:00", "orderEndTime", "2026-02-02 00:00:00")))).extracting(r -> r.get("id")).containsExactly(id);
            // The title still matches by like, but amount 3 no longer equals the updated 5, so
            // nothing is returned.
            assertThat((List<?>) data(api(HttpMethod.POST, "/list", Map.of("title", module, "amount", 3)))).isEmpty();
            // Paging is given as a nested page object; with size 1, total 1 shows exactly one row
            // matched the title.
            Map<String, Object> page = data(api(HttpMethod.POST, "/page", Map.of("title", module, "page", Map.of("current", 1, "size", 1))));
            assertThat(page).containsEntry("total", 1).containsEntry("size", 1);

            // without the cached model the stored one is read and cached again
            redis.delete("entityConfig:" + routeId);
            // The process view finds the row by its camunda_procins_id, here the module name, and
            // returns it with its children.
            Map<String, Object> viewed = data(api(HttpMethod.GET, "/proc/view/" + module, null));
            assertThat(viewed).containsEntry("id", id).containsEntry("title", module + "改单");
            assertThat((List<Map<String, Object>>) viewed.get("orderItemList")).extracting(c -> c.get("itemName")).containsExactly("丙");
            // Reading the model again stored it back under the same key.
            assertThat(redis.opsForValue().get("entityConfig:" + routeId)).isInstanceOf(JSONObject.class);

            // Deleting the row removes its children too, as the count on the item table shows.
            assertThat((Boolean) data(api(HttpMethod.DELETE, "/" + id, null))).isTrue();
            assertThat((Map<?, ?>) data(api(HttpMethod.GET, "/" + id, null))).isEmpty();
            assertThat(jdbc.queryForObject("SELECT count(*) FROM dyn_test_order_item WHERE order_id = ?", Integer.class, Long.valueOf(id))).isZero();
        } finally {
            call(HttpMethod.DELETE, "/magic/" + routeId, null, bearer);
        }
    }

    @Test
    void aRecordReadFromApiIsWrittenBack() {
        publish();
        try {
            // orderYear is saved into a year column; the round trip below needs the read-back form
            // of it and of orderTime to be accepted by an update.
            String id = data(api(HttpMethod.POST, "", Map.of("title", module + "甲单", "orderTime", "2026-03-10 08:00:00", "orderYear", 2024,
                    "orderItemList", List.of(Map.of("itemName", "甲"))))).toString();
            Map<String, Object> got = data(api(HttpMethod.GET, "/" + id, null));
            // The record is written back unchanged, exactly as it was read.
            data(api(HttpMethod.PUT, "", got));
            assertThat((Map<String, Object>) data(api(HttpMethod.GET, "/" + id, null))).containsEntry("orderTime", "2026-03-10 08:00:00")
                    .containsEntry("orderYear", 2024);
        } finally {
            call(HttpMethod.DELETE, "/magic/" + routeId, null, bearer);
        }
    }

    @Test
    void theWorkflowSavesADraftAndUpdatesIt() {
        publish();
        try {
            // Without an id the draft is inserted, and the saved row is returned with its id.
            Map<String, Object> saved = data(api(HttpMethod.POST, "/proc/saveOrUpdate", Map.of("title", module + "草稿",
                    "orderItemList", List.of(Map.of("itemName", "甲")))));
            // With the draft's id the row is updated in place and its single child is replaced.
            Map<String, Object> updated = data(api(HttpMethod.POST, "/proc/saveOrUpdate", Map.of("id", saved.get("id"),
                    "title", module + "改稿", "orderItemList", List.of(Map.of("itemName", "乙")))));
            assertThat(updated).containsEntry("id", saved.get("id")).containsEntry("title", module + "改稿");
            assertThat((List<Map<String, Object>>) updated.get("orderItemList")).extracting(c -> c.get("itemName")).containsExactly("乙");

            // a draft save refused for its missing child list leaves the rows as they were
            assertThat(api(HttpMethod.POST, "/proc/saveOrUpdate", Map.of("id", saved.get("id"), "amount", 1)).getBody()).containsEntry("code", 500);
            assertThat(api(HttpMethod.POST, "/proc/saveOrUpdate", Map.of("title", module + "新稿")).getBody()).containsEntry("code", 500);
            // The stored draft is still equal to what the last good save returned.
            assertThat((Map<String, Object>) data(api(HttpMethod.GET, "/" + saved.get("id"), null))).isEqualTo(updated);
            assertThat(jdbc.queryForObject("SELECT count(*) FROM dyn_test_order WHERE title = ?", Integer.class, module + "新稿")).isZero();
        } finally {
            call(HttpMethod.DELETE, "/magic/" + routeId, null, bearer);
        }
    }

    @Test
    void aRecordWithGrandchildrenIsUpdatedAndDeleted() {
        // The grandchild table links to the item table through item_id.
        jdbc.execute("CREATE TABLE IF NOT EXISTS dyn_test_order_part (id bigint NOT NULL PRIMARY KEY, item_id bigint, part_name varchar(100))");
        // The part model is passed as the item model's child, making a three-level model.
        publish(List.of(Map.of("tableName", "dyn_test_order_part", "tableNameCh", "测试部件", "tablePrefix", "dyn_test_",
                "moduleName", module, "appCode", module, "entityConfigList", List.of(), "fieldConfigList", List.of(
                        field("id", "bigint"), Map.of("name", "item_id", "nameCh", "明细", "dbType", "bigint", "fkFieldName", "id"),
                        field("part_name", "varchar")))));
        try {
            String id = data(api(HttpMethod.POST, "", Map.of("title", module + "三层", "orderItemList",
                    List.of(Map.of("itemName", "甲", "orderPartList", List.of(Map.of("partName", module + "一"))))))).toString();
            // The update replaces the item and its part together.
            data(api(HttpMethod.PUT, "", Map.of("id", id, "title", module + "三层", "orderItemList",
                    List.of(Map.of("itemName", "乙", "orderPartList", List.of(Map.of("partName", module + "二")))))));
            List<Map<String, Object>> items = (List<Map<String, Object>>) ((Map<String, Object>) data(api(HttpMethod.GET, "/" + id, null))).get("orderItemList");
            // Only the part sent with the update remains under the item.
            assertThat((List<Map<String, Object>>) items.get(0).get("orderPartList")).extracting(p -> p.get("partName")).containsExactly(module + "二");

            assertThat((Boolean) data(api(HttpMethod.DELETE, "/" + id, null))).isTrue();
            // The delete reaches down to the parts; LIKE module% counts only this test's parts.
            assertThat(jdbc.queryForObject("SELECT count(*) FROM dyn_test_order_part WHERE part_name LIKE ?", Integer.class, module + "%")).isZero();
        } finally {
            call(HttpMethod.DELETE, "/magic/" + routeId, null, bearer);
        }
    }

    private Map<String, Object> publish() {
        return publish(List.of());
    }

    /**
     * itemChildren becomes the item model's entityConfigList; each child's foreign-key field names
     * the parent column it points at through fkFieldName, here id.
     */
    private Map<String, Object> publish(List<Object> itemChildren) {
        Map<String, Object> item = Map.of("tableName", "dyn_test_order_item", "tableNameCh", "测试明细", "tablePrefix", "dyn_test_",
                "moduleName", module, "appCode", module, "entityConfigList", itemChildren, "fieldConfigList", List.of(
                        field("id", "bigint"), Map.of("name", "order_id", "nameCh", "订单", "dbType", "bigint", "fkFieldName", "id"),
                        field("item_name", "varchar")));
        Map<String, Object> model = new HashMap<>(Map.of("tableName", "dyn_test_order", "tableNameCh", "测试订单", "tablePrefix", "dyn_test_",
                "moduleName", module, "appCode", module, "entityConfigList", List.of(item), "fieldConfigList", List.of(
                        field("id", "bigint"), field("title", "varchar"), field("amount", "int"), field("order_time", "datetime"), field("order_year", "year"),
                        field("camunda_procins_id", "varchar"), field("create_time", "datetime"), field("update_time", "datetime"),
                        field("create_user_name", "varchar"))));
        return call(HttpMethod.POST, "/magic", model, bearer).getBody();
    }

    /**
     * Builds a field entry whose display name is the column name itself.
     */
    private static Map<String, Object> field(String name, String dbType) {
        return Map.of("name", name, "nameCh", name, "dbType", dbType);
    }

    /**
     * Routes the call through the published route id with the administrator's bearer.
     */
    private ResponseEntity<Map> api(HttpMethod method, String path, Object body) {
        return api(method, path, body, bearer, routeId);
    }

    /**
     * Counts only this test's route rows; the table name is one of the fixed names passed in by
     * the tests.
     */
    private int count(String table) {
        return jdbc.queryForObject("SELECT count(*) FROM " + table + " WHERE route_id = ?", Integer.class, routeId);
    }
}
