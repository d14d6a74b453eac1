package com.fentador.base.dynamic.service;

import com.fentador.common.code.entity.EntityConfig;

/**
 * 魔术服务，魔术一样动态创建模型、接口
 */
public interface MagicService {
    /**
     * 创建主记录
     * @param entityConfig
     */
    void create(EntityConfig entityConfig);

    /**
     * 删除主记录
     * @param tableName
     * @param cascades 是否级联删除
     */
    void delete(String tableName, Boolean cascades);

    /**
     * 创建接口（一个EntityConfig，生成N个接口）
     * @param entityConfig
     * @param apiPath 接口路径
     */
    void createOpenApi(EntityConfig entityConfig, String apiPath);

    /**
     * 删除接口
     * @param className
     */
    void deleteOpenApi(String className);

    /**
     * 创建动态路由规则
     * @param entityConfig
     * @return 返回路由规则ID
     */
    String createDynamicRoute(EntityConfig entityConfig);

    /**
     * 删除动态路由
     *
     * @param routeId 路由规则ID
     */
    void deleteDynamicRoute(String routeId);
}
