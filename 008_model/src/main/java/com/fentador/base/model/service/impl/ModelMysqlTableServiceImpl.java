/*
 * Implements the table service by handing each call to ModelMysqlTableMapper on the data source
 * resolved through @DS("#param") and the @DsId argument. Paging and filters are read from
 * ModelingEntityDto getters. Only execDDLSql adds its own logic, which skips empty SQL; the other
 * methods return the mapper result unchanged.
 */
package com.fentador.base.model.service.impl;

import cn.hutool.core.util.StrUtil;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.fentador.base.model.mapper.ModelMysqlTableMapper;
import com.fentador.base.model.service.ModelMysqlTableService;
import com.fentador.base.pojo.model.dto.ModelingEntityDto;
import com.fentador.base.pojo.model.vo.TableColumnVo;
import com.fentador.base.pojo.model.vo.TableVo;
import com.fentador.common.db.annotation.DsId;

import java.util.List;
import java.util.Map;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
public class ModelMysqlTableServiceImpl implements ModelMysqlTableService {

    private static final Logger log = LoggerFactory.getLogger(ModelMysqlTableServiceImpl.class);
    /**
     * Set through the constructor that Lombok generates for final fields.
     */
    private final ModelMysqlTableMapper tableMapper;

    // Each call runs against the data source selected by the dsId argument
    @Override
    @DS("#param")
    public Page<TableVo> queryTablePage(@DsId String dsId, ModelingEntityDto modelingEntityDto) {
        // The DTO's page goes in as the Page argument, followed by tableName and then tableNameCh,
        // the same order the mapper declares.
        return tableMapper.queryTablePage(modelingEntityDto.getPage(), modelingEntityDto.getTableName(), modelingEntityDto.getTableNameCh());
    }

    @Override
    @DS("#param")
    public List<TableVo> queryTableList(@DsId String dsId, ModelingEntityDto modelingEntityDto) {
        // Uses the same two filters as the paged query but passes no Page, so MyBatis-Plus applies
        // no paging.
        return tableMapper.queryTableList(modelingEntityDto.getTableName(), modelingEntityDto.getTableNameCh());
    }

    @Override
    @DS("#param")
    public List<TableColumnVo> queryColumnInfoList(@DsId String dsId, String tableName) {
        return tableMapper.queryColumnInfoList(tableName);
    }

    @Override
    @DS("#param")
    public void dropTable(@DsId String dsId, String tableName) {
        tableMapper.dropTable(tableName);
    }

    @Override
    @DS("#param")
    public TableVo getTableInfo(@DsId String dsId, String tableName) {
        return tableMapper.getTableInfo(tableName);
    }

    @Override
    @DS("#param")
    public void execDDLSql(@DsId String dsId, String sql) {
        // StrUtil.isNotEmpty is false for null and for "", so those calls return without touching
        // the database; whitespace-only text still passes because isNotEmpty does not trim.
        if (StrUtil.isNotEmpty(sql)) {
            tableMapper.execDDLSql(sql);
        }
    }

    @Override
    @DS("#param")
    public List<Map> execSql(@DsId String dsId, String sql) {
        // Unlike execDDLSql, this method does not check for empty text, so null or "" reaches the
        // mapper as it is.
        return tableMapper.execSql(sql);
    }
}
