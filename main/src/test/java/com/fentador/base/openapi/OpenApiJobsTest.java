/*
 * Integration tests for the interface catalogue and the OpenAPI registration. Interface rows are
 * saved, filtered, read, edited and deleted over HTTP. Registration runs over RocketMQ: a
 * registering application sends its operations on a topic, the running application stores them as
 * offline rows, and it passes their route ids on to the model status topic. Asynchronous steps go
 * through the await helper, which polls every 300 ms for up to two minutes until a supplier
 * returns non-null.
 */
package com.fentador.base.openapi;

import static org.assertj.core.api.Assertions.assertThat;

import com.fentador.base.openapi.starter.entitiy.OpenapiInterfaces;
import com.fentador.base.openapi.starter.service.OpenApiHisService;
import com.fentador.base.openapi.starter.service.OpenApiService;
import com.fentador.base.openapi.starter.service.SendMqForModelStatusService;
import com.fentador.base.pojo.openapi.constants.OpenApiTopicEnum;
import com.fentador.main.AppTest;

import cn.hutool.json.JSONUtil;

import java.lang.management.ManagementFactory;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.Objects;
import java.util.function.Supplier;

import org.apache.rocketmq.client.consumer.DefaultMQPushConsumer;
import org.apache.rocketmq.client.consumer.listener.ConsumeConcurrentlyStatus;
import org.apache.rocketmq.client.consumer.listener.MessageListenerConcurrently;
import org.apache.rocketmq.client.producer.DefaultMQProducer;
import org.apache.rocketmq.common.consumer.ConsumeFromWhere;
import org.apache.rocketmq.common.message.Message;
import org.awaitility.Awaitility;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.http.HttpMethod;

/**
 * 009_openapi and 010_starter in the running application: /interfaces, the operations the start
 * registers over RocketMQ, and /mdmOpenApi.
 */
class OpenApiJobsTest extends AppTest {

    @Autowired
    private ApplicationContext context;

    private String bearer;
    private String tag;

    @BeforeEach
    void login() {
        bearer = adminBearer();
        // Eight characters of a random UUID scope system codes, paths and route ids to this test.
        tag = UUID.randomUUID().toString().substring(0, 8);
    }

    @Test
    void interfacesAreSavedListedReadUpdatedAndDeleted() {
        String sys = "sys-" + tag;
        // Three interfaces, two of them on the same controller class.
        save(sys, "com.demo.AController", "/" + tag + "/a/list", "POST", "列表");
        save(sys, "com.demo.AController", "/" + tag + "/a/get", "GET", "详情");
        save(sys, "com.demo.BController", "/" + tag + "/b/page", "POST", "分页");
        // The description filter matches part of a description. Together with POST, it leaves only
        // the list row, since the other POST row has a different description.
        Map<String, Object> page = page("/interfaces/lists", Map.of("sysCode", sys, "mthDescription", "列", "mthMethod", "POST"));
        assertThat(page).containsEntry("total", 1);
        Map<String, Object> row = ((List<Map<String, Object>>) page.get("records")).get(0);
        // List rows leave content out, and the creator's name comes from the logged-in admin.
        assertThat(row).containsEntry("mthPath", "/" + tag + "/a/list").containsEntry("content", null).containsEntry("createUserName", "管理员");
        // Without the description and method filters, all three rows of the system are counted.
        assertThat(page("/interfaces/list", Map.of("sysCode", sys))).containsEntry("total", 3);

        String id = row.get("id").toString();
        // Only the description and on/off flag are sent; the read below shows the system code is
        // kept.
        Map<String, Object> edit = new HashMap<>(Map.of("id", id, "mthDescription", "改后的列表", "onOff", "off"));
        assertThat(call(HttpMethod.PUT, "/interfaces", edit, bearer).getBody()).containsEntry("data", true);
        assertThat((Map<String, Object>) data(call(HttpMethod.GET, "/interfaces/" + id, null, bearer)))
                .containsEntry("mthDescription", "改后的列表").containsEntry("onOff", "off").containsEntry("sysCode", sys);
        // Three rows on two controllers give two distinct classes.
        assertThat((List<Map<String, Object>>) data(call(HttpMethod.GET, "/interfaces/getCtlClazzBySysCode?sysCode=" + sys, null, bearer)))
                .extracting(r -> r.get("ctlClazz")).containsExactlyInAnyOrder("com.demo.AController", "com.demo.BController");
        // An empty system code is rejected with a message rather than an empty list.
        assertThat(call(HttpMethod.GET, "/interfaces/getCtlClazzBySysCode?sysCode=", null, bearer).getBody())
                .containsEntry("msg", "系统code不能为空！");
        assertThat((Map<String, Object>) data(call(HttpMethod.GET, "/interfaces/getInterfacesDetailByMthPath?mthMethod=GET&mthPath=/" + tag + "/a/get", null, bearer)))
                .containsEntry("sysCode", sys).containsEntry("mthDescription", "详情");

        // Each remaining row is deleted, so the count for the system drops to 0.
        for (Object each : (List<Map<String, Object>>) page("/interfaces/list", Map.of("sysCode", sys)).get("records")) {
            assertThat(call(HttpMethod.DELETE, "/interfaces/" + ((Map<String, Object>) each).get("id"), null, bearer).getBody()).containsEntry("data", true);
        }
        assertThat(page("/interfaces/list", Map.of("sysCode", sys))).containsEntry("total", 0);
    }

    @Test
    void theStartRegistersThisApplicationsOperationsEachWithTheSchemasItReaches() {
        // The JVM start time is cut to whole seconds, so a row created in the start's own second
        // is not judged earlier when compared with createTime.
        LocalDateTime started = LocalDateTime.ofInstant(Instant.ofEpochMilli(ManagementFactory.getRuntimeMXBean().getStartTime()), ZoneId.systemDefault())
                .withNano(0);
        // Waits for exactly one row for this path created since this JVM started, that is, one
        // registered by this run.
        Map<String, Object> row = await(() -> {
            List<Map<String, Object>> rows = (List<Map<String, Object>>) page("/mdmOpenApi/page", Map.of("path", "/main/mdmOpenApi/page", "method", "POST")).get("records");
            return rows.size() == 1 && !LocalDateTime.parse(rows.get(0).get("createTime").toString()).isBefore(started) ? rows.get(0) : null;
        });
        assertThat(row).containsEntry("applicationName", "incloud-base-main").containsEntry("type", "offline").containsEntry("routeId", "main-mdmOpenApi");
        Map<String, Object> got = data(call(HttpMethod.GET, "/mdmOpenApi/" + row.get("id"), null, bearer));
        // contents holds the OpenAPI document as a JSON string: only its own path, plus the
        // schemas that path reaches.
        Map<String, Object> contents = JSONUtil.parseObj(got.get("contents").toString());
        assertThat((Map<String, Object>) contents.get("paths")).containsOnlyKeys("/mdmOpenApi/page");
        assertThat((Map<String, Object>) ((Map<String, Object>) contents.get("components")).get("schemas"))
                .containsKeys("OpenApi文档 Dto", "PageOpenApi文档 Vo", "OpenApi文档 Vo");

        // one bean per service of the starter, and the other parts' mappers are still found
        assertThat(List.of(OpenApiService.class, OpenApiHisService.class, SendMqForModelStatusService.class))
                .allSatisfy(type -> assertThat(context.getBeansOfType(type)).hasSize(1));
    }

    @Test
    void theOfflineListIsBuiltFromThisApplicationsOwnSpec() {
        // Builds the offline rows directly from this application's own spec, without RocketMQ.
        List<OpenapiInterfaces> rows = context.getBean(OpenApiService.class).buildOffLineOpenApi("incloud-base-main");
        assertThat(rows).filteredOn(row -> "/main/mdmOpenApi/page".equals(row.getMthPath())).singleElement()
                .satisfies(row -> assertThat(row.getRouteId()).isEqualTo("main-mdmOpenApi"))
                .satisfies(row -> assertThat(row.getMthMethod()).isEqualTo("POST"));
    }

    @Test
    void aRegistrationReplacesTheApplicationsOfflineRowsAndTellsTheModelItsRoutes() throws Exception {
        // The application name carries the tag, so the rows and route id of each run are separate.
        String application = "incloud-base-probe" + tag;
        // Concurrent set, because the listener adds from consumer threads while the test thread
        // reads.
        Set<String> told = ConcurrentHashMap.newKeySet();
        // Subscribes to the model status topic from the first offset and collects the route ids of
        // each JSON array body.
        DefaultMQPushConsumer model = new DefaultMQPushConsumer("INCLOUD_BASE_MODEL_STATUS_TEST_GROUP");
        model.setNamesrvAddr("127.0.0.1:9876");
        model.setConsumeFromWhere(ConsumeFromWhere.CONSUME_FROM_FIRST_OFFSET);
        model.subscribe(OpenApiTopicEnum.MODEL_INTERFACERELESE_STATUS_TOPIC.getCode(), OpenApiTopicEnum.MODEL_INTERFACERELESE_STATUS_TAG.getCode());
        model.registerMessageListener((MessageListenerConcurrently) (msgs, ctx) -> {
            msgs.forEach(msg -> told.addAll(JSONUtil.parseArray(new String(msg.getBody(), StandardCharsets.UTF_8)).toList(String.class)));
            return ConsumeConcurrentlyStatus.CONSUME_SUCCESS;
        });
        model.start();
        DefaultMQProducer app = new DefaultMQProducer("INCLOUD_BASE_PROBE_TEST_PRODUCER");
        app.setNamesrvAddr("127.0.0.1:9876");
        app.start();
        try {
            // The first registration stores two offline rows, found by the tagged path prefix.
            register(app, application, List.of(operation("/" + tag + "/list", "POST"), operation("/" + tag + "/get", "GET")));
            await(() -> rows().size() == 2 ? true : null);
            // A second registration of the same application replaces its rows, leaving one.
            register(app, application, List.of(operation("/" + tag + "/one", "DELETE")));
            Map<String, Object> row = await(() -> rows().size() == 1 ? rows().get(0) : null);
            assertThat(row).containsEntry("applicationName", application).containsEntry("type", "offline")
                    .containsEntry("path", "/" + tag + "/one").containsEntry("routeId", "probe-" + tag);
            // The route id of the registration must reach the model status topic.
            await(() -> told.contains("probe-" + tag) ? true : null);

            String id = row.get("id").toString();
            assertThat(call(HttpMethod.DELETE, "/mdmOpenApi/" + id, null, bearer).getBody()).containsEntry("data", true);
            // A second delete of the same id answers false, and a read of it answers null.
            assertThat(call(HttpMethod.DELETE, "/mdmOpenApi/" + id, null, bearer).getBody()).containsEntry("data", false);
            assertThat(call(HttpMethod.GET, "/mdmOpenApi/" + id, null, bearer).getBody()).containsEntry("data", null);
        } finally {
            // Both clients are shut down even when an assertion fails.
            app.shutdown();
            model.shutdown();
        }
    }

    private void register(DefaultMQProducer producer, String application, List<Map<String, Object>> operations) throws Exception {
        // Registration message: topic MDM_OPEN_API, the application name as tag, and the
        // operations as a JSON array.
        producer.send(new Message(OpenApiTopicEnum.MDM_OPEN_API.getCode(), application, JSONUtil.toJsonStr(operations).getBytes(StandardCharsets.UTF_8)));
    }

    private Map<String, Object> operation(String path, String method) {
        // Every operation of a run shares the route id "probe-" plus the tag.
        return Map.of("routeId", "probe-" + tag, "path", path, "method", method, "summary", "probe", "contents", "{}");
    }

    private List<Map<String, Object>> rows() {
        // Path filter "/tag/" matches every path these tests register.
        return (List<Map<String, Object>>) page("/mdmOpenApi/page", Map.of("path", "/" + tag + "/")).get("records");
    }

    private void save(String sysCode, String ctlClazz, String mthPath, String mthMethod, String description) {
        Map<String, Object> dto = Map.of("sysName", "演示", "sysCode", sysCode, "ctlClazz", ctlClazz, "mthPath", mthPath,
                "mthMethod", mthMethod, "mthDescription", description, "isLine", "online", "onOff", "on", "content", "{}");
        assertThat(call(HttpMethod.POST, "/interfaces", dto, bearer).getBody()).containsEntry("data", true);
    }

    private Map<String, Object> page(String path, Map<String, Object> filter) {
        return data(call(HttpMethod.POST, path, filter, bearer));
    }

    private static <T> T await(Supplier<T> found) {
        // Returns the first non-null value. If none appears within two minutes, Awaitility fails
        // with a timeout.
        return Awaitility.await().atMost(Duration.ofSeconds(120)).pollInterval(Duration.ofMillis(300)).until(found::get, Objects::nonNull);
    }
}
