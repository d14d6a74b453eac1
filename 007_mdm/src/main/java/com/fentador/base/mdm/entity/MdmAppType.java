/*
 * Maps one row of incloud_base_mdm_app_type, which declares only a nullable type name of up to 255
 * characters.
 */
package com.fentador.base.mdm.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fentador.common.db.annotation.Column;
import com.fentador.common.db.annotation.Table;
import com.fentador.common.db.data.IModel;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 应用类型（MdmAppType）实体类
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("incloud_base_mdm_app_type")
@Table(value = "incloud_base_mdm_app_type", comment = "应用类型")
@Schema(name = "应用类型 Entity")
public class MdmAppType extends IModel<MdmAppType> {

    /**
     * MdmApp keeps its own copy of this name in app_type_name, and nothing in this class updates
     * that copy when the name changes.
     */
    @Schema(description = "类型名称")
    @TableField("type_name")
    @Column(type = "varchar", length = 255, isNull = true, comment = "类型名称")
    private String typeName;
}
