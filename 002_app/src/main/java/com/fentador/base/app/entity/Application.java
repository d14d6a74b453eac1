package com.fentador.base.app.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fentador.common.db.annotation.Column;
import com.fentador.common.db.annotation.Table;
import com.fentador.common.db.data.IModel;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 微应用管理
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(value = "incloud_base_app_application", comment = "微应用管理")
@TableName("incloud_base_app_application")
@Schema(name = "微应用管理 Entity")
public class Application extends IModel<Application> {

    /**
     * 父级ID，根节点为0
     */
    @Schema(description = "父级ID")
    @TableField(value = "parent_id")
    @Column(type = "bigint", length = 20, isNull = false, comment = "父级ID")
    private Long parentId;

    /**
     * 名称
     */
    @Schema(description = "名称")
    @TableField(value = "name")
    @Column(type = "varchar", length = 100, isNull = false, comment = "名称")
    private String name;

    /**
     * 排序
     */
    @Schema(description = "排序")
    @TableField(value = "sort")
    @Column(type = "int", length = 0, isNull = true, comment = "排序")
    private Integer sort;

    /**
     * 服务字典id，多个以逗号分隔
     */
    @Schema(description = "服务字典id")
    @TableField(value = "service_dict_id")
    @Column(type = "varchar", length = 2000, isNull = true, comment = "服务字典id")
    private String serviceDictId;

    /**
     * 服务字典编号，多个以逗号分隔
     */
    @Schema(description = "服务字典编号")
    @TableField(value = "service_dict_code")
    @Column(type = "varchar", length = 2000, isNull = true, comment = "服务字典编号")
    private String serviceDictCode;

    /**
     * 连接池名称，多个以逗号分隔
     */
    @Schema(description = "连接池名称")
    @TableField(value = "pool_name")
    @Column(type = "varchar", length = 2000, isNull = true, comment = "连接池名称")
    private String poolName;
}
