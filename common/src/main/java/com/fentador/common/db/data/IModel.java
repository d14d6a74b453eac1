package com.fentador.common.db.data;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.extension.activerecord.Model;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.common.core.util.IdTypeDeserializer;
import com.fentador.common.core.util.IdTypeSerializer;
import com.fentador.common.db.annotation.Column;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 实体基类：主键、创建/修改时间与创建人信息（系统字段）
 */
@Data
@EqualsAndHashCode(callSuper = false)
public abstract class IModel<T extends Model<?>> extends Model<T> {

    private static final long serialVersionUID = 1L;

    @TableId(type = IdType.ASSIGN_ID)
    @JsonSerialize(using = IdTypeSerializer.class)
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Column(type = "bigint", length = 20, isNull = false, comment = "主键")
    private Long id;

    @TableField(fill = FieldFill.INSERT)
    @Column(type = "datetime", length = 0, comment = "创建日期")
    private LocalDateTime createTime;

    @TableField(fill = FieldFill.INSERT_UPDATE)
    @Column(type = "datetime", length = 0, comment = "修改日期")
    private LocalDateTime updateTime;

    @TableField(fill = FieldFill.INSERT)
    @JsonSerialize(using = IdTypeSerializer.class)
    @Column(type = "bigint", length = 20, comment = "创建人ID")
    private Long createUserId;

    @TableField(fill = FieldFill.INSERT)
    @Column(comment = "创建人名称")
    private String createUserName;

    @TableField(fill = FieldFill.INSERT)
    @JsonSerialize(using = IdTypeSerializer.class)
    @Column(type = "bigint", length = 20, comment = "创建人父级机构ID")
    private Long createUserParentOrgId;

    @TableField(fill = FieldFill.INSERT)
    @Column(comment = "父级机构名称")
    private String createUserParentOrgName;

    @TableField(fill = FieldFill.INSERT)
    @JsonSerialize(using = IdTypeSerializer.class)
    @Column(type = "bigint", length = 20, comment = "创建人父级部门ID")
    private Long createUserParentDeptId;

    @TableField(fill = FieldFill.INSERT)
    @Column(comment = "创建人父级部门名称")
    private String createUserParentDeptName;

    @TableField(fill = FieldFill.INSERT)
    @Column(length = 2000, comment = "创建人父级组织全路径ID")
    private String createUserOrgFullId;

    /**
     * 创建人所属机构ID
     */
    @JsonIgnore
    public Long getCreateUserOrgId() {
        return createUserParentOrgId;
    }
}
