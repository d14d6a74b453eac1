/*
 * Declares MyBatis mapper operations on database tables and their columns: paged and unpaged table
 * queries with two name filters, single table and column lookups, dropping a table, and running
 * SQL text that the caller passes in.
 */
package com.fentador.base.model.mapper;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.fentador.base.pojo.model.vo.TableColumnVo;
import com.fentador.base.pojo.model.vo.TableVo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ModelMysqlTableMapper {

    Page<TableVo> queryTablePage(Page page, @Param(value = "tableName") String tableName, @Param(value = "tableNameCh") String tableNameCh);

    List<TableVo> queryTableList(@Param(value = "tableName") String tableName, @Param(value = "tableNameCh") String tableNameCh);

    List<TableColumnVo> queryColumnInfoList(@Param(value = "tableName") String tableName);

    TableVo getTableInfo(@Param(value = "tableName") String tableName);

    void dropTable(@Param(value = "tableName") String tableName);

    /**
     * Returns nothing, whereas execSql returns each row as a Map.
     */
    void execDDLSql(@Param(value = "sql") String sql);

    TableColumnVo getColumnInfo(@Param(value = "tableName") String tableName,
                                @Param(value = "columnName") String columnName);

    List<Map> execSql(@Param(value = "sql") String sql);
}
