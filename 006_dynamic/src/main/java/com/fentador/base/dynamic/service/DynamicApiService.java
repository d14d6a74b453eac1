package com.fentador.base.dynamic.service;

import cn.hutool.json.JSONObject;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.fentador.common.code.entity.EntityConfig;

import java.util.List;
import java.util.Map;

/**
 * @description: DynamicApiService
 */
public interface DynamicApiService {
    /**
     * 获取
     *
     * @param entityConfig
     * @param jsonObject 查询参数
     * @return
     */
    List<Map<String, Object>> list(EntityConfig entityConfig, JSONObject jsonObject);

    /**
     * 新增模型
     *
     * @param entityConfig
     * @param jsonObject json数据
     * @return
     */
    Long save(EntityConfig entityConfig, JSONObject jsonObject);

    /**
     * 编辑模型数据
     *
     * @param entityConfig
     * @param jsonObject
     * @return
     */
    Long update(EntityConfig entityConfig, JSONObject jsonObject);

    /**
     * 根据ID获得对象
     *
     * @param id
     * @return
     */
    Map<String, Object> get(EntityConfig entityConfig, Long id);

    /**
     * 根据ID删除模型
     *
     * @param id
     */
    Boolean delete(EntityConfig entityConfig, Long id);

    /**
     * 分页查询
     *
     * @param entityConfig
     * @return
     */
    Page<Map<String, Object>> page(EntityConfig entityConfig, JSONObject jsonObject);

    /**
     *
     * @Description camunda 保存草稿流程勿删，，，回调接口
     * @param entityConfig
     * @param jsonObject
     * @return java.util.Map<java.lang.String, java.lang.Object>
     */
    Map<String, Object> saveOrUpdateByProc(EntityConfig entityConfig, JSONObject jsonObject);

    /**
     *
     * @Description camunda 查询详情页回调接口，，，回调接口
     * @param entityConfig
     * @param procInstId
     * @return java.util.Map<java.lang.String, java.lang.Object>
     */
    Map<String, Object> viewByProc(EntityConfig entityConfig, String procInstId);

    /**
     * Deletes the record tied to a workflow process instance, together with its child rows. The
     * implementation returns false when no record matches the instance and throws when the record
     * is not in draft status.
     */
    Boolean procDelete(EntityConfig entityConfig, String procInstId);
}
