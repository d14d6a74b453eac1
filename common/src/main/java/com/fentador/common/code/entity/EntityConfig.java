/*
 * Serializable description of one table for code generation: its names, module and package,
 * author, columns, and child tables. Child tables are further EntityConfig instances, so a
 * master-detail model forms a tree that GeneratorService walks recursively.
 */
package com.fentador.common.code.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 实体配置：表名、表前缀、所属模块与应用，及其字段和子表
 */
@Data
public class EntityConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 表名
     */
    private String tableName;

    /**
     * 表中文名
     */
    private String tableNameCh;

    /**
     * 表前缀，生成类名时去掉
     */
    private String tablePrefix;

    /**
     * 模块名称
     */
    private String moduleName;

    /**
     * 包名，生成代码时使用
     */
    private String packageName;

    /**
     * 作者，生成代码时使用
     */
    private String author;

    /**
     * 应用编码
     */
    private String appCode;

    /**
     * 字段
     */
    private List<FieldConfig> fieldConfigList;

    /**
     * 子表
     */
    private List<EntityConfig> entityConfigList;
}
