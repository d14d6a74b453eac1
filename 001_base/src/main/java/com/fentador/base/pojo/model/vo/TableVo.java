/*
 * Carries one database table's name and comment. Lombok generates the accessors, and the class is
 * Serializable so instances can be written with Java serialization.
 */
package com.fentador.base.pojo.model.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.io.Serializable;

/**
 * 数据表 Vo：表名与表注释
 */
@Data
@Schema(name = "数据表 Vo")
public class TableVo implements Serializable {

    @Schema(description = "表名")
    private String tableName;

    @Schema(description = "表注释")
    private String tableNameCh;
}
