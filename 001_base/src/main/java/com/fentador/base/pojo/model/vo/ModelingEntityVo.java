/*
 * Carries a data-modeling entity's settings (owning app, data source, table, code-generation paths
 * and tree position) out to API clients. Lombok generates its accessors, and its equals/hashCode
 * also use the IVo superclass fields. Every Long identifier here is written to JSON through
 * IdTypeSerializer.
 */
package com.fentador.base.pojo.model.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.vo.IVo;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p><strong>ModelingEntityVo.java</strong></p>
 * <p>数据建模实体 Vo</p>
 */
@Schema(name = "数据建模实体 Vo")
@EqualsAndHashCode(callSuper = true)
@Data
public class ModelingEntityVo extends IVo {
    @Schema(description = "app_id")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long appId;
    @Schema(description = "app_name")
    private String appName;
    @Schema(description = "app_code")
    private String appCode;
    /**
     * The data source is held twice, as this id and as the dbSource string below, and both share
     * one schema description.
     */
    @Schema(description = "数据源")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long dbSourceId;

    @Schema(description = "数据源")
    private String dbSource;

    @Schema(description = "模型名称")
    private String modelingName;

    @Schema(description = "模型编码")
    private String modelingCode;

    /**
     * Per its schema text, 0 means create a new table and 1 means pick an existing one; being an
     * Integer, it may also be null.
     */
    @Schema(description = "创建类型0 创建新表，1选现有表")
    private Integer createType;

    @Schema(description = "表名")
    private String tableName;

    @Schema(description = "表中文名")
    private String tableNameCh;

    @Schema(description = "基本包路径")
    private String packageName;

    @Schema(description = "表前缀")
    private String tablePrefix;

    @Schema(description = "模块名")
    private String moduleName;

    @Schema(description = "二级模块名")
    private String subModuleName;

    @Schema(description = "作者")
    private String author;

    @Schema(description = "级别")
    private Integer grade;

    @Schema(description = "祖级Id")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long ancestorId;

    /**
     * Pairs with parentTableName below to name the parent entity.
     */
    @Schema(description = "父节点")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long parentId;

    @Schema(description = "父节点表名")
    private String parentTableName;

    @Schema(description = "接口发布状态")
    private Integer interfaceReleaseStatus;

    @Schema(description = "ruteId")
    private String routeId;

}
