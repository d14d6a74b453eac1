/*
 * Maps one row of incloud_base_mdm_cpts, a function component that links an application, a form
 * and a process definition key. Each link is stored both by id and by copied text: app id with app
 * code and app name, and form id with form name and Chinese form name. Every column is nullable.
 * Only the two id fields are written through IdTypeSerializer, and no field is validated in this
 * class.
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
 * 功能组件（MdmCpts）实体类
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("incloud_base_mdm_cpts")
@Table(value = "incloud_base_mdm_cpts", comment = "功能组件")
@Schema(name = "功能组件 Entity")
public class MdmCpts extends IModel<MdmCpts> {

    /**
     * appId, appCode and appName describe the same owning application, but nothing here keeps the
     * three in step.
     */
    @Schema(description = "所属应用id")
    @TableField("app_id")
    @Column(type = "bigint", length = 20, isNull = true, comment = "所属应用id")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long appId;

    @Schema(description = "全称")
    @TableField("full_name")
    @Column(type = "varchar", length = 255, isNull = true, comment = "全称")
    private String fullName;

    @Schema(description = "简称")
    @TableField("short_name")
    @Column(type = "varchar", length = 255, isNull = true, comment = "简称")
    private String shortName;

    /**
     * formId is serialized like appId, while formName and formNameCh are plain copies that can lag
     * behind the form they name.
     */
    @Schema(description = "表单ID")
    @TableField("form_id")
    @Column(type = "bigint", length = 20, isNull = true, comment = "表单ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long formId;

    @Schema(description = "表单名称")
    @TableField("form_name")
    @Column(type = "varchar", length = 255, isNull = true, comment = "表单名称")
    private String formName;

    @Schema(description = "表单中文名称")
    @TableField("form_name_ch")
    @Column(type = "varchar", length = 255, isNull = true, comment = "表单中文名称")
    private String formNameCh;

    @Schema(description = " 所属应用Code")
    @TableField("app_code")
    @Column(type = "varchar", length = 255, isNull = true, comment = " 所属应用Code")
    private String appCode;

    @Schema(description = "编码")
    @TableField("code")
    @Column(type = "varchar", length = 255, isNull = true, comment = "编码")
    private String code;

    /**
     * camundaProcdefKey holds a process definition key as plain text of up to 255 characters, with
     * no reference check here.
     */
    @Schema(description = "流程定义key")
    @TableField("camunda_procdef_key")
    @Column(type = "varchar", length = 255, isNull = true, comment = "流程定义key")
    private String camundaProcdefKey;

    @Schema(description = " 所属应用")
    @TableField("app_name")
    @Column(type = "varchar", length = 255, isNull = true, comment = " 所属应用")
    private String appName;
}
