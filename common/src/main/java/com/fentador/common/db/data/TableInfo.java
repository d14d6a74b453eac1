/*
 * Carries a table's name, comment, engine and charset for DDL, plus a helper that turns a table
 * name into a class name.
 */
package com.fentador.common.db.data;

import cn.hutool.core.util.StrUtil;

import lombok.Data;

/**
 * 表信息：表名、注释、存储引擎与字符集
 */
@Data
public class TableInfo {

    private String name;

    private String comment;

    private String engine;

    private String charset;

    /**
     * 表名转类名：去掉表前缀，下划线分隔的各段首字母大写，如 sys_user_role（前缀 sys_）得 UserRole
     */
    public static String tableToJava(String tableName, String tablePrefix) {
        // The prefix is removed before lower-casing, so removal is case-sensitive: SYS_USER with
        // prefix sys_ keeps its prefix and gives SysUser.
        String name = StrUtil.isNotEmpty(tablePrefix) ? StrUtil.removePrefix(tableName, tablePrefix) : tableName;
        return StrUtil.upperFirst(StrUtil.toCamelCase(name.toLowerCase()));
    }
}
