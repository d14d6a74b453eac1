/*
 * Declares table operations whose methods each take a dsId that names the data source to use,
 * together with a table name, a filter DTO or SQL text.
 */
package com.fentador.base.model.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.fentador.base.pojo.model.dto.ModelingEntityDto;
import com.fentador.base.pojo.model.vo.TableColumnVo;
import com.fentador.base.pojo.model.vo.TableVo;

import java.util.List;
import java.util.Map;

public interface ModelMysqlTableService {

    TableVo getTableInfo(String dsId, String tableName);

    Page<TableVo> queryTablePage(String dsId, ModelingEntityDto modelingEntityDto);

    List<TableVo> queryTableList(String dsId, ModelingEntityDto modelingEntityDto);

    void dropTable(String dsId, String tableName);

    List<TableColumnVo> queryColumnInfoList(String dsId, String tableName);

    /**
     * Takes finished SQL text from the caller.
     */
    void execDDLSql(String dsId, String sql);

    List<Map> execSql(String dsId, String sql);
}
