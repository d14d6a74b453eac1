/*
 * Integration tests for data models, pages and their published routes against the running
 * application and its database. Before each test, a root model is posted with a client-chosen id,
 * and the server creates its table. Physical tables are then checked through information_schema
 * with JdbcTemplate. Publishing goes through /modelingEntity/dynamic, and the route it creates is
 * then called through api with the stored route id. The offline status arrives as a RocketMQ
 * message, so that test polls until the status changes.
 */
package com.fentador.base.model;

import static org.assertj.core.api.Assertions.assertThat;
import static org.awaitility.Awaitility.await;

import com.fentador.base.model.entity.ModelingEntity;
import com.fentador.base.model.service.ModelingEntityService;
import com.fentador.base.pojo.openapi.constants.OpenApiTopicEnum;
import com.fentador.main.AppTest;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipInputStream;

import org.apache.rocketmq.client.producer.DefaultMQProducer;
import org.apache.rocketmq.common.message.Message;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Data models: browsing tables, a model's table created and altered from its fields, code
 * download, publishing through 006_dynamic, the offline status from RocketMQ and page definitions.
 */
class ModelTest extends AppTest {

    @Autowired
    JdbcTemplate jdbcTemplate;
    @Autowired
    ModelingEntityService modelingEntityService;
    @Autowired
    DefaultMQProducer producer;

    /**
     * Admin token, name tag ("mt" plus up to nine digits) and id of the root model, all reset
     * before each test.
     */
    String bearer;
    String tag;
    String id;

    @BeforeEach
    void createModel() {
        bearer = adminBearer();
        tag = "mt" + System.nanoTime() % 1_000_000_000;
        id = String.valueOf(System.nanoTime());
        // Creates the root model (parent "0", grade 1) for table tag_order. With createType 0 the
        // server creates the table, which the field and publish tests rely on.
        data(call(HttpMethod.POST, "/modelingEntity", entity(id, "0", tag + "_order", 1), bearer));
    }

    /**
     * Builds a model body for the given id, parent, table and grade. It is split into two Map.of
     * calls because Map.of takes at most ten pairs. The result is copied into a HashMap so callers
     * can put or remove keys. The table prefix is the tag plus "_".
     */
    private Map<String, Object> entity(String id, String parentId, String table, int grade) {
        Map<String, Object> entity = new HashMap<>(Map.of("id", id, "appId", "1", "appName", "demo", "appCode", "demo",
                "dbSourceId", "1", "dbSource", "master", "createType", 0, "tableName", table, "tableNameCh", "订单",
                "packageName", "com.demo"));
        entity.putAll(Map.of("tablePrefix", tag + "_", "moduleName", "m" + tag, "author", "me", "grade", grade,
                "parentId", parentId, "interfaceReleaseStatus", 0));
        return entity;
    }

    /**
     * Lists a table's columns in the current schema, ordered by position. That order lets
     * startsWith and endsWith check where columns sit.
     */
    private List<String> columns(String table) {
        return jdbcTemplate.queryForList("select column_name from information_schema.columns where table_schema = database()"
                + " and table_name = ? order by ordinal_position", String.class, table);
    }

    @Test
    void browseTablesOfADataSource() {
        // Only this test's table carries the tag, so the filtered list has exactly that one name.
        List<Map<String, Object>> tables = data(call(HttpMethod.POST, "/modelingEntity/tableInfo/list/master",
                Map.of("tableName", tag + "_order"), bearer));
        assertThat(tables).extracting(table -> table.get("tableName")).containsExactly(tag + "_order");
        // A page size of 2 caps the records; the assertion expects the page to be full.
        Map<String, Object> page = data(call(HttpMethod.POST, "/modelingEntity/tableInfo/page/master",
                Map.of("tableName", "incloud_base_mdm", "page", Map.of("current", 1, "size", 2)), bearer));
        assertThat((List<?>) page.get("records")).hasSize(2);
    }

    @Test
    void fieldsAlterTheTable() {
        assertThat(columns(tag + "_order")).contains("id", "create_time", "create_user_org_full_id");
        // The existing fields are read first and the new one is appended, because the save and the
        // DDL preview take the model's whole field list.
        List<Map<String, Object>> fields = new ArrayList<>(data(call(HttpMethod.POST, "/modelingField/list", Map.of("entityId", id), bearer)));
        fields.add(Map.of("entityId", id, "fieldName", "amount", "fieldNameCh", "金额", "dbType", "decimal", "length", 10,
                "precision", 2, "isNotNull", 0, "isKey", 0, "isUnique", 0, "sort", 20));
        Map<String, Object> body = Map.of("id", id, "fieldList", fields);
        // The preview holds only the missing column. decimal with length 10 and precision 2
        // becomes decimal(10,2), isNotNull 0 becomes NULL, and the Chinese name becomes the column
        // comment.
        String ddl = data(call(HttpMethod.POST, "/modelingField/getDDL", body, bearer));
        assertThat(ddl).isEqualTo("ALTER TABLE `" + tag + "_order` ADD COLUMN `amount` decimal(10,2) NULL COMMENT '金额';");
        data(call(HttpMethod.POST, "/modelingField", body, bearer));
        // Saving the fields applies the ALTER, so the new column is the table's last.
        assertThat(columns(tag + "_order")).endsWith("amount");

        // A column added outside the model must be picked up by syncColumn along with the modelled
        // one.
        jdbcTemplate.execute("alter table " + tag + "_order add column note varchar(20)");
        List<Map<String, Object>> synced = data(call(HttpMethod.GET, "/modelingEntity/syncColumn/" + id, null, bearer));
        assertThat(synced).extracting(field -> field.get("fieldName")).contains("amount", "note");
    }

    @Test
    void existingTableImported() {
        // The table exists before the model. createType 1 imports it: its own columns keep their
        // leading positions and the common columns are added.
        jdbcTemplate.execute("create table " + tag + "_old (id bigint not null primary key, title varchar(50))");
        Map<String, Object> imported = entity(String.valueOf(System.nanoTime()), "0", tag + "_old", 1);
        imported.put("createType", 1);
        data(call(HttpMethod.POST, "/modelingEntity", imported, bearer));
        assertThat(columns(tag + "_old")).startsWith("id", "title").contains("create_time", "create_user_org_full_id");
    }

    @Test
    void aNewModelGetsItsIdFromTheServer() {
        Map<String, Object> model = entity(id, "0", tag + "_new", 1);
        // Without an id the server assigns one, and a root model records itself as its own
        // ancestor.
        model.remove("id");
        Map<String, Object> saved = data(call(HttpMethod.POST, "/modelingEntity", model, bearer));
        ModelingEntity entity = modelingEntityService.getById(saved.get("id").toString());
        assertThat(entity.getAncestorId()).isEqualTo(entity.getId());
    }

    @Test
    void anImportedTableOfOtherColumnTypesIsListedThroughApi() {
        String imported = String.valueOf(System.nanoTime());
        // Columns of kinds enum, set, blob and json, with one row whose kind is 'b'.
        jdbcTemplate.execute("create table " + tag + "_kind (id bigint not null primary key, kind enum('a','b'), tags set('x','y'), pic blob, doc json)");
        jdbcTemplate.update("insert into " + tag + "_kind (id, kind) values (1, 'b')");
        Map<String, Object> model = entity(imported, "0", tag + "_kind", 1);
        model.put("createType", 1);
        data(call(HttpMethod.POST, "/modelingEntity", model, bearer));
        // Publishing stores a route id on the model, which is then read back to call the generated
        // endpoints.
        data(call(HttpMethod.POST, "/modelingEntity/dynamic?id=" + imported, null, bearer));
        String routeId = modelingEntityService.getById(imported).getRouteId();
        // Filtering list by kind 'b' finds the one row, while a page filtered on 'a' reports a
        // total of 0.
        assertThat((List<?>) data(api(HttpMethod.POST, "/list", Map.of("kind", "b"), bearer, routeId))).hasSize(1);
        assertThat((Map<String, Object>) data(api(HttpMethod.POST, "/page", Map.of("kind", "a"), bearer, routeId))).containsEntry("total", 0);
    }

    @Test
    void modelTreeEditDeleteAndCode() {
        String child = String.valueOf(System.nanoTime());
        // The child points at the root id and has grade 2.
        data(call(HttpMethod.POST, "/modelingEntity", entity(child, id, tag + "_item", 2), bearer));
        List<Map<String, Object>> tree = data(call(HttpMethod.GET, "/modelingEntity/tree?parentId=" + id, null, bearer));
        // The tree for the root id returns the root node, whose kids hold the child's table.
        assertThat((List<Map<String, Object>>) tree.get(0).get("kids")).extracting(kid -> kid.get("tableName")).containsExactly(tag + "_item");
        Map<String, Object> page = data(call(HttpMethod.POST, "/modelingEntity/page", Map.of("tableName", tag + "_order"), bearer));
        assertThat((List<?>) page.get("records")).hasSize(1);

        // The code comes back as zip bytes, and each entry is read whole as UTF-8 source text.
        byte[] zip = rest.exchange("/modelingEntity/downloadCode?id=" + id, HttpMethod.GET, entity(null, bearer), byte[].class).getBody();
        List<String> sources = new ArrayList<>();
        try (ZipInputStream entries = new ZipInputStream(new ByteArrayInputStream(zip), StandardCharsets.UTF_8)) {
            while (entries.getNextEntry() != null) {
                sources.add(new String(entries.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (java.io.IOException e) {
            // Rethrown as an assertion failure, so an unreadable zip fails the test without the
            // method declaring IOException.
            throw new AssertionError(e);
        }
        // Two sources are expected. The child's class name is its table name without the prefix:
        // tag plus "_item" minus tag plus "_" gives Item.
        assertThat(sources).hasSize(2).anySatisfy(source -> assertThat(source)
                .contains("@TableName(\"" + tag + "_item\")", "public class Item extends IModel<Item>"));

        // Deleting a model that still has a child is refused, and the server's message is checked.
        assertThat(call(HttpMethod.DELETE, "/modelingEntity/" + id, null, bearer).getBody()).containsEntry("msg", "存在子表数据不可删除哦");
        Map<String, Object> edited = entity(child, id, tag + "_line", 2);
        // Editing the child with a new table name must leave a table under the new name.
        data(call(HttpMethod.PUT, "/modelingEntity", edited, bearer));
        assertThat(columns(tag + "_line")).contains("id");
        // The child is deleted first; only then can the root go.
        data(call(HttpMethod.DELETE, "/modelingEntity/" + child, null, bearer));
        data(call(HttpMethod.DELETE, "/modelingEntity/" + id, null, bearer));
        assertThat(modelingEntityService.getById(id)).isNull();
    }

    @Test
    void publishUnpublishAndOfflineStatus() throws Exception {
        // Publishing sets the release status to 1 and writes exactly one route row.
        assertThat((Boolean) data(call(HttpMethod.POST, "/modelingEntity/dynamic?id=" + id, null, bearer))).isTrue();
        ModelingEntity entity = modelingEntityService.getById(id);
        assertThat(entity.getInterfaceReleaseStatus()).isEqualTo(1);
        String routes = "select count(*) from incloud_base_dynamic_route where route_id = ?";
        assertThat(jdbcTemplate.queryForObject(routes, Integer.class, entity.getRouteId())).isEqualTo(1);
        // the table renamed and published again replaces the route of its old name
        data(call(HttpMethod.PUT, "/modelingEntity", entity(id, "0", tag + "_bill", 1), bearer));
        data(call(HttpMethod.POST, "/modelingEntity/dynamic?id=" + id, null, bearer));
        assertThat(jdbcTemplate.queryForObject(routes, Integer.class, entity.getRouteId())).isZero();
        entity = modelingEntityService.getById(id);
        assertThat(jdbcTemplate.queryForObject(routes, Integer.class, entity.getRouteId())).isEqualTo(1);
        // Unpublishing removes the route row and resets the release status to 0.
        assertThat((Boolean) data(call(HttpMethod.DELETE, "/modelingEntity/del/dynamic?id=" + id, null, bearer))).isTrue();
        assertThat(jdbcTemplate.queryForObject(routes, Integer.class, entity.getRouteId())).isZero();
        assertThat(modelingEntityService.getById(id).getInterfaceReleaseStatus()).isZero();

        // After publishing again, the message names the route in a JSON array on the model status
        // topic. The consumer is asynchronous, so the status 2 is polled for up to two minutes.
        data(call(HttpMethod.POST, "/modelingEntity/dynamic?id=" + id, null, bearer));
        producer.send(new Message(OpenApiTopicEnum.MODEL_INTERFACERELESE_STATUS_TOPIC.getCode(),
                OpenApiTopicEnum.MODEL_INTERFACERELESE_STATUS_TAG.getCode(),
                ("[\"" + entity.getRouteId() + "\"]").getBytes(StandardCharsets.UTF_8)));
        await().atMost(Duration.ofSeconds(120)).untilAsserted(() ->
                assertThat(modelingEntityService.getById(id).getInterfaceReleaseStatus()).isEqualTo(2));
        // While the status is 2, a new publish is refused with the server's message.
        assertThat(call(HttpMethod.POST, "/modelingEntity/dynamic?id=" + id, null, bearer).getBody())
                .containsEntry("msg", "接口为离线状态，禁止发布为在线");
    }

    @Test
    void aModelWithAChildTablePublishedHereWorksThroughApi() {
        String child = String.valueOf(System.nanoTime());
        // The child gets an order_id column whose foreign key points at the root's id column.
        data(call(HttpMethod.POST, "/modelingEntity", entity(child, id, tag + "_item", 2), bearer));
        List<Map<String, Object>> fields = new ArrayList<>(data(call(HttpMethod.POST, "/modelingField/list", Map.of("entityId", child), bearer)));
        fields.add(Map.of("entityId", child, "fieldName", "order_id", "fieldNameCh", "订单", "dbType", "bigint", "length", 20,
                "fkTableId", id, "fkTableName", tag + "_order", "fkFieldName", "id", "sort", 20));
        data(call(HttpMethod.POST, "/modelingField", Map.of("id", child, "fieldList", fields), bearer));
        data(call(HttpMethod.POST, "/modelingEntity/dynamic?id=" + id, null, bearer));
        String routeId = modelingEntityService.getById(id).getRouteId();

        // Posting the root with one empty child map creates a root row and one child row. The
        // answer is the new root id, used in the paths below.
        String row = data(api(HttpMethod.POST, "", Map.of("itemList", List.of(Map.of())), bearer, routeId)).toString();
        // Reading the root returns its children in itemList, one here.
        assertThat((List<?>) ((Map<String, Object>) data(api(HttpMethod.GET, "/" + row, null, bearer, routeId))).get("itemList")).hasSize(1);
        assertThat((Boolean) data(api(HttpMethod.DELETE, "/" + row, null, bearer, routeId))).isTrue();
        // Deleting the root through the route must also clear its child rows.
        assertThat(jdbcTemplate.queryForObject("select count(*) from " + tag + "_item", Integer.class)).isZero();
    }

    @Test
    void pageDefinitions() {
        // A nanoTime app id keeps selectList and updateForApp limited to this test's page.
        String appId = String.valueOf(System.nanoTime());
        Map<String, Object> page = Map.of("pageName", "p" + tag, "pageCode", "code" + tag, "appId", appId,
                "appCode", "app" + tag, "appName", "app", "isEnable", 1);
        data(call(HttpMethod.POST, "/page", page, bearer));
        // Saving the same page code under the same app code a second time is refused.
        assertThat(call(HttpMethod.POST, "/page", page, bearer).getBody()).containsEntry("msg", "同一个appCode下不能有重复的pageCode");
        Map<String, Object> found = data(call(HttpMethod.GET, "/page/getPageBy/app" + tag + "/code" + tag, null, bearer));
        String pageId = (String) found.get("id");
        assertThat((Map<String, Object>) data(call(HttpMethod.GET, "/page/" + pageId, null, bearer))).containsEntry("pageName", "p" + tag);
        Map<String, Object> lists = data(call(HttpMethod.POST, "/page/lists", Map.of("appCode", "app" + tag), bearer));
        assertThat((List<?>) lists.get("records")).hasSize(1);
        Map<String, Object> list = data(call(HttpMethod.POST, "/page/list", Map.of("pageCode", "code" + tag), bearer));
        assertThat((List<?>) list.get("records")).hasSize(1);

        data(call(HttpMethod.PUT, "/page", Map.of("id", pageId, "pageName", "renamed", "pageCode", "code" + tag,
                "appId", appId, "appCode", "app" + tag), bearer));
        // updateForApp rewrites the app code on every page of the app id, which selectList then
        // shows.
        call(HttpMethod.PUT, "/page/updateForApp", Map.of("appId", appId, "appCode", "moved" + tag, "appName", "moved"), bearer);
        assertThat(rest.exchange("/page/selectList", HttpMethod.POST, entity(Map.of("appId", appId), bearer), List.class)
                .getBody()).extracting(p -> ((Map) p).get("appCode")).containsExactly("moved" + tag);
        assertThat((Boolean) data(call(HttpMethod.DELETE, "/page/" + pageId, null, bearer))).isTrue();
    }
}
