/*
 * Maps one row of incloud_base_mdm_app, an application record that stores its type and its
 * resource both as ids and as copied names. Every column here is nullable, so no field has to be
 * set before insert. This class does not enforce consistency between an id and its copied name.
 */
package com.fentador.base.mdm.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.common.core.util.IdTypeSerializer;
import com.fentador.common.db.annotation.Column;
import com.fentador.common.db.annotation.Table;
import com.fentador.common.db.data.IModel;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 应用（MdmApp）实体类
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("incloud_base_mdm_app")
@Table(value = "incloud_base_mdm_app", comment = "应用")
@Schema(name = "应用 Entity")
public class MdmApp extends IModel<MdmApp> {

    @Schema(description = " 所属应用")
    @TableField("app_name")
    @Column(type = "varchar", length = 255, isNull = true, comment = " 所属应用")
    private String appName;

    @Schema(description = " 所属应用Code")
    @TableField("app_code")
    @Column(type = "varchar", length = 255, isNull = true, comment = " 所属应用Code")
    private String appCode;

    @Schema(description = "平台字典编码")
    @TableField("platform_dict_code")
    @Column(type = "varchar", length = 255, isNull = true, comment = "平台字典编码")
    private String platformDictCode;

    /**
     * appTypeId is written through IdTypeSerializer, while appTypeName holds the type's name as
     * separate text. Renaming the type therefore leaves this copy as it was until it is written
     * again.
     */
    @Schema(description = "应用类型ID")
    @TableField("app_type_id")
    @Column(type = "bigint", length = 20, isNull = true, comment = "应用类型ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long appTypeId;

    /**
     * sn holds the sort order. The column is nullable, so any ordering over these rows has to cope
     * with missing values.
     */
    @Schema(description = "排序")
    @TableField("sn")
    @Column(type = "int", length = 11, isNull = true, comment = "排序")
    private Integer sn;

    @Schema(description = "应用类型名称")
    @TableField("app_type_name")
    @Column(type = "varchar", length = 255, isNull = true, comment = "应用类型名称")
    private String appTypeName;

    /**
     * resourceId is also written with IdTypeSerializer, and resourceName keeps a copied label
     * beside it in the same way as the type fields.
     */
    @Schema(description = "资源ID")
    @TableField("resource_id")
    @Column(type = "bigint", length = 20, isNull = true, comment = "资源ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long resourceId;

    @Schema(description = "资源名称")
    @TableField("resource_name")
    @Column(type = "varchar", length = 255, isNull = true, comment = "资源名称")
    private String resourceName;

    @Schema(description = "图标")
    @TableField("icon")
    @Column(type = "varchar", length = 255, isNull = true, comment = "图标")
    private String icon;
}
