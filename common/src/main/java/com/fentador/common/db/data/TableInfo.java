package com.fentador.common.db.data;

import cn.hutool.core.util.StrUtil;

/**
 * 表信息
 */
public class TableInfo {

    /**
     * 表名转类名：去掉表前缀，下划线分隔的各段首字母大写，如 sys_user_role（前缀 sys_）得 UserRole
     */
    public static String tableToJava(String tableName, String tablePrefix) {
        String name = StrUtil.isNotEmpty(tablePrefix) ? StrUtil.removePrefix(tableName, tablePrefix) : tableName;
        return StrUtil.upperFirst(StrUtil.toCamelCase(name.toLowerCase()));
    }
}
