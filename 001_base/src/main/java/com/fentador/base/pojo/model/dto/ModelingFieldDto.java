package com.fentador.base.pojo.model.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.util.IdTypeDeserializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 数据建模实体字段 Dto对象
 */
@Schema(name = "数据建模实体字段 Dto")
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class ModelingFieldDto extends IDto {

    /**
     * 实体Id
     */
    @Schema(description = "实体Id")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long entityId;
    /**
     * 字段名称
     */
    @Schema(description = "字段名称")
    private String fieldName;
    /**
     * 字段名称注释
     */
    @Schema(description = "字段名称注释")
    private String fieldNameCh;
    /**
     * java字段
     */
    @Schema(description = "java字段")
    private String javaName;
    /**
     * 数据库类型
     */
    @Schema(description = "数据库类型")
    private String dbType;
    /**
     * 长度
     */
    @Schema(description = "长度")
    private Integer length = 0;
    /**
     * 精度
     */
    @Schema(description = "精度")
    private Integer precision = 0;
    /**
     * 是否不为空
     */
    @Schema(description = "是否不为空")
    private Integer isNotNull = 0;
    /**
     * 是否主键
     */
    @Schema(description = "是否主键")
    private Integer isKey = 0;
    /**
     * 是否唯一
     */
    @Schema(description = "是否唯一")
    private Integer isUnique = 0;
    /**
     * 默认值
     */
    @Schema(description = "默认值")
    private String defaultValue;
    /**
     * 关联表ID
     */
    @Schema(description = "关联表ID")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long fkTableId;
    /**
     * 关联表名称
     */
    @Schema(description = "关联表名称")
    private String fkTableName;
    /**
     * 关联表字段ID
     */
    @Schema(description = "关联表字段ID")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long fkFieldId;
    /**
     * 关联表字段名称
     */
    @Schema(description = "关联表字段名称")
    private String fkFieldName;
    /**
     * 排序
     */
    @Schema(description = "排序")
    private Integer sort;

}
