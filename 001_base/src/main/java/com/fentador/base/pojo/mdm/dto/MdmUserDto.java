/*
 * Carries one user's profile between the API and service layers, together with the user's
 * organization placement, ordering values and nested post and duty details. Lombok generates
 * accessors, a no-argument constructor, an all-arguments constructor, toString, equals and
 * hashCode from the fields declared here. The two Long id fields are read from JSON through
 * IdTypeDeserializer rather than Jackson's default Long handling.
 */
package com.fentador.base.pojo.mdm.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.annotation.Valid;
import com.fentador.common.core.util.IdTypeDeserializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * With callSuper set to false, equals and hashCode compare only the fields declared in this class,
 * so two instances that differ only in inherited IDto fields count as equal. The generated
 * all-arguments constructor takes its parameters in field declaration order, so reordering fields
 * changes its signature.
 */
@Schema(description = "用户 Dto")
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class MdmUserDto extends IDto {

	@Schema(description="机构ID")
	@JsonDeserialize(using = IdTypeDeserializer.class)
	private Long orgId;

	@Schema(description="机构名称")
	private String orgName;

	@Schema(description="组织类型")
	private Integer orgType;

	@Schema(description = "组织全路径ID")
	private String orgFullId;

	@Schema(description = "组织全路径名称")
	private String orgFullName;

	@Schema(description = "排序字段")
	private Integer sort;

	@Schema(description="用户名")
	@Valid(length = 255)
	private String userName;

	@Schema(description="用户密码")
	private String passWord;

	@Schema(description="用户中文姓名")
	@Valid(length = 255)
	private String userNameCh;

	@Schema(description = "证件类型：0居民身份证；1港澳居民来往内地通信证；2港澳居民居住证；3台湾居民来往大陆通行证；4台湾居民居住证；5外国护照；6外国人永久居留身份证；7外国人居留证；")
	private Integer cardType;

	@Schema(description="性别")
	@Valid(length = 1)
	private Integer sex;

	@Schema(description = "证件号;0居民身份证；1港澳居民来往内地通信证；2港澳居民居住证；3台湾居民来往大陆通行证；4台湾居民居住证；5外国护照；6外国人永久居留身份证；7外国人居留证；")
	private String idCard;

	@Schema(description="手机号")
	private String phoneNum;

	@Schema(description="办公电话")
	private String officePhone;

	@Schema(description="邮箱")
	private String email;

	@Schema(description="用工形式;0试用；1正式；")
	private Integer employmentForm;

	@Schema(description="用工类别;0合同制（正式员工）；1派遣制；2外包制（外协员工）；3临时工；4实习生；")
	private Integer employmentType;

	@Schema(description="状态;0停用；1启用；")
	@Valid(length = 2)
	private Integer status;

	@Schema(description="状态原因")
	private String statusReason;

	@Schema(description="全局排序")
	private Integer globalSort;

	@Schema(description="辅助全局排序")
	private Integer globalSortSecond;

	@Schema(description="是否有子集")
	private Integer hasKids;

	@Schema(description="设置主职、兼职传的职位ids")
	private String dutyIds;

	@Schema(description="用户Code")
	private String userCode;

	@Schema(description="用户头像-上传的文件id")
	private String photoFileId;

	@Schema(description = "版本")
	private Integer version;

	/**
	 * 查询条件 通讯录 所属人id
	 */
	@Schema(description = "查询条件 通讯录 所属人id")
	@JsonDeserialize(using = IdTypeDeserializer.class)
	private Long ctsOwnerId;

	/**
	 * Both nested objects take part in the generated equals, hashCode and toString.
	 */
	@Schema(description = "用户岗位信息")
	private MdmPostUserDto postUser;

	@Schema(description = "用户职务信息")
	private MdmDutyUserDto dutyUser;

}
