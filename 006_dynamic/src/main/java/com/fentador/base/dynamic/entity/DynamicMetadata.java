/*
 * Maps one row of incloud_base_dynamic_metadata, which pairs a route id with an entity
 * configuration stored as JSON text in a longtext column. Both columns allow null, and nothing in
 * this class parses or validates the JSON.
 */
package com.fentador.base.dynamic.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fentador.common.db.annotation.Column;
import com.fentador.common.db.annotation.Table;
import com.fentador.common.db.data.IModel;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Table(value = "incloud_base_dynamic_metadata", comment = "动态接口元数据")
@TableName("incloud_base_dynamic_metadata")
@EqualsAndHashCode(callSuper = true)
@Data
@Schema(name = "动态接口元数据 Entity")
public class DynamicMetadata extends IModel<DynamicMetadata> {

    /**
     * 路由id
     */
    @Schema(description = "路由id")
    @TableField("route_id")
    @Column(type = "varchar", length = 255, isNull = true, comment = "路由id")
    private String routeId;

    /**
     * 内容
     */
    @Schema(description = "实体配置（EntityConfig）JSON")
    @TableField("content")
    @Column(type = "longtext", isNull = true, comment = "实体配置（EntityConfig）JSON")
    private String content;
}
