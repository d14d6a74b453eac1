/*
 * Carries one field of a data-modeling entity: its name, label, Java name, database type with
 * length and precision, constraint flags, default value, optional link to another table's field,
 * and sort order. Lombok generates the accessors, and equality and hash code also take in the
 * fields inherited from IVo. The three Long ids are written to JSON through IdTypeSerializer
 * instead of the default number output.
 */
package com.fentador.base.pojo.model.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.vo.IVo;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @ClassName: ModelingFieldVo
 * @Description: 数据建模实体字段Vo对象
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(name = "数据建模实体字段 Vo")
public class ModelingFieldVo extends IVo {

    @Schema(description = "实体Id")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long entityId;

    @Schema(description = "字段名称")
    private String fieldName;

    @Schema(description = "字段名称注释")
    private String fieldNameCh;

    @Schema(description = "java字段")
    private String javaName;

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

    @Schema(description = "是否唯一")
    private Integer isUnique;

    @Schema(description = "默认值")
    private String defaultValue;

    /**
     * fkTableId and fkFieldId pair with fkTableName and fkFieldName, giving the id and readable
     * name of the linked table and its field.
     */
    @Schema(description = "关联表ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long fkTableId;

    @Schema(description = "关联表名称")
    private String fkTableName;

    @Schema(description = "关联表字段ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long fkFieldId;

    @Schema(description = "关联表字段名称")
    private String fkFieldName;

    @Schema(description = "排序")
    private Integer sort;

}
