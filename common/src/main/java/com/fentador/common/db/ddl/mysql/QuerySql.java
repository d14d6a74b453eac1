/*
 * Builds MySQL DDL text from table and column descriptions. Each public method walks every inner
 * map of its argument, appends one statement per table entry and joins them all into one string.
 * Column definitions come from the shared column builder, every identifier passes through quote
 * and every literal through text, so backticks and quotes inside names or comments are escaped.
 */
package com.fentador.common.db.ddl.mysql;

import com.fentador.common.db.data.ColumnInfo;
import com.fentador.common.db.data.TableInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * MySQL DDL 语句，每条以 ";" 结束。参数为 参数名 → (表 → 列) 的映射，逐表生成
 */
public class QuerySql {

    /**
     * Keys of the outer map are ignored, and statements follow the maps' iteration order. For a
     * key bigint id and a unique varchar code, both with typeLength 1 and lengths 20 and 32, it
     * yields CREATE TABLE `t` (`id` bigint(20) NOT NULL ..., `code` varchar(32) ..., PRIMARY KEY
     * (`id`), UNIQUE KEY `uk_code` (`code`)) COMMENT='';
     */
    public String createTable(Map<String, Map<TableInfo, List<ColumnInfo>>> param) {
        StringBuilder sql = new StringBuilder();
        param.values().forEach(tables -> tables.forEach((table, columns) -> {
            List<String> lines = new ArrayList<>();
            columns.forEach(column -> lines.add(column(column)));
            // All key columns go into one composite primary key; when there are none, no PRIMARY
            // KEY clause is added.
            columns.stream().filter(ColumnInfo::isKey).map(column -> quote(column.getName())).reduce((a, b) -> a + "," + b)
                    .ifPresent(keys -> lines.add("PRIMARY KEY (" + keys + ")"));
            // A column that is both key and unique gets only the primary key and no separate
            // unique index.
            columns.stream().filter(column -> column.isUnique() && !column.isKey())
                    .forEach(column -> lines.add("UNIQUE KEY " + quote("uk_" + column.getName()) + " (" + quote(column.getName()) + ")"));
            sql.append("CREATE TABLE ").append(quote(table.getName())).append(" (").append(String.join(", ", lines)).append(")");
            if (table.getEngine() != null) {
                sql.append(" ENGINE=").append(table.getEngine());
            }
            if (table.getCharset() != null) {
                sql.append(" DEFAULT CHARSET=").append(table.getCharset());
            }
            // COMMENT is always written, as '' when the table comment is null.
            sql.append(" COMMENT=").append(text(table.getComment())).append(";");
        }));
        return sql.toString();
    }

    public String addColumns(Map<String, Map<TableInfo, ColumnInfo>> param) {
        return alter(param, "ADD COLUMN");
    }

    public String modifyColumn(Map<String, Map<TableInfo, ColumnInfo>> param) {
        StringBuilder sql = new StringBuilder();
        param.values().forEach(tables -> tables.forEach((table, column) -> {
            sql.append("ALTER TABLE ").append(quote(table.getName())).append(" MODIFY COLUMN ").append(column(column));
            // MySQL rejects ADD PRIMARY KEY on a table that already has a primary key;
            // dropPrimaryKey emits the statement that removes one.
            if (column.isKey()) {
                sql.append(", ADD PRIMARY KEY (").append(quote(column.getName())).append(")");
            }
            sql.append(";");
        }));
        return sql.toString();
    }

    public String dropColumn(Map<String, Map<TableInfo, String>> param) {
        StringBuilder sql = new StringBuilder();
        param.values().forEach(tables -> tables.forEach((table, column) ->
                sql.append("ALTER TABLE ").append(quote(table.getName())).append(" DROP COLUMN ").append(quote(column)).append(";")));
        return sql.toString();
    }

    /**
     * Only the table keys matter here; the column values are ignored, which gives one DROP PRIMARY
     * KEY per table.
     */
    public String dropPrimaryKey(Map<String, Map<TableInfo, ColumnInfo>> param) {
        StringBuilder sql = new StringBuilder();
        param.values().forEach(tables -> tables.keySet().forEach(table ->
                sql.append("ALTER TABLE ").append(quote(table.getName())).append(" DROP PRIMARY KEY;")));
        return sql.toString();
    }

    private String alter(Map<String, Map<TableInfo, ColumnInfo>> param, String action) {
        StringBuilder sql = new StringBuilder();
        param.values().forEach(tables -> tables.forEach((table, column) ->
                sql.append("ALTER TABLE ").append(quote(table.getName())).append(" ").append(action).append(" ")
                        .append(column(column)).append(";")));
        return sql.toString();
    }

    /**
     * 列定义：名称、类型（按 typeLength 带长度和小数位）、非空、默认值、注释
     */
    private String column(ColumnInfo column) {
        StringBuilder sql = new StringBuilder(quote(column.getName())).append(" ").append(column.getType());
        // A null typeLength counts as 0, so the type is written bare; length and precision are
        // added only for 1 and 2, and only with a positive length. For decimal with typeLength 2,
        // length 10 and no precision this gives decimal(10,0); a varchar with length 0 gives plain
        // varchar.
        int typeLength = column.getTypeLength() == null ? 0 : column.getTypeLength();
        if (typeLength == 1 && column.getLength() != null && column.getLength() > 0) {
            sql.append("(").append(column.getLength()).append(")");
        } else if (typeLength == 2 && column.getLength() != null && column.getLength() > 0) {
            sql.append("(").append(column.getLength()).append(",").append(column.getPrecision() == null ? 0 : column.getPrecision()).append(")");
        }
        // Key columns are NOT NULL even when they are marked nullable.
        sql.append(column.isNull() && !column.isKey() ? " NULL" : " NOT NULL");
        // A default of null, or the text NULL in any case, is omitted; any other default is
        // written as a quoted string, so 0 becomes '0'.
        if (column.getDefaultValue() != null && !"NULL".equalsIgnoreCase(column.getDefaultValue())) {
            sql.append(" DEFAULT ").append(text(column.getDefaultValue()));
        }
        return sql.append(" COMMENT ").append(text(column.getComment())).toString();
    }

    private static String quote(String name) {
        // Doubling backticks keeps a name inside its identifier quotes; a null name becomes
        // `null`.
        return "`" + String.valueOf(name).replace("`", "``") + "`";
    }

    private static String text(String value) {
        // Backslashes are doubled because MySQL reads them as escapes in string literals, and
        // single quotes are doubled, so it's becomes 'it''s'; null becomes ''.
        return "'" + (value == null ? "" : value.replace("\\", "\\\\").replace("'", "''")) + "'";
    }
}
