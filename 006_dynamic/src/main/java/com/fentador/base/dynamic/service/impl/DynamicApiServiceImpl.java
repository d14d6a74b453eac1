/*
 * Stores and reads records of tables described at runtime by an EntityConfig, whose nested configs
 * are child tables linked to their parent row by a parent id. Writes go through insertLoop, which
 * stamps audit fields, turns keys into snake_case, inserts the row and then recurses into each
 * child list taken from the payload. Update deletes the whole row tree and re-inserts it under the
 * same root id. Reads go through ApiMapper and getLoop, which attaches child rows under
 * "<table>_list" keys, then through formatResult, which camelCases keys and turns Long and
 * Timestamp values into strings. The proc methods let a workflow engine save, view and delete
 * drafts by process instance id.
 */
package com.fentador.base.dynamic.service.impl;

import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.incrementer.DefaultIdentifierGenerator;
import com.baomidou.mybatisplus.core.incrementer.IdentifierGenerator;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.fentador.base.dynamic.mapper.ApiMapper;
import com.fentador.base.dynamic.service.DynamicApiService;
import com.fentador.base.pojo.common.vo.LoginAppUser;
import com.fentador.base.pojo.wf.constants.WfProcessEnum;
import com.fentador.base.util.AppUserUtil;
import com.fentador.common.code.entity.EntityConfig;
import com.fentador.common.core.exception.IncloudException;

import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * @description: DynamicApiServiceImpl
 */
@Service
public class DynamicApiServiceImpl implements DynamicApiService {

    private static final Logger log = LoggerFactory.getLogger(DynamicApiServiceImpl.class);

    /**
     * One generator for every new row id, root and child alike; DefaultIdentifierGenerator yields
     * snowflake-style 64-bit longs.
     */
    private static IdentifierGenerator IDENTIFIER_GENERATOR = new DefaultIdentifierGenerator();

    private static final String ID = "id";

    /**
     * Column that procDelete compares with the workflow draft status before it allows a delete.
     */
    private static final String AUDIT_STATUS = "audit_status";



    @Autowired
    ApiMapper apiMapper;

    /**
     * 获取
     *
     * @param entityConfig
     * @param jsonObject
     * @return
     */
    @Override
    public List<Map<String, Object>> list(EntityConfig entityConfig, JSONObject jsonObject) {
        // Rows come back keyed by column name; formatResultList turns them into the camelCase
        // shape callers receive.
        List<Map<String, Object>> list = apiMapper.selectList(entityConfig, jsonObject);
        return formatResultList(list);
    }

    /**
     * 新增模型
     *
     * @param entityConfig
     * @param jsonObject   json数据
     * @return
     */
    @Override
    @Transactional
    public Long save(EntityConfig entityConfig, JSONObject jsonObject) {
        return insertLoop(entityConfig, jsonObject, null, null);
    }

    /**
     * 递归新增
     *
     * @param entityConfig
     * @param jsonObject
     * @param id
     * @param parentId
     * @return
     */
    private Long insertLoop(EntityConfig entityConfig, JSONObject jsonObject, Long id, Long parentId) {
        if (ObjectUtil.isEmpty(id)) {
            // A null id means a fresh insert; updateLoop passes the existing root id so the root
            // keeps its identity, while child rows always get new ids.
            id = IDENTIFIER_GENERATOR.nextId(this).longValue();
        }
        // 额外参数处理
        jsonObject = handleInnerField(jsonObject);
        // handleInnerField returns a new snake_case object, so child lists are found under keys
        // like order_item_list even when the caller sent orderItemList.
        apiMapper.insert(entityConfig, jsonObject, id, parentId);
        List<EntityConfig> subEntityConfigList = entityConfig.getEntityConfigList();
        // 子表处理
        for (EntityConfig subEntityConfig : subEntityConfigList) {
            // Every child config needs a non-empty list in the payload, or getSubJSONObject throws
            // partway through the tree.
            JSONArray jsonArray = getSubJSONObject(subEntityConfig, jsonObject);
            for (Object obj : jsonArray) {
                // Array entries that are not JSON objects are skipped without error.
                if (obj instanceof JSONObject) {
                    insertLoop(subEntityConfig, (JSONObject) obj, null, id);
                }
            }
        }
        return id;
    }

    /**
     * 获取子List
     *
     * @param entityConfig
     * @param jsonObject
     * @return
     */
    private JSONArray getSubJSONObject(EntityConfig entityConfig, JSONObject jsonObject) {
        // Example: table t_order_item with prefix t_ gives key order_item_list; replace removes
        // every occurrence of the prefix, not only a leading one.
        String dtoField = entityConfig.getTableName().replace(entityConfig.getTablePrefix(), "") + "_list";
        Object o = jsonObject.get(dtoField);
        // Null, an empty string and an empty array all count as empty, so a child list can be
        // neither omitted nor sent empty.
        if (ObjectUtil.isEmpty(o)) {
            throw new IncloudException("传递参数有误，未获取到子表信息的List信息");
        }
        if (o instanceof JSONArray) {
            return (JSONArray) o;
        }
        throw new IncloudException("获取到的子集合dto不合法，类型名称为；{}", o.getClass().getName());
    }

    /**
     * 编辑
     *
     * @param entityConfig
     * @param jsonObject
     * @return
     */
    @Override
    @Transactional
    public Long update(EntityConfig entityConfig, JSONObject jsonObject) {
        return updateLoop(entityConfig, jsonObject);
    }

    /**
     * 递归编辑
     *
     * @param entityConfig
     * @param jsonObject
     * @return
     */
    private Long updateLoop(EntityConfig entityConfig, JSONObject jsonObject) {
        Object idObj = jsonObject.get("id");
        // The tree is replaced, not patched: root and descendants are deleted and re-inserted, so
        // the payload must carry every child list, create_time survives only if sent, and creator
        // fields are rewritten from the current user.
        Assert.notNull(idObj, "id不能为空！");
        // A string id from JSON is parsed; any other type is cast straight to Long.
        Long id = idObj instanceof String ? Long.valueOf(idObj.toString()) : (Long) idObj;
        // 先删除记录
        deleteLoop(entityConfig, id, null);
        // 再新增
        insertLoop(entityConfig, jsonObject, id, null);
        return id;
    }

    /**
     * 根据ID获得对象
     *
     * @param entityConfig
     * @param id
     * @return
     */
    @Override
    public Map<String, Object> get(EntityConfig entityConfig, Long id) {
        // When no row exists, getLoop returns the null unchanged and formatResult turns it into an
        // empty map.
        Map<String, Object> map = apiMapper.selectById(entityConfig, id);
        return formatResult(getLoop(map, entityConfig, id));
    }

    /**
     * 递归查询子表
     *
     * @param map
     * @param entityConfig
     * @param id
     * @return
     */
    public Map<String, Object> getLoop(Map<String, Object> map, EntityConfig entityConfig, Long id) {
        // Stops on a missing row so child lookups never run for an absent parent.
        if (ObjectUtil.isEmpty(map)) {
            return map;
        }
        List<EntityConfig> subEntityConfigList = entityConfig.getEntityConfigList();
        // 子表处理
        for (EntityConfig subEntityConfig : subEntityConfigList) {
            // Same key rule as getSubJSONObject, so after formatResult camelCases it, a read
            // result has the shape save and update accept.
            String voField = subEntityConfig.getTableName().replace(subEntityConfig.getTablePrefix(), "") + "_list";
            List<Map<String, Object>> list = apiMapper.selectByParentId(subEntityConfig, id);
            List<Map<String, Object>> result = new ArrayList<>();
            for (Map<String, Object> innerMap : list) {
                // Recurses with the child's own id so grandchildren hang under each child; the id
                // column must arrive as a Long for this cast.
                Map<String, Object> subMap = getLoop(innerMap, subEntityConfig, (Long) innerMap.get(ID));
                result.add(subMap);
            }
            // Adds the child list to the row map in place; that same map is returned.
            map.put(voField, result);
        }
        return map;
    }

    /**
     * 根据ID删除模型
     *
     * @param entityConfig
     * @param id
     */
    @Override
    @Transactional
    public Boolean delete(EntityConfig entityConfig, Long id) {
        // DELETE AND RETURN
        return deleteLoop(entityConfig, id, null);
    }
    /**
     * Deletes bottom-up: with id set it removes that one row, with id null every row under parent;
     * descendants go first, and rows are only looked up when the table has children.
     */
    private Boolean deleteLoop(EntityConfig entityConfig, Long id, Long parent) {
        List<EntityConfig> subEntityConfigList = entityConfig.getEntityConfigList();
        // 子表处理：本层的行（根为id，子表按父id查出一次）逐行删除其子表行
        if (!subEntityConfigList.isEmpty()) {
            // Example: deleting order 7 whose item table has a detail table lists items under
            // parent 7, deletes details under each item, then items under 7, then order 7.
            List<Long> ids = id != null ? List.of(id)
                    : apiMapper.selectByParentId(entityConfig, parent).stream().map(row -> (Long) row.get(ID)).toList();
            for (EntityConfig subEntityConfig : subEntityConfigList) {
                ids.forEach(rowId -> deleteLoop(subEntityConfig, null, rowId));
            }
        }
        apiMapper.delete(entityConfig, id, parent);
        // Returns true however many rows the mapper removed.
        return true;
    }

    /**
     * 分页查询
     *
     * @param entityConfig
     * @return
     */
    @Override
    public Page<Map<String, Object>> page(EntityConfig entityConfig, JSONObject jsonObject) {
        // The count uses the same filter object as the page query, so total and records agree.
        Long total = apiMapper.selectTotal(entityConfig, jsonObject);

        long current = 1;
        long size = 10;
        try {
            // The page object must hold integer current and size; a missing page or key raises an
            // exception that the catch turns into the defaults 1 and 10.
            Map<String, Integer> pageMap = (Map) jsonObject.get("page");
            current = pageMap.get("current");
            size = pageMap.get("size");
        } catch (Exception e) {
            log.info("page对象未传递或传递错误，使用默认Page配置！");
        }
        // Example: current 3 and size 10 give offset 20, so rows 21 to 30 are read.
        long offset = (current - 1) * size;

        List<Map<String, Object>> list = apiMapper.selectPage(entityConfig, jsonObject, offset, size);
        Page result = new Page();
        result.setCurrent(current);
        result.setSize(size);
        result.setTotal(total);
        // Ceiling division: total 25 with size 10 gives 3 pages, total 20 gives 2.
        result.setPages(total % size == 0 ? total / size : total / size + 1);
        result.setRecords(formatResultList(list));
        return result;
    }

    /**
     * camunda 保存草稿流程勿删，，，回调接口
     * @param entityConfig
     * @param jsonObject
     * @return
     */
    @Override
    @Transactional
    public Map<String, Object> saveOrUpdateByProc(EntityConfig entityConfig, JSONObject jsonObject) {
        // A missing id gets a generated one only for the lookup, so nothing is found and save
        // runs, which assigns its own id.
        Object selectId = Optional.ofNullable(jsonObject.get("id")).orElse(IDENTIFIER_GENERATOR.nextId(this).longValue());
        Map<String, Object> map = Optional.ofNullable(apiMapper.selectById(entityConfig, Long.valueOf(selectId.toString()))).orElse(MapUtil.empty());
        // this.save and this.update are self-calls, so they run inside this method's transaction
        // rather than through their own proxies.
        Long id = MapUtil.isEmpty(map) ? this.save(entityConfig, jsonObject) : this.update(entityConfig, jsonObject);

        // Returns the stored tree re-read and formatted, so the caller sees ids and audit fields
        // as saved.
        return this.get(entityConfig, id);
    }

    @Override
    public Map<String, Object> viewByProc(EntityConfig entityConfig, String procInstId) {
        Map<String, Object> map = Optional.ofNullable(apiMapper.selectByProcId(entityConfig, procInstId)).orElse(MapUtil.empty());
        // An unknown process instance yields an empty map, and this assertion throws
        // IllegalArgumentException.
        Assert.notNull(map.get("id"), "根据camunda流程实例ID" + procInstId + "查询不到相应的实例！");

        return formatResult(getLoop(map, entityConfig, (Long) map.get(ID)));
    }

    @Override
    public Boolean procDelete(EntityConfig entityConfig, String procInstId) {
        Map<String, Object> map = Optional.ofNullable(apiMapper.selectByProcId(entityConfig, procInstId)).orElse(MapUtil.empty());

        // Unlike viewByProc, an unknown process instance is logged and answered with false rather
        // than an exception.
        if (ObjectUtil.isEmpty(map.get("id"))) {
            log.error("procDelete 根据camunda流程实例ID" + procInstId + "查询不到相应的实例！");
            return false;
        }
        Assert.notNull(map.get(AUDIT_STATUS), "根据camunda流程实例ID:" + procInstId + "查询到的业务的状态字段为空！");
        // Only records still in the workflow draft status may be deleted; any other status throws.
        if (map.get(AUDIT_STATUS) != WfProcessEnum.DRAFT.getType()) {
            throw new IncloudException("非草稿状态不可删除");
        }

        // Uses deleteLoop directly, so root and child rows are removed just as in delete.
        return this.deleteLoop(entityConfig, (Long) map.get(ID), null);
    }


    /**
     * 重组数据库字段名与实体属性
     *
     * @param list
     * @return
     */
    private List<Map<String, Object>> formatResultList(List<Map<String, Object>> list) {
        // A null or empty input yields an empty list, never null.
        List<Map<String, Object>> result = new ArrayList<>();
        if (ObjectUtil.isNotEmpty(list)) {
            for (Map<String, Object> map : list) {
                result.add(formatResult(map));
            }
        }
        return result;
    }

    /**
     * 重组数据库字段名与实体属性
     *
     * @param map
     * @return
     */
    private Map<String, Object> formatResult(Map<String, Object> map) {
        // Builds a new map rather than renaming keys in place; null or empty input yields an empty
        // map.
        Map<String, Object> inner = new HashMap<>();
        if (ObjectUtil.isNotEmpty(map)) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                Object value = entry.getValue();
                // Long values, ids included, are returned as decimal strings.
                if (value instanceof Long) {
                    inner.put(StrUtil.toCamelCase(entry.getKey()), String.valueOf(entry.getValue()));
                } else if (value instanceof Timestamp) {
                    // datetime and timestamp columns are answered as /api takes them back.
                    inner.put(StrUtil.toCamelCase(entry.getKey()), ((Timestamp) value).toLocalDateTime().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                } else if (value instanceof List) {
                    // Child lists attached by getLoop are formatted recursively, so their keys and
                    // values follow the same rules.
                    List<Map<String, Object>> result = new ArrayList<>();
                    for (Map<String, Object> mapObj : (List<Map<String, Object>>) value) {
                        result.add(formatResult(mapObj));
                    }
                    inner.put(StrUtil.toCamelCase(entry.getKey()), result);
                } else {
                    // Example of the key rule: create_user_id becomes createUserId.
                    inner.put(StrUtil.toCamelCase(entry.getKey()), value);
                }
            }
        }
        return inner;
    }

    /**
     * 处理额外参数
     *
     * @param jsonObject
     */
    private JSONObject handleInnerField(JSONObject jsonObject) {
        // insert
        if (!jsonObject.containsKey("create_time") && !jsonObject.containsKey("createTime")) {
            // create_time is filled only when the caller sent it in neither spelling; buildParams
            // later folds createTime into create_time.
            jsonObject.set("create_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        }
        // update
        jsonObject.set("update_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        // 设置创建人
        LoginAppUser loginAppUser = AppUserUtil.getLoginAppUser();
        // Without a logged-in user the creator columns stay as sent; with one they are overwritten
        // on every insert, including the re-insert done by update.
        if (ObjectUtil.isNotEmpty(loginAppUser)) {
            jsonObject.set("create_user_id", loginAppUser.getId());
            jsonObject.set("create_user_name", loginAppUser.getUserNameCh());
            jsonObject.set("create_user_parent_org_id", loginAppUser.getParentOrgId());
            jsonObject.set("create_user_parent_org_name", loginAppUser.getParentOrgName());
            jsonObject.set("create_user_parent_dept_id", loginAppUser.getParentDeptId());
            jsonObject.set("create_user_parent_dept_name", loginAppUser.getParentDeptName());
            jsonObject.set("create_user_org_full_id", loginAppUser.getOrgFullId());
        }


        return buildParams(jsonObject);
    }

    /**
     * 构建业务参数
     *
     * @param jsonObject
     * @return
     */
    private JSONObject buildParams(final JSONObject jsonObject) {

        try {
            Map<String, Object> map = new HashMap<>();
            // Each key goes to snake_case, for example createUserName to create_user_name, while
            // values are kept as they are.
            for (Map.Entry<String, Object> entry : jsonObject) {
                map.put(StrUtil.toUnderlineCase(entry.getKey()), entry.getValue());
            }
            // The caller's object keeps the audit fields set above, but the mapper and child
            // lookups work on this new snake_case object.
            return JSONUtil.parseObj(map);
        } catch (Exception e) {
            log.error("业务参数转换失败，请检查参数");
            e.printStackTrace();
            throw new IncloudException("业务参数转换失败，请检查参数！");
        }
    }
}
