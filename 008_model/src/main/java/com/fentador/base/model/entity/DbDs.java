/*
 * Maps one stored data source record, with its name, database type, connection URL and user name,
 * to a MyBatis-Plus table, with the id inherited from IModel. The @Table and @Column annotations
 * also give each column's type, length, nullability and comment.
 */
package com.fentador.base.model.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fentador.common.db.annotation.Column;
import com.fentador.common.db.annotation.Table;
import com.fentador.common.db.data.IModel;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 数据源信息（DbDs）实体类
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("incloud_base_model_db_ds")
@Table(value = "incloud_base_model_db_ds", comment = "数据源信息")
@Schema(name = "数据源信息 Entity")
public class DbDs extends IModel<DbDs> {

    /**
     * dsName is the only column declared non-nullable, capped at 64 characters.
     */
    @Schema(description = "数据源名称")
    @TableField("ds_name")
    @Column(type = "varchar", length = 64, isNull = false, comment = "数据源名称")
    private String dsName;

    @Schema(description = "数据库类型")
    @TableField("db_type")
    @Column(type = "varchar", length = 32, isNull = true, comment = "数据库类型")
    private String dbType;

    /**
     * url allows up to 500 characters, more than any other column here.
     */
    @Schema(description = "连接地址")
    @TableField("url")
    @Column(type = "varchar", length = 500, isNull = true, comment = "连接地址")
    private String url;

    @Schema(description = "用户名")
    @TableField("username")
    @Column(type = "varchar", length = 64, isNull = true, comment = "用户名")
    private String username;
}
