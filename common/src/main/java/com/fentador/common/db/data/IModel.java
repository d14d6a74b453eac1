/*
 * Extends the base entity with five creator-organization columns, each marked for filling at
 * insert only, so a row keeps the creator's parent org, parent dept and org full path as they were
 * when it was created. Lombok equality covers only these five fields, not the id or times declared
 * in the parent class.
 */
package com.fentador.common.db.data;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.extension.activerecord.Model;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.common.core.util.IdTypeSerializer;
import com.fentador.common.db.annotation.Column;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 实体基类：IModelExOrg 的系统字段，加上创建人的组织信息
 */
@Data
@EqualsAndHashCode(callSuper = false)
public abstract class IModel<T extends Model<?>> extends IModelExOrg<T> {

    private static final long serialVersionUID = 1L;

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
        // Serves the org id from createUserParentOrgId; @JsonIgnore keeps this getter out of JSON,
        // so the value is written only once, under its own field name.
        return createUserParentOrgId;
    }
}
