/*
 * Maps one row of incloud_base_mdm_resource to a MyBatis-Plus entity, declaring each column twice:
 * by name in @TableField and by type, length and nullability in @Column. Every column declared
 * here is nullable.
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
 * 资源（MdmResource）实体类
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("incloud_base_mdm_resource")
@Table(value = "incloud_base_mdm_resource", comment = "资源")
@Schema(name = "资源 Entity")
public class MdmResource extends IModel<MdmResource> {

    /**
     * The parent link lets resources form a tree, and the column allows null. When written to
     * JSON, this Long goes through IdTypeSerializer instead of Jackson's default number output.
     */
    @Schema(description = "父节点")
    @TableField("parent_id")
    @Column(type = "bigint", length = 20, isNull = true, comment = "父节点")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long parentId;

    /**
     * The code, name and address all share the same nullable varchar(255) layout.
     */
    @Schema(description = "资源编码")
    @TableField("resource_code")
    @Column(type = "varchar", length = 255, isNull = true, comment = "资源编码")
    private String resourceCode;

    @Schema(description = "资源名称")
    @TableField("resource_name")
    @Column(type = "varchar", length = 255, isNull = true, comment = "资源名称")
    private String resourceName;

    @Schema(description = "资源地址")
    @TableField("resource_url")
    @Column(type = "varchar", length = 255, isNull = true, comment = "资源地址")
    private String resourceUrl;

    /**
     * The Integer type, not int, lets an unset sort stay null instead of becoming 0.
     */
    @Schema(description = "排序")
    @TableField("sort")
    @Column(type = "int", length = 11, isNull = true, comment = "排序")
    private Integer sort;
}
