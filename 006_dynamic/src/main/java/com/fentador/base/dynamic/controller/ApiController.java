/*
 * Serves the generic /api endpoints, where a routeId header picks which dynamically defined entity
 * a request works on. Each handler first resolves that route's EntityConfig. Body-based handlers
 * then turn the JSON body into a parameter object; the others take an id from the path. Both are
 * passed to DynamicApiService, and the service result is wrapped in Result.success. Config lookup
 * reads the Redis key entityConfig:<routeId>; on a miss it loads the DynamicMetadata row, parses
 * its content and writes it back to the cache, so later calls can be served from Redis. A failure
 * in lookup or body parsing surfaces as IncloudException.
 */
package com.fentador.base.dynamic.controller;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.fentador.base.dynamic.entity.DynamicMetadata;
import com.fentador.base.dynamic.service.DynamicApiService;
import com.fentador.base.dynamic.service.DynamicMetadataService;
import com.fentador.common.code.entity.EntityConfig;
import com.fentador.common.core.annotation.Validation;
import com.fentador.common.core.exception.IncloudException;
import com.fentador.common.core.util.RedisUtils;
import com.fentador.common.core.util.Result;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>功能描述: 提供dynamicRoute的访问接口,作为业务接口的入口 </p>
 */
@RestController("dynamicController")
@RequestMapping("/api")
@Tag(name = "dynamicController", description = "dynamicController")
public class ApiController {
    private static final Logger log = LoggerFactory.getLogger(ApiController.class);

    /**
     * Does the real work for every endpoint; it receives the resolved config together with the
     * converted parameters or the path id.
     */
    @Autowired
    DynamicApiService dynamicApiService;

    /**
     * Holds one cached EntityConfig per route, read on every request and refilled on a miss.
     */
    @Autowired
    RedisUtils redisUtils;

    /**
     * Source of route metadata when the cache has no usable entry.
     */
    @Autowired
    DynamicMetadataService dynamicMetadataService;

    @Operation(summary = "业务保存")
    @PostMapping()
    public Result<Long> save(@Validation @RequestBody String params, @Validation @RequestHeader String routeId) {
        // Java evaluates arguments left to right, so an unknown routeId fails in getEntityConfig
        // before the body is parsed.
        return Result.success(dynamicApiService.save(getEntityConfig(routeId), buildParams(params)));
    }

    @Operation(summary = "不分页查询")
    @PostMapping("/list")
    public Result<List> list(@Validation @RequestBody String params, @Validation @RequestHeader String routeId) {
        return Result.success(dynamicApiService.list(getEntityConfig(routeId), buildParams(params)));
    }

    @Operation(summary = "分页查询")
    @PostMapping("/page")
    public Result<Page> page(@Validation @RequestBody String params, @Validation @RequestHeader String routeId) {
        return Result.success(dynamicApiService.page(getEntityConfig(routeId), buildParams(params)));
    }

    @Operation(summary = "获取详情")
    @GetMapping("/{id}")
    public Result<Map<String, Object>> get(@Validation@PathVariable(name = "id") Long id, @Validation @RequestHeader String routeId) {
        // The path id goes to the service as is; only the body-based endpoints pass through
        // buildParams.
        return Result.success(dynamicApiService.get(getEntityConfig(routeId), id));
    }

    @Operation(summary = "业务修改")
    @PutMapping()
    public Result<Long> update(@Validation @RequestBody String params, @Validation @RequestHeader String routeId) {
        return Result.success(dynamicApiService.update(getEntityConfig(routeId), buildParams(params)));
    }

    @Operation(summary = "业务删除")
    @DeleteMapping("/{id}")
    public Result<Boolean> delete(@Validation @PathVariable(name = "id") Long id, @Validation @RequestHeader String routeId) {
        return Result.success(dynamicApiService.delete(getEntityConfig(routeId), id));
    }

    @Operation(summary = "工作流保存草稿")
    @PostMapping("/proc/saveOrUpdate")
    public Result<Map<String, Object>> saveOrUpdateByProc(@Validation @RequestBody String params, @Validation @RequestHeader String routeId) {
        return Result.success(dynamicApiService.saveOrUpdateByProc(getEntityConfig(routeId), buildParams(params)));
    }

    @Operation(summary = "工作流查看")
    @GetMapping("/proc/view/{procinsId}")
    public Result<Map<String, Object>> viewByProc(@Validation @PathVariable(name = "procinsId") String procinsId, @Validation @RequestHeader String routeId) {
        // The process-instance id is passed as a plain string, with no key conversion.
        return Result.success(dynamicApiService.viewByProc(getEntityConfig(routeId), procinsId));
    }

    private EntityConfig getEntityConfig(String routeId) {

        Object o = redisUtils.get("entityConfig:" + routeId);
        // Only a non-empty fastjson JSONObject counts as a hit; null or any other cached type
        // falls through to the database path, which overwrites the entry.
        if (ObjectUtil.isNotEmpty(o) && o instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) o;
            EntityConfig entityConfig = jsonObject.toJavaObject(EntityConfig.class);
            return entityConfig;
        } else {
            log.error("从redis中获取entityConfigId出错，请检查缓存配置或数据");
            DynamicMetadata dynamicMetadata = dynamicMetadataService.get(routeId);
            EntityConfig entityConfig = convert(dynamicMetadata);
            // Stores the fastjson form produced by JSON.toJSON, the same structure the hit branch
            // casts back to EntityConfig.
            redisUtils.set("entityConfig:" + routeId, JSON.toJSON(entityConfig));
            return entityConfig;
        }
    }

    /**
     * Either returns a parsed EntityConfig or throws. A missing row, empty content or content
     * hutool cannot map all end in IncloudException, so getEntityConfig caches nothing when a step
     * fails.
     */
    private EntityConfig convert(DynamicMetadata dynamicMetadata) {
        if (ObjectUtil.isEmpty(dynamicMetadata)) {
            throw new IncloudException("从数据库中获取entityConfig出错");
        } else {
            String content = dynamicMetadata.getContent();
            if(StrUtil.isEmpty(content)){
                throw new IncloudException("从数据库中获取entityConfig content 为空！");
            }
            try {
                EntityConfig entityConfig = JSONUtil.toBean(content, EntityConfig.class);
                return entityConfig;
            } catch (Exception e) {
                throw new IncloudException("转化EntityConfig失败！");
            }
        }

    }

    /**
     * Rebuilds the body with every top-level key turned from camelCase to underscore form, while
     * the values stay untouched. For example, {"userName":"a","createTime":"b"} gets the keys
     * user_name and create_time. Nested objects keep their own keys. If two keys map to the same
     * name, such as userName and user_name, the one put into the map last wins.
     */
    private cn.hutool.json.JSONObject buildParams(String params) {
        try {
            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(params);
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<String, Object> entry : jsonObject) {
                map.put(StrUtil.toUnderlineCase(entry.getKey()), entry.getValue());
            }
            return JSONUtil.parseObj(map);
        } catch (Exception e) {
            log.error("业务参数转换失败，请检查参数");
            e.printStackTrace();
            throw new IncloudException("业务参数转换失败，请检查参数！");
        }

    }


}
