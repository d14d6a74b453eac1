/*
 * Holds one versioned snapshot of a user for output: identity, organisation placement, ordering,
 * identity document and contact data, employment form, send status and version fields. It shares
 * most fields with MdmUserVo, adds oldUserId and isMainVersion, and has no post, duty, password or
 * frequent-contact fields. Each coded value is a plain Integer, with its meanings listed in the
 * field's schema description. equals and hashCode cover the fields declared here and leave out
 * IVo's.
 */
package com.fentador.base.pojo.mdm.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.vo.IVo;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用户版本 Vo
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Schema(description = "用户版本 Vo")
public class MdmUserVersionVo extends IVo {

    @Schema(description = "用户名")
    private String userName;

    @Schema(description = "用户中文姓名")
    private String userNameCh;

    @Schema(description = "用户Code")
    private String userCode;

    /**
     * orgId, parentOrgId, parentDeptId and oldUserId are the Long fields written through
     * IdTypeSerializer.
     */
    @Schema(description = "发送人组织机构ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long orgId;

    @Schema(description = "所属机构名称")
    private String orgName;

    @Schema(description = "组织节点类型")
    private Integer orgType;

    /**
     * Full-path ids are kept as one String, while single-level ids are Long.
     */
    @Schema(description = "父级组织全路径ID")
    private String orgFullId;

    @Schema(description = "父级组织全路径名称")
    private String orgFullName;

    @Schema(description = "父级机构ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long parentOrgId;

    @Schema(description = "父级机构名称")
    private String parentOrgName;

    @Schema(description = "父级部门ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long parentDeptId;

    @Schema(description = "父级部门名称")
    private String parentDeptName;

    @Schema(description = "父级组织全路径名称")
    private String parentOrgFullName;

    @Schema(description = "父级部门全路径名称")
    private String parentDeptFullName;

    @Schema(description = "排序")
    private Integer sort;

    /**
     * There are three separate sort keys, sort, globalSort and globalSortSecond, and nothing in
     * this class combines them.
     */
    @Schema(description = "全局排序")
    private Integer globalSort;

    @Schema(description = "辅助全局排序")
    private Integer globalSortSecond;

    /**
     * The field accepts any Integer, and this class does not check the 0 to 7 range in the
     * description.
     */
    @Schema(description = "证件类型：0居民身份证；1港澳居民来往内地通信证；2港澳居民居住证；3台湾居民来往大陆通行证；4台湾居民居住证；5外国护照；6外国人永久居留身份证；7外国人居留证；")
    private Integer cardType;

    @Schema(description = "性别")
    private Integer sex;

    @Schema(description = "身份证号")
    private String idCard;

    @Schema(description = "手机号")
    private String phoneNum;

    @Schema(description = "办公电话")
    private String officePhone;

    @Schema(description = "邮箱")
    private String email;

    @Schema(description = "用工形式;0试用；1正式；")
    private Integer employmentForm;

    @Schema(description = "用工类别;0合同制（正式员工）；1派遣制；2外包制（外协员工）；3临时工；4实习生；")
    private Integer employmentType;

    @Schema(description = "状态 0发送成功，1发送失败")
    private Integer status;

    @Schema(description = "状态原因")
    private String statusReason;

    @Schema(description = "设置主职、兼职传的职位ids")
    private String dutyIds;

    @Schema(description = "用户头像-上传的文件id")
    private String photoFileId;

    @Schema(description = "版本")
    private Integer version;

    @Schema(description = "原用户ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long oldUserId;

    /**
     * This is an Integer flag rather than a Boolean, so compare it by value, and expect null when
     * it is unset.
     */
    @Schema(description = "是否主版本")
    private Integer isMainVersion;
}
