/*
 * Registers a dynamic CRUD endpoint for an entity configuration and removes it again. create first
 * tries to tear down any route with the same id, then createDynamicRoute builds a gateway route,
 * persists it with the entity metadata, caches the config in Redis, and returns the path that
 * createOpenApi uses to store eight online API documents. Every artifact is keyed by the route id
 * moduleName-lowerFirst(className), which is derived identically in createDynamicRoute and
 * getRouteId. Deletion has to hit each of those stores under the same id.
 */
package com.fentador.base.dynamic.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.github.dozermapper.core.Mapper;
import com.fentador.base.dynamic.feign.GatewayClient;
import com.fentador.base.dynamic.service.DynamicMetadataService;
import com.fentador.base.dynamic.service.DynamicRouteService;
import com.fentador.base.dynamic.service.MagicService;
import com.fentador.base.openapi.starter.service.OpenApiService;
import com.fentador.base.openapi.starter.util.MagicOpenApiUtil;
import com.fentador.base.pojo.dynamic.dto.DynamicMetadataDto;
import com.fentador.base.pojo.gateway.dto.DynamicRouteDto;
import com.fentador.base.pojo.gateway.dto.FilterDefinition;
import com.fentador.base.pojo.gateway.dto.PredicateDefinition;
import com.fentador.base.pojo.gateway.dto.RouteDefinition;
import com.fentador.common.code.entity.EntityConfig;
import com.fentador.common.core.util.JacksonUtil;
import com.fentador.common.core.util.RedisUtils;
import com.fentador.common.db.data.TableInfo;

import io.swagger.v3.oas.models.OpenAPI;

import java.net.URI;
import java.util.ArrayList;

import lombok.SneakyThrows;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 魔法服务实现类
 *
 */
@Service
public class MagicServiceImpl implements MagicService {
    private static final Logger log = LoggerFactory.getLogger(MagicServiceImpl.class);

    //当前服务id
    private static final String currentServiceId = "incloud-base-main";

    //网关客户端
    @Autowired
    GatewayClient gatewayClient;

    @Autowired
    Mapper dozerMapper;

    //动态接口
    @Autowired
    DynamicMetadataService dynamicMetadataService;

    @Autowired
    RedisUtils redisUtils;

    //动态路由
    @Autowired
    DynamicRouteService dynamicRouteService;

    //接口
    @Autowired
    OpenApiService openApiService;

    @Value("${spring.application.name}")
    private String SWAGGER_GROUP_NAME;




    @Override
    @Transactional
    public void create(EntityConfig entityConfig) {
        //删除现有的
        try{
            String routeId = getRouteId(entityConfig);
            // Passes true so the old OpenAPI documents are removed along with the route before new
            // ones are written.
            delete(routeId,true);
        }catch (Exception e){
            // Any exception from the teardown is caught and only logged, so creating a route id
            // that does not exist yet still proceeds.
            log.info("创建时删除未成功，可能是没有这个路由！");
        }

        //保存到gateway里面
        String path =createDynamicRoute(entityConfig);

        //保存到OpenApi到swagger里面
        createOpenApi(entityConfig, path);

    }


    @Override
    public void delete(String routeId,Boolean isDelOpenApi) {
        // isDelOpenApi is a boxed Boolean, so passing null throws NullPointerException on unboxing
        // before anything is deleted.
        if(isDelOpenApi)
            this.deleteOpenApi(routeId);
        //删除网关里面的
        this.deleteDynamicRoute(routeId);
    }


    @Override
    @SneakyThrows
    public void createOpenApi(EntityConfig entityConfig ,String path) {
        // One empty OpenAPI instance is handed to all eight builders, and all eight resulting
        // documents are saved in a single batch.
        OpenAPI openAPI = new OpenAPI();
        //每个接口一个文档，存为在线接口
        openApiService.saveBatch(CollectionUtil.newArrayList(
                MagicOpenApiUtil.buildOpenApiJosnToSave(openAPI, path, entityConfig),
                MagicOpenApiUtil.buildOpenApiJosnToList(openAPI, path, entityConfig),
                MagicOpenApiUtil.buildOpenApiJosnToPage(openAPI, path, entityConfig),
                MagicOpenApiUtil.buildOpenApiJosnToGet(openAPI, path, entityConfig),
                MagicOpenApiUtil.buildOpenApiJosnToPut(openAPI, path, entityConfig),
                MagicOpenApiUtil.buildOpenApiJosnToDelete(openAPI, path, entityConfig),
                MagicOpenApiUtil.buildOpenApiJosnToProcSaveOrUpdate(openAPI, path, entityConfig),
                MagicOpenApiUtil.buildOpenApiJosnToProcView(openAPI, path, entityConfig)));
        log.debug(path+".创建动态接口成功！");
    }

    @Override
    @Transactional
    public void  deleteOpenApi(String routeId) {
        openApiService.delOnLineByRouteId(routeId);
    }


    @Override
    @SneakyThrows
    public String createDynamicRoute(EntityConfig entityConfig) {
        //动态路由
        //id
        //路径,建议使用swagger "paths" :-;like /base
        String moduleName = entityConfig.getModuleName();
        String className = TableInfo.tableToJava(entityConfig.getTableName(), entityConfig.getTablePrefix());
        String path = "Path=/"+moduleName+"/"+ StrUtil.lowerFirst(className)+"/**";
        String routeId = moduleName+"-"+ StrUtil.lowerFirst(className);

        //转发的地址，默认是tableName for tab_table
        String rewritePath = "RewritePath=/"+moduleName+"/"+ StrUtil.lowerFirst(className)+"/?(?<segment>.*),/api/$\\{segment}";

        //存储dynamicMetadata
        String content = JSONUtil.toJsonPrettyStr(entityConfig);

        // The full entity config, pretty-printed as JSON, is stored under the route id so
        // deleteDynamicRoute can remove it by that key.
        DynamicMetadataDto dynamicMetadataDto = new DynamicMetadataDto(routeId,content);
        dynamicMetadataService.save(dynamicMetadataDto);

        //添加路由请求头routeId
        String addRequestHeader = "AddRequestHeader=routeId,"+routeId;

        //放到缓存中（fastjson 的 JSONObject，ApiController 按此读取）
        redisUtils.set("entityConfig:" +routeId,JSON.toJSON(entityConfig));

        //建立route
        RouteDefinition routeDefinition = new RouteDefinition();
        routeDefinition.setId(routeId);
        routeDefinition.setOrder(0);
        //当前服务名 spring.application.name
        routeDefinition.setUri(new URI("lb://" + SWAGGER_GROUP_NAME));
        // Only requests matching the Path predicate built above reach the filters.
        routeDefinition.setPredicates(CollectionUtil.newArrayList(
                new PredicateDefinition(path)
        ));
        ArrayList<FilterDefinition> filters = CollectionUtil.newArrayList();
        // Using the example above, the RewritePath regex maps /base/userInfo/list to /api/list.
        // The "$\\{" escape yields a literal ${segment} in the gateway's replacement string.
        FilterDefinition rewritePathFilter = new FilterDefinition(rewritePath);
        FilterDefinition preserveHostHeader = new FilterDefinition("PreserveHostHeader");
        FilterDefinition addRequestHeaderFilter = new FilterDefinition(addRequestHeader);

        // Filters are added in order: rewrite the path, keep the original Host header, then add a
        // routeId header so the target handler can find the cached config.
        filters.add(rewritePathFilter);
        //传递原来的host
        filters.add(preserveHostHeader);
        //添加请求头，传递数据
        filters.add(addRequestHeaderFilter);
        routeDefinition.setFilters(filters);

        //保存到gateway
        gatewayClient.addRoute(routeId,routeDefinition);

        //保存到数据库
        DynamicRouteDto dynamicRouteDto = new DynamicRouteDto(routeDefinition.getId(),
                JacksonUtil.toJSONString(routeDefinition));
        // The route definition is serialized with Jackson into the database after the gateway
        // call, so a gateway failure leaves nothing persisted here.
        dynamicRouteService.save(dynamicRouteDto);

        // Returns the bare path without the "Path=" prefix, because createOpenApi builds documents
        // from it.
        return "/"+moduleName+"/"+ StrUtil.lowerFirst(className)+"/**";
    }



    @Override
    public void deleteDynamicRoute(String routeId) {
        //删除并刷新route
        gatewayClient.deleteRoute(routeId);
        // Steps run in sequence, so an exception from the gateway call stops the database,
        // metadata and cache removals.
        dynamicRouteService.delete(routeId);
        dynamicMetadataService.delete(routeId);
        // Uses the same "entityConfig:" key prefix that createDynamicRoute writes to Redis.
        redisUtils.del("entityConfig:" +routeId);
    }






    /**
     * 获取路由唯一键的id
     * @param entityConfig
     * @return
     */
    private String  getRouteId(EntityConfig entityConfig){
        String moduleName = entityConfig.getModuleName();
        String className = TableInfo.tableToJava(entityConfig.getTableName(), entityConfig.getTablePrefix());
         // Must match the routeId formula in createDynamicRoute, or create would not find the
         // existing route to delete.
         return  moduleName+"-"+ StrUtil.lowerFirst(className);
    }


}
