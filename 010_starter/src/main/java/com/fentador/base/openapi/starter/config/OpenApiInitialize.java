/*
 * Once the Spring application has started, this runner requests the service's own OpenAPI document
 * over HTTP so that springdoc builds it and caches it. It then reads the cached Chinese-locale
 * model and turns it into MdmOpenApi records with OpenOffLineApiUtil. The records are published as
 * one JSON message to a RocketMQ topic, tagged with the application name. Any failure on this
 * path, including a missing cached model, ends the JVM with status 1.
 */
package com.fentador.base.openapi.starter.config;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.http.HttpRequest;

import com.fentador.base.openapi.starter.entitiy.MdmOpenApi;
import com.fentador.base.openapi.starter.util.OpenOffLineApiUtil;
import com.fentador.base.pojo.openapi.constants.OpenApiTopicEnum;
import com.fentador.common.core.exception.IncloudException;
import com.fentador.common.core.util.JacksonUtil;
import com.fentador.common.core.util.SpringUtils;

import io.swagger.v3.oas.models.OpenAPI;

import java.net.Inet4Address;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.rocketmq.client.producer.DefaultMQProducer;
import org.apache.rocketmq.common.message.Message;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springdoc.core.service.OpenAPIService;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.core.annotation.Order;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

@Order
@Component
public class OpenApiInitialize implements ApplicationRunner {

    private static final Logger log = LoggerFactory.getLogger(OpenApiInitialize.class);

    /**
     * Sent as the message tag and passed to the record builder, so each service's records can be
     * told apart.
     */
    @Value("${spring.application.name}")
    private String applicationName;

    /**
     * Appended to host and port. If the docs endpoint is not served at this path, the warm-up
     * request does not reach it and the cached model may be absent.
     */
    private final static String API_DOC = "/v3/api-docs";

    private final OpenAPIService openAPIService;

    private final DefaultMQProducer defaultMQProducer;


    public void run(ApplicationArguments args) {
        try {
            String hostAddress = Inet4Address.getLocalHost().getHostAddress();
            Environment environment = SpringUtils.getBean(Environment.class);
            String port = environment.getProperty("server.port", environment.getProperty("local.server.port"));
            // If server.port is unset, the port the web server actually bound to is used.
            String addr = "http://" + hostAddress + ":" + port + API_DOC;
            // 请求一次本服务的文档地址，使 OpenApi 信息被生成并缓存
            HttpRequest.get(addr)
                    .timeout(10000)
                    .header("Accept-Language", Locale.CHINESE.getLanguage())
                    .execute();
            log.info("========================== OpenApi><Start ==========================");
            log.info("OpenApi请求地址: {}", addr);
            // The locale has to match the Accept-Language of the warm-up request, because the
            // cached model is looked up per locale.
            OpenAPI openAPI = openAPIService.getCachedOpenAPI(Locale.CHINESE);
            if (ObjectUtil.isNull(openAPI)) {
                throw new IncloudException("为获取到该项目的OpenApi信息");
            }
            // 构建离线需要的数据
            List<MdmOpenApi> mdmOpenApis = OpenOffLineApiUtil.buildMdmOpenApi(openAPI, applicationName);
            // Grouping by HTTP method only feeds the count log below; the message carries the full
            // ungrouped list.
            Map<String, List<MdmOpenApi>> map = mdmOpenApis.stream().collect(Collectors.groupingBy(MdmOpenApi::getMethod));
            map.forEach((key, val) -> log.info("OpenApi获取到,【{}】对应接口个数为:【{}】", key, val.size()));
            // 组装mq消息
            Message msg = new Message(OpenApiTopicEnum.MDM_OPEN_API.getCode(), applicationName, JacksonUtil.toJSONString(mdmOpenApis).getBytes("UTF-8"));
            // 发送消息
            defaultMQProducer.sendOneway(msg);
            log.info("========================== OpenApi><End   ==========================");
        } catch (Exception e) {
            log.error("注册OpenApi失败项目强制失败:{}", e);
            // Exits with a non-zero status so the failed startup is visible.
            System.exit(1);
        }
    }

    /**
     * Both collaborators arrive through constructor injection, so a missing OpenAPIService or
     * DefaultMQProducer bean stops context startup.
     */
    public OpenApiInitialize(final OpenAPIService openAPIService, final DefaultMQProducer defaultMQProducer) {
        this.openAPIService = openAPIService;
        this.defaultMQProducer = defaultMQProducer;
    }
}
