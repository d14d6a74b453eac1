package com.fentador.base.pojo.model.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.annotation.Valid;
import com.fentador.common.core.util.IdTypeDeserializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据建模实体对象
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Schema(name = "数据建模实体 Dto")
public class ModelingEntityDto extends IDto {

    /**
     * 应用id
     */
    @Valid(nullMsg = "appCode信息不能为空")
    @Schema(description = "app_id")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long appId;

    /**
     * 应用名称
     */
    @Valid(nullMsg = "appName信息不能为空")
    @Schema(description = "app_name")
    private String appName;


    /**
     * 应用编码
     */
    @Valid(nullMsg = "appCode信息不能为空")
    @Schema(description = "app_code")
    private String appCode;

    /**
     * 数据源id
     */
    @Valid(nullMsg = "数据源信息不能为空")
    @Schema(description = "数据源")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long dbSourceId;

    /**
     * 数据源
     */
    @Valid(nullMsg = "数据源信息不能为空")
    @Schema(description = "数据源")
    private String dbSource;

    /**
     * 模型名称
     */
    @Schema(description = "模型名称")
    private String modelingName;

    /**
     * 模型编码
     */
    @Schema(description = "模型编码")
    private String modelingCode;

    /**
     * 创建类型 0 创建新表，1选现有表
     */
    @Schema(description = "创建类型0 创建新表，1选现有表")
    private Integer createType;

    /**
     * 表名
     */
    @Valid(nullMsg = "表名信息不能为空")
    @Schema(description = "表名")
    private String tableName;

    /**
     * 表中文名
     */
    @Valid(nullMsg = "表中文名称不能为空")
    @Schema(description = "表中文名")
    private String tableNameCh;

    /**
     * 基本包路径
     */
    @Valid(nullMsg = "基本包路径不能为空")
    @Schema(description = "基本包路径")
    private String packageName;

    /**
     * 表前缀
     */
    @Valid(nullMsg = "表前缀不能为空")
    @Schema(description = "表前缀")
    private String tablePrefix;


    /**
     * 模块名
     */
    @Valid(nullMsg = "模块名不能为空")
    @Schema(description = "模块名")
    private String moduleName;

    /**
     * 二级模块名
     */
    @Schema(description = "二级模块名")
    private String subModuleName;

    /**
     * 作者
     */
    @Valid(nullMsg = "作者不能为空")
    @Schema(description = "作者")
    private String author;

    /**
     * 级别
     */
    @Schema(description = "级别")
    private Integer grade;

    /**
     * 父节点
     */
    @Schema(description = "父节点")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long parentId;

    /**
     * 父节点表名
     */
    @Schema(description = "父节点表名")
    private String parentTableName;

    /**
     * 接口发布状态
     */
    @Schema(description = "接口发布状态")
    private Integer interfaceReleaseStatus;

    /**
     * 路由id
     */
    @Schema(description = "ruteId")
    private String routeId;

    /**
     * 实体对应的字段信息
     */
    @Schema(description = "实体对应的字段信息")
    private List<ModelingFieldDto> fieldList = new ArrayList<>();


}
