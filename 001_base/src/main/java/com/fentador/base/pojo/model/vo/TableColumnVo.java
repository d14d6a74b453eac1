/*
 * Describes one column of a named table, without the Java name, entity id or foreign-key link that
 * ModelingFieldVo holds; Lombok builds equals and hashCode from these fields alone.
 */
package com.fentador.base.pojo.model.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * @ClassName TableColumnVo
 * @Descripten 表列信息Vo对象
 */
@Data
@Schema(name = "列信息 Vo")
public class TableColumnVo {

    @Schema(description = "表名称")
    private String tableName;

    @Schema(description = "列名称")
    private String fieldName;

    @Schema(description = "列注释")
    private String fieldNameCh;

    @Schema(description = "数据库类型")
    private String dbType;

    @Schema(description = "长度")
    private Integer length;

    @Schema(description = "精度")
    private Integer precision;

    @Schema(description = "是否不为空")
    private Integer isNotNull;

    @Schema(description = "是否主键")
    private Integer isKey;

    /**
     * Starts at 0, so an instance that never sets it still holds a flag, while the other flags
     * stay null.
     */
    @Schema(description = "是否唯一")
    private Integer isUnique = 0;

    @Schema(description = "默认值")
    private String defaultValue;

    @Schema(description = "排序字段")
    private Integer ordinalPosition;
}
