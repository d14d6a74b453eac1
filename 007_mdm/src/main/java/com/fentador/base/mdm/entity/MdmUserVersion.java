/*
 * Maps a row of incloud_base_mdm_user_version, a versioned copy of a user record. Its columns from
 * userName through version match MdmUser name for name, type for type and length for length. It
 * adds oldUserId and isMainVersion on top of those. Nothing ties the two classes together, so the
 * column lists stay equal only when both are edited the same way. Every column declared here is
 * nullable.
 */
package com.fentador.base.mdm.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.common.core.util.IdTypeSerializer;
import com.fentador.common.db.annotation.Column;
import com.fentador.common.db.annotation.Table;
import com.fentador.common.db.data.IModel;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用户版本（MdmUserVersion）实体类
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("incloud_base_mdm_user_version")
@Table(value = "incloud_base_mdm_user_version", comment = "用户版本")
@Schema(name = "用户版本 Entity")
public class MdmUserVersion extends IModel<MdmUserVersion> {

    /**
     * Each field from here down to version mirrors the MdmUser column of the same name. Values
     * carried between the two therefore fit without truncation.
     */
    @Schema(description = "用户名")
    @TableField("user_name")
    @Column(type = "varchar", length = 255, isNull = true, comment = "用户名")
    private String userName;

    @Schema(description = "用户中文姓名")
    @TableField("user_name_ch")
    @Column(type = "varchar", length = 255, isNull = true, comment = "用户中文姓名")
    private String userNameCh;

    @Schema(description = "用户Code")
    @TableField("user_code")
    @Column(type = "varchar", length = 255, isNull = true, comment = "用户Code")
    private String userCode;

    /**
     * Each version row has its own pass_word column with the same varchar(255) width as MdmUser's.
     */
    @Schema(description = "用户密码")
    @TableField("pass_word")
    @Column(type = "varchar", length = 255, isNull = true, comment = "用户密码")
    private String passWord;

    /**
     * The organization fields are a snapshot stored on the version row. They keep whatever values
     * were written with it.
     */
    @Schema(description = "发送人组织机构ID")
    @TableField("org_id")
    @Column(type = "bigint", length = 20, isNull = true, comment = "发送人组织机构ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long orgId;

    @Schema(description = "所属机构名称")
    @TableField("org_name")
    @Column(type = "varchar", length = 255, isNull = true, comment = "所属机构名称")
    private String orgName;

    @Schema(description = "组织节点类型")
    @TableField("org_type")
    @Column(type = "int", length = 11, isNull = true, comment = "组织节点类型")
    private Integer orgType;

    /**
     * As in MdmUser, the full path must fit in one varchar(255) string.
     */
    @Schema(description = "父级组织全路径ID")
    @TableField("org_full_id")
    @Column(type = "varchar", length = 255, isNull = true, comment = "父级组织全路径ID")
    private String orgFullId;

    @Schema(description = "父级组织全路径名称")
    @TableField("org_full_name")
    @Column(type = "varchar", length = 255, isNull = true, comment = "父级组织全路径名称")
    private String orgFullName;

    @Schema(description = "父级机构ID")
    @TableField("parent_org_id")
    @Column(type = "bigint", length = 20, isNull = true, comment = "父级机构ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long parentOrgId;

    @Schema(description = "父级机构名称")
    @TableField("parent_org_name")
    @Column(type = "varchar", length = 255, isNull = true, comment = "父级机构名称")
    private String parentOrgName;

    @Schema(description = "父级部门ID")
    @TableField("parent_dept_id")
    @Column(type = "bigint", length = 20, isNull = true, comment = "父级部门ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long parentDeptId;

    @Schema(description = "父级部门名称")
    @TableField("parent_dept_name")
    @Column(type = "varchar", length = 255, isNull = true, comment = "父级部门名称")
    private String parentDeptName;

    @Schema(description = "父级组织全路径名称")
    @TableField("parent_org_full_name")
    @Column(type = "varchar", length = 255, isNull = true, comment = "父级组织全路径名称")
    private String parentOrgFullName;

    @Schema(description = "父级部门全路径名称")
    @TableField("parent_dept_full_name")
    @Column(type = "varchar", length = 255, isNull = true, comment = "父级部门全路径名称")
    private String parentDeptFullName;

    @Schema(description = "排序")
    @TableField("sort")
    @Column(type = "int", length = 11, isNull = true, comment = "排序")
    private Integer sort;

    /**
     * globalSort and globalSortSecond are stored per version row, so two versions of one user can
     * hold different orderings.
     */
    @Schema(description = "全局排序")
    @TableField("global_sort")
    @Column(type = "int", length = 11, isNull = true, comment = "全局排序")
    private Integer globalSort;

    @Schema(description = "辅助全局排序")
    @TableField("global_sort_second")
    @Column(type = "int", length = 11, isNull = true, comment = "辅助全局排序")
    private Integer globalSortSecond;

    /**
     * Codes 0 to 7 come from the column comment. The Integer field accepts any value or null.
     */
    @Schema(description = "证件类型：0居民身份证；1港澳居民来往内地通信证；2港澳居民居住证；3台湾居民来往大陆通行证；4台湾居民居住证；5外国护照；6外国人永久居留身份证；7外国人居留证；")
    @TableField("card_type")
    @Column(type = "int", length = 11, isNull = true, comment = "证件类型：0居民身份证；1港澳居民来往内地通信证；2港澳居民居住证；3台湾居民来往大陆通行证；4台湾居民居住证；5外国护照；6外国人永久居留身份证；7外国人居留证；")
    private Integer cardType;

    @Schema(description = "性别")
    @TableField("sex")
    @Column(type = "int", length = 11, isNull = true, comment = "性别")
    private Integer sex;

    @Schema(description = "身份证号")
    @TableField("id_card")
    @Column(type = "varchar", length = 255, isNull = true, comment = "身份证号")
    private String idCard;

    @Schema(description = "手机号")
    @TableField("phone_num")
    @Column(type = "varchar", length = 255, isNull = true, comment = "手机号")
    private String phoneNum;

    @Schema(description = "办公电话")
    @TableField("office_phone")
    @Column(type = "varchar", length = 255, isNull = true, comment = "办公电话")
    private String officePhone;

    @Schema(description = "邮箱")
    @TableField("email")
    @Column(type = "varchar", length = 255, isNull = true, comment = "邮箱")
    private String email;

    @Schema(description = "用工形式;0试用；1正式；")
    @TableField("employment_form")
    @Column(type = "int", length = 11, isNull = true, comment = "用工形式;0试用；1正式；")
    private Integer employmentForm;

    @Schema(description = "用工类别;0合同制（正式员工）；1派遣制；2外包制（外协员工）；3临时工；4实习生；")
    @TableField("employment_type")
    @Column(type = "int", length = 11, isNull = true, comment = "用工类别;0合同制（正式员工）；1派遣制；2外包制（外协员工）；3临时工；4实习生；")
    private Integer employmentType;

    /**
     * As in MdmUser, 0 means the send succeeded and 1 means it failed. The class keeps no other
     * values.
     */
    @Schema(description = "状态 0发送成功，1发送失败")
    @TableField("status")
    @Column(type = "int", length = 11, isNull = true, comment = "状态 0发送成功，1发送失败")
    private Integer status;

    @Schema(description = "状态原因")
    @TableField("status_reason")
    @Column(type = "varchar", length = 255, isNull = true, comment = "状态原因")
    private String statusReason;

    /**
     * This is the same packed varchar(255) list of duty ids as in MdmUser.
     */
    @Schema(description = "设置主职、兼职传的职位ids")
    @TableField("duty_ids")
    @Column(type = "varchar", length = 255, isNull = true, comment = "设置主职、兼职传的职位ids")
    private String dutyIds;

    @Schema(description = "用户头像-上传的文件id")
    @TableField("photo_file_id")
    @Column(type = "varchar", length = 255, isNull = true, comment = "用户头像-上传的文件id")
    private String photoFileId;

    /**
     * This version column, with length 11, is the only field the one-argument constructor sets.
     */
    @Schema(description = "版本")
    @TableField("version")
    @Column(type = "int", length = 11, isNull = true, comment = "版本")
    private Integer version;

    /**
     * This column points the version row back to a user id. It is nullable, and nothing in this
     * class requires that user to exist. Like the other Long ids, it is written to JSON through
     * IdTypeSerializer.
     */
    @Schema(description = "原用户ID")
    @TableField("old_user_id")
    @Column(type = "bigint", length = 20, isNull = true, comment = "原用户ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long oldUserId;

    /**
     * This is an Integer column rather than a boolean. Its values are not fixed in this class,
     * null is allowed, and nothing here limits how many rows sharing one oldUserId are marked as
     * main.
     */
    @Schema(description = "是否主版本")
    @TableField("is_main_version")
    @Column(type = "int", length = 11, isNull = true, comment = "是否主版本")
    private Integer isMainVersion;

    /**
     * Because the Integer constructor is declared, Java adds no implicit no-argument constructor,
     * so this one is written out.
     */
    public MdmUserVersion() {
    }

    /**
     * 只设置版本号
     */
    public MdmUserVersion(Integer version) {
        // Every other field declared in this class keeps its default of null.
        this.version = version;
    }
}
