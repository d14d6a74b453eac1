/*
 * Supplies a lookup from lower-case MySQL type name to the way its definition is written; the
 * values 0, 1 and 2 match the typeLength cases in QuerySql.column.
 */
package com.fentador.common.db.service;

import java.util.HashMap;
import java.util.Map;

/**
 * MySQL 表结构
 */
public class MysqlTableService {

    /**
     * 字段类型的写法：0 只有类型（如 datetime），1 类型加长度（如 varchar(255)），2 类型加长度和小数位（如 decimal(10,2)）
     */
    public Map<String, Integer> typeAndLengthMap() {
        // Builds a new map on each call, with 26 entries; an unlisted type gets null from get, and
        // QuerySql.column treats a null typeLength like 0.
        Map<String, Integer> map = new HashMap<>();
        for (String type : new String[]{"date", "datetime", "timestamp", "time", "year", "text", "tinytext", "mediumtext",
                "longtext", "blob", "longblob", "json"}) {
            map.put(type, 0);
        }
        for (String type : new String[]{"varchar", "char", "int", "tinyint", "smallint", "mediumint", "bigint", "bit",
                "binary", "varbinary"}) {
            map.put(type, 1);
        }
        for (String type : new String[]{"decimal", "double", "float", "numeric"}) {
            map.put(type, 2);
        }
        return map;
    }
}
