/*
 * Builds SQL strings at runtime for ApiMapper from an EntityConfig: the table comes from
 * getTableName, and the columns and filter rules come from getFieldConfigList. Request values are
 * referenced as #{param2.key} placeholders, so MyBatis binds them from the JSONObject argument.
 * Ids, parentId and paging numbers are concatenated into the text. List, page and count queries
 * share one filter scheme: each field's dbType is looked up in db.type.properties to get equal,
 * like or between, and a condition is added only when the request carries non-empty values.
 * Child-table reads and deletes find the link column as the first field whose fkFieldName equals
 * id, ignoring case.
 */
package com.fentador.base.dynamic.mapper;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONObject;

import com.fentador.common.code.entity.EntityConfig;
import com.fentador.common.code.entity.FieldConfig;
import com.fentador.common.core.exception.IncloudException;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;
import org.apache.ibatis.jdbc.SQL;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DynamicSqlProvider {
    private static final Logger log = LoggerFactory.getLogger(DynamicSqlProvider.class);

    /**
     * Primary-key column name; it is also matched case-insensitively against fkFieldName to find
     * the column that points at a parent's id.
     */
    private static final String ID = "id";


    private static final String CAMUNDA_PROCESS_ID = "camunda_procins_id";

    /**
     * 生成引用第二个参数(JSONObject)中指定键的预编译占位符
     */
    private static String jsonParam(String key) {
        // For example, the key user_name gives #{param2.user_name}; MyBatis binds it from the
        // JSONObject, which is a Map, as a prepared parameter.
        return "#{param2." + key + "}";
    }

    public String selectById(EntityConfig entityConfig, Long id) {
        return new SQL() {{
            SELECT("*");
            FROM(entityConfig.getTableName());
            WHERE("id=" + id);
        }}.toString();
    }

    public String selectByProcId(EntityConfig entityConfig, String procInstId) {
        return new SQL() {{
            SELECT("*");
            FROM(entityConfig.getTableName());
            // #{param2} binds procInstId itself, since the second argument is a plain String.
            WHERE("camunda_procins_id=#{param2}");
        }}.toString();
    }

    /**
     * Finds child rows through the first field whose fkFieldName is id. For example, field
     * order_id with fkFieldName ID and parentId 7 adds order_id=7. With no such field, or no
     * fields at all, no WHERE is added and the query covers the whole table.
     */
    public String selectByParentId(EntityConfig entityConfig, Long parentId) {
        String sql = new SQL() {{
            SELECT("*");
            FROM(entityConfig.getTableName());
            // 获取主表外键
            List<FieldConfig> fieldConfigList = entityConfig.getFieldConfigList();
            if (CollectionUtil.isNotEmpty(fieldConfigList)) {
                // 查找外键关联 id 的字段
                Optional<FieldConfig> first = fieldConfigList.stream().filter(fieldConfig -> StrUtil.isNotEmpty(fieldConfig.getFkFieldName()) && fieldConfig.getFkFieldName().equalsIgnoreCase(ID)).findFirst();
                if(first.isPresent()){
                    WHERE(first.get().getName() + "=" + parentId);
                }
            }
        }}.toString();

        log.info("selectByParentId sql语句为：{}", sql);
        return sql;
    }

    /**
     * Reads db.type.properties afresh on each call and maps a field's dbType to a filter keyword;
     * a load failure becomes IncloudException.
     */
    private Configuration getConfig() {
        try {
            return new PropertiesConfiguration("db.type.properties");
        } catch (ConfigurationException e) {
            throw new IncloudException("获取配置文件失败，", e);
        }

    }

    /**
     * Adds at most one condition per configured field, and the SQL builder joins them with AND;
     * fields the request leaves out or sends empty add none.
     */
    public String selectList(EntityConfig entityConfig, JSONObject jsonObject) {
        String sql = new SQL() {{
            SELECT("*");
            FROM(entityConfig.getTableName());
            for (FieldConfig fieldConfig : entityConfig.getFieldConfigList()) {
                Object value = jsonObject.get(fieldConfig.getName());
                // The keyword decides the operator; any keyword other than equal, like or between
                // falls to default and adds no condition.
                String sign = getConfig().getString(fieldConfig.getDbType());
                switch (sign) {
                    case "equal":
                        // isNotEmpty treats null and an empty string alike, so a blank search
                        // field does not filter.
                        if (ObjectUtil.isNotEmpty(value)) {
                            WHERE(fieldConfig.getName() + "=" + jsonParam(fieldConfig.getName()));
                        }
                        break;
                    case "like":
                        if (ObjectUtil.isNotEmpty(value)) {
                            // The value stays bound, and concat adds the % wildcards in the
                            // database, so input b matches abc.
                            WHERE(fieldConfig.getName() + " like concat(\"%\"," + jsonParam(fieldConfig.getName()) + ",\"%\")");
                        }
                        break;
                    case "between":
                        // Ranges read two derived keys instead of the field's own value; for
                        // example, create_time reads create_start_time and create_end_time.
                        Object start = jsonObject.get(getTimeDtoField(fieldConfig.getName())[0]);
                        Object end = jsonObject.get(getTimeDtoField(fieldConfig.getName())[1]);
                        // Both ends are required; a one-sided range adds nothing rather than an
                        // open bound.
                        if (ObjectUtil.isNotEmpty(start) && ObjectUtil.isNotEmpty(end)) {
                            WHERE(fieldConfig.getName() + " between " + jsonParam(getTimeDtoField(fieldConfig.getName())[0]) + " and " + jsonParam(getTimeDtoField(fieldConfig.getName())[1]));
                        }
                        break;
                    default:
                        break;
                }
            }
        }}.toString();
        log.info("selectList sql语句为：{}", sql);
        return sql;
    }


    /**
     * 判断fieldName为时间范围还是日期范围，组装成start和end
     */
    private String[] getTimeDtoField(String fieldName) {
        String[] strings = new String[2];
        if (fieldName.endsWith("_time")) {
            // With the last-separator flag set, the text before the final _time is kept, which is
            // the whole prefix because endsWith held.
            String beforeStr = StrUtil.subBefore(fieldName, "_time", true);
            strings[0] = beforeStr + "_start_time";
            strings[1] = beforeStr + "_end_time";
        } else {
            strings[0] = fieldName + "_start";
            strings[1] = fieldName + "_end";
        }
        return strings;
    }


    /**
     * These filters must stay identical to selectTotal's, so that the count describes the same
     * rows this query pages through.
     */
    public String selectPage(EntityConfig entityConfig, JSONObject jsonObject, Long offSet, Long size) {
        String sql = new SQL() {{
            SELECT("*");
            FROM(entityConfig.getTableName());
            for (FieldConfig fieldConfig : entityConfig.getFieldConfigList()) {
                Object value = jsonObject.get(fieldConfig.getName());
                String sign = getConfig().getString(fieldConfig.getDbType());
                switch (sign) {
                    case "equal":
                        if (ObjectUtil.isNotEmpty(value)) {
                            WHERE(fieldConfig.getName() + "=" + jsonParam(fieldConfig.getName()));
                        }
                        break;
                    case "like":
                        if (ObjectUtil.isNotEmpty(value)) {
                            WHERE(fieldConfig.getName() + " like concat(\"%\"," + jsonParam(fieldConfig.getName()) + ",\"%\")");
                        }
                        break;
                    case "between":
                        Object start = jsonObject.get(getTimeDtoField(fieldConfig.getName())[0]);
                        Object end = jsonObject.get(getTimeDtoField(fieldConfig.getName())[1]);
                        if (ObjectUtil.isNotEmpty(start) && ObjectUtil.isNotEmpty(end)) {
                            WHERE(fieldConfig.getName() + " between " + jsonParam(getTimeDtoField(fieldConfig.getName())[0]) + " and " + jsonParam(getTimeDtoField(fieldConfig.getName())[1]));
                        }
                        break;
                    default:
                        break;
                }
            }

            // offSet and size are concatenated into the text; offSet 0 and size 10 give LIMIT
            // 0,10, the first ten rows.
            LIMIT(offSet + "," + size);

        }}.toString();
        log.info("selectListLimit sql语句为：{}", sql);
        return sql;
    }

    /**
     * Counts with count(1) under the same filters as selectList and with no LIMIT, giving the
     * total for the paged result.
     */
    public String selectTotal(EntityConfig entityConfig, JSONObject jsonObject) {
        String sql = new SQL() {{
            SELECT("count(1)");
            FROM(entityConfig.getTableName());
            for (FieldConfig fieldConfig : entityConfig.getFieldConfigList()) {
                Object value = jsonObject.get(fieldConfig.getName());
                String sign = getConfig().getString(fieldConfig.getDbType());
                switch (sign) {
                    case "equal":
                        if (ObjectUtil.isNotEmpty(value)) {
                            WHERE(fieldConfig.getName() + "=" + jsonParam(fieldConfig.getName()));
                        }
                        break;
                    case "like":
                        if (ObjectUtil.isNotEmpty(value)) {
                            WHERE(fieldConfig.getName() + " like concat(\"%\"," + jsonParam(fieldConfig.getName()) + ",\"%\")");
                        }
                        break;
                    case "between":
                        Object start = jsonObject.get(getTimeDtoField(fieldConfig.getName())[0]);
                        Object end = jsonObject.get(getTimeDtoField(fieldConfig.getName())[1]);
                        if (ObjectUtil.isNotEmpty(start) && ObjectUtil.isNotEmpty(end)) {
                            WHERE(fieldConfig.getName() + " between " + jsonParam(getTimeDtoField(fieldConfig.getName())[0]) + " and " + jsonParam(getTimeDtoField(fieldConfig.getName())[1]));
                        }
                        break;
                    default:
                        break;
                }
            }
        }}.toString();
        log.info("selectTotal sql语句为：{}", sql);
        return sql;
    }

    /**
     * Builds one INSERT whose id comes from the argument, not from the request.
     */
    public String insert(EntityConfig entityConfig, JSONObject jsonObject, Long id, Long parentId) {
        return new SQL() {{
            INSERT_INTO(entityConfig.getTableName());
            List<FieldConfig> fieldConfigList = entityConfig.getFieldConfigList();
            VALUES("id", String.valueOf(id));
            for (FieldConfig fieldConfig : fieldConfigList) {
                String name = fieldConfig.getName();
                // A field whose fkFieldName is id takes parentId as a quoted literal when one is
                // given, ignoring any request value; for example, parentId 5 writes '5' into
                // order_id.
                if(StrUtil.isNotEmpty(fieldConfig.getFkFieldName()) && ObjectUtil.isNotEmpty(parentId) && fieldConfig.getFkFieldName().equalsIgnoreCase(ID)){
                    VALUES(name, "'" + parentId + "'");
                } else if (jsonObject.containsKey(name) && !name.equalsIgnoreCase(ID)) {
                    VALUES(name, jsonParam(name));
                }
            }
        }}.toString();
    }

    /**
     * Sets only keys that are configured field names, so unknown request keys are dropped, and it
     * skips the id key. The row is chosen by #{param2.id}, so the request must carry id.
     */
    public String update(EntityConfig entityConfig, JSONObject jsonObject) {
        return new SQL() {{

            // 获取所有有效字段
            List<FieldConfig> fieldConfigList = entityConfig.getFieldConfigList();
            List<String> nameList = fieldConfigList.stream().map(FieldConfig::getName).collect(Collectors.toList());
            UPDATE(entityConfig.getTableName());
            for (Map.Entry<String, Object> entry : jsonObject.entrySet()) {
                if(nameList.contains(entry.getKey()) && !entry.getKey().equals(ID)){
                    SET(entry.getKey() + "=" + jsonParam(entry.getKey()));
                }
            }
            WHERE("id=" + jsonParam(ID));
        }}.toString();
    }

    /**
     * Deletes by id, by the parent link column, or by both joined with AND; for example, id 3 and
     * parentId 7 with link column order_id give id=3 AND order_id=7.
     */
    public String delete(EntityConfig entityConfig, Long id, Long parentId) {
        return new SQL() {{
            DELETE_FROM(entityConfig.getTableName());
            if (ObjectUtil.isNotEmpty(id)) {
                WHERE("id=" + id);
            }
            if (ObjectUtil.isNotEmpty(parentId)) {
                // 获取主表外键
                List<FieldConfig> fieldConfigList = entityConfig.getFieldConfigList();
                if (CollectionUtil.isNotEmpty(fieldConfigList)) {
                    // 查找外键关联 id 的字段
                    Optional<FieldConfig> first = fieldConfigList.stream().filter(fieldConfig -> StrUtil.isNotEmpty(fieldConfig.getFkFieldName()) && fieldConfig.getFkFieldName().equalsIgnoreCase(ID)).findFirst();
                    if(first.isPresent()){
                        WHERE(first.get().getName()  + "=" + parentId);
                    } else if (ObjectUtil.isEmpty(id)) {
                        throw new IncloudException("未找到关联主表的外键字段，参数错误！");
                    }
                }
            }
            // The throw happens inside the builder block, so no SQL string is returned for a call
            // that has neither id nor parentId.
            if (ObjectUtil.isEmpty(id) && ObjectUtil.isEmpty(parentId)) {
                throw new IncloudException("主键或父键都为空，参数错误！");
            }

        }}.toString();
    }

}
