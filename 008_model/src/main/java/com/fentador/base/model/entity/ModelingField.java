package com.fentador.base.model.entity;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fentador.common.db.annotation.Column;
import com.fentador.common.db.annotation.Table;
import com.fentador.common.db.data.IModel;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 数据建模实体字段实体类(ModelingField)实体类
 **/
@Data
@EqualsAndHashCode(callSuper = true)
@Table(value = "incloud_base_model_modeling_field", comment = "数据建模实体字段")
@TableName(value = "incloud_base_model_modeling_field")
@Schema(name = "数据建模实体字段 Entity")
public class ModelingField extends IModel<ModelingField> {

    
 
    /**
     * 实体Id
     */
    @Schema(description = "实体Id")
    @TableField(value = "entity_id")
    @Column(length = 20, type = "bigint", comment = "实体Id")
    private Long entityId;
    
    /**
     * 字段名称
     */
    @Schema(description = "字段名称")
    @TableField(value = "field_name")
    @Column(comment = "字段名称")
    private String fieldName;
    
    /**
     * 字段名称注释
     */
    @Schema(description = "字段名称注释")
    @TableField(value = "field_name_ch")
    @Column(comment = "字段名称注释")
    private String fieldNameCh;
    
    /**
     * java字段
     */
    @Schema(description = "java字段")
    @TableField(value = "java_name")
    @Column(comment = "java字段")
    private String javaName;
    
    /**
     * 数据库类型
     */
    @Schema(description = "数据库类型")
    @TableField(value = "db_type")
    @Column(length = 50, comment = "数据库类型")
    private String dbType;
    
    /**
     * 长度
     */
    @Schema(description = "长度")
    @TableField(value = "length")
    @Column(type = "bigint", length = 10, defaultValue = "0", comment = "长度")
    private Integer length;
    
    /**
     * 精度
     */
    @Schema(description = "精度")
    @TableField(value = "`precision`")
    @Column(type = "bigint", length = 10, defaultValue = "0", comment = "精度")
    private Integer precision;
    
    /**
     * 是否不为空
     */
    @Schema(description = "是否不为空")
    @TableField(value = "is_not_null")
    @Column(type = "int", length = 1, comment = "是否不为空")
    private Integer isNotNull;
    
    /**
     * 是否主键
     */
    @Schema(description = "是否主键")
    @TableField(value = "is_key")
    @Column(type = "int", defaultValue = "0", length = 1, comment = "是否主键")
    private Integer isKey;
    
    /**
     * 是否唯一
     */
    @Schema(description = "是否唯一")
    @TableField(value = "is_unique")
    @Column(type = "int", length = 1, defaultValue = "0", comment = "是否唯一")
    private Integer isUnique;
    
    /**
     * 默认值
     */
    @Schema(description = "默认值")
    @TableField(value = "default_value", updateStrategy = FieldStrategy.IGNORED)
    @Column(length = 500, comment = "默认值")
    private String defaultValue;
    
    /**
     * 关联表ID
     */
    @Schema(description = "关联表ID")
    @TableField(value = "fk_table_id", updateStrategy = FieldStrategy.IGNORED)
    @Column(type = "bigint", length = 20, comment = "关联表ID")
    private Long fkTableId;
    
    /**
     * 关联表名称
     */
    @Schema(description = "关联表名称")
    @TableField(value = "fk_table_name", updateStrategy = FieldStrategy.IGNORED)
    @Column(comment = "关联表名称")
    private String fkTableName;
    
    /**
     * 关联表字段ID
     */
    @Schema(description = "关联表字段ID")
    @TableField(value = "fk_field_id", updateStrategy = FieldStrategy.IGNORED)
    @Column(type = "bigint", length = 20, comment = "关联表字段ID")
    private Long fkFieldId;
    
    /**
     * 关联表字段名称
     */
    @Schema(description = "关联表字段名称")
    @TableField(value = "fk_field_name", updateStrategy = FieldStrategy.IGNORED)
    @Column(comment = "关联表字段名称")
    private String fkFieldName;
    
    /**
     * 排序
     */
    @Schema(description = "排序")
    @TableField(value = "sort")
    @Column(type = "int", length = 10, comment = "排序")
    private Integer sort;
    
    /**
     * 是否系统字段
     */
    @Schema(description = "是否系统字段")
    @TableField(value = "is_sys_filed")
    @Column(type = "bigint", length = 1, defaultValue = "0", comment = "是否系统字段")
    private Integer isSysFiled;
    
}
