/*
 * Maps one row of the incloud_base_mdm_post_version table to a MyBatis-Plus entity. Each row holds
 * a post's name, code, sort order and organization path, together with a version number and a
 * main-version flag. Lombok generates the accessors and toString, and an equals/hashCode that also
 * compares the state inherited from IModel. The @Schema annotations describe each field for the
 * OpenAPI documentation.
 */
package com.fentador.base.mdm.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fentador.common.db.annotation.Column;
import com.fentador.common.db.annotation.Table;
import com.fentador.common.db.data.IModel;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * <p>
 * 岗位版本Entity
 * </p>
 * 
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
@Table(value = "incloud_base_mdm_post_version", comment = "岗位版本")
@TableName("incloud_base_mdm_post_version")
@Schema(name = "岗位版本 Entity")
public class MdmPostVersion extends IModel<MdmPostVersion> {

	@Schema( description = "原岗位id")
    @TableField("old_post_id")
    @Column(type = "bigint", length = 20, isNull = true, comment = "原岗位id")
    private Long oldPostId;

	@Schema( description = "版本")
    @TableField("version")
    @Column(type = "int", length = 10, isNull = true, comment = "版本")
    private Integer version;

	/**
	 * Declared as a length-1 int with a column default of 1 and no isNull setting, while every
	 * other column here states its nullability explicitly.
	 */
	@Schema( description = "是否主版本")
    @TableField("is_main_version")
    @Column(type = "int", length = 1, defaultValue = "1", comment = "是否主版本")
    private Integer isMainVersion;

	@Schema( description = "机构ID")
    @TableField("org_id")
    @Column(type = "bigint", length = 20, isNull = true, comment = "机构ID")
    private Long orgId;

	@Schema( description = "机构名称")
    @TableField("org_name")
    @Column(type = "varchar", length = 255, isNull = true, comment = "机构名称")
    private String orgName;

	/**
	 * The full organization path may hold up to 4000 characters and is declared non-null, whereas
	 * orgId and orgName are declared nullable.
	 */
	@Schema( description = "父级组织全路径ID")
    @TableField("org_full_id")
    @Column(type = "varchar", length = 4000, isNull = false, comment = "父级组织全路径ID")
    private String orgFullId;

	@Schema( description = "父级组织全路径名称")
    @TableField("org_full_name")
    @Column(type = "varchar", length = 4000, isNull = false, comment = "父级组织全路径名称")
    private String orgFullName;

	@Schema( description = "岗位名称")
    @TableField("post_name")
    @Column(type = "varchar", length = 255, isNull = false, comment = "岗位名称")
    private String postName;

	@Schema( description = "岗位编号")
    @TableField("post_code")
    @Column(type = "varchar", length = 255, isNull = false, comment = "岗位编号")
    private String postCode;

	@Schema( description = "排序字段")
    @TableField("sort")
    @Column(type = "int", length = 11, isNull = false, comment = "排序字段")
    private Integer sort;

	@Schema( description = "是否被引用")
    @TableField("is_ref")
    @Column(type = "int", length = 1, isNull = false, comment = "是否被引用")
    private Integer isRef;

    /**
     * Kept alongside the versioned constructor because declaring any constructor removes Java's
     * implicit no-argument one.
     */
    public MdmPostVersion() {
    }

    /**
     * Sets only the version and leaves every other field null. For example, new MdmPostVersion(2)
     * has version 2 but a null postCode and isMainVersion.
     */
    public MdmPostVersion(Integer version) {
        this.version = version;
    }

}
