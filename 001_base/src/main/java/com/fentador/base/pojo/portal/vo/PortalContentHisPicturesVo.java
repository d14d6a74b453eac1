/*
 * Holds one history record of published picture-carousel content for display. It gives the portal,
 * part and part type each as an id plus a name, with the audit status, remark, approval time and
 * applicant. Lombok generates the accessors, and each Long id field is written to JSON through
 * IdTypeSerializer.
 */
package com.fentador.base.pojo.portal.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.vo.IVo;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;

/**
 * Because callSuper is false, the generated equals and hashCode compare only the fields declared
 * here and ignore any state held in IVo, so two records that differ only in inherited fields count
 * as equal.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Schema(name = "历史 图片轮播类内容发布 Vo")
public class PortalContentHisPicturesVo  extends IVo {


	/**  所属门户ID **/
	@JsonSerialize(using = IdTypeSerializer.class)
	@Schema(description = "所属门户ID")
    private Long portalId;

	/**  门户名称 **/
 	@Schema(description = "门户名称")
    private String portalName;

	/**  所属栏目ID **/
	@JsonSerialize(using = IdTypeSerializer.class)
	@Schema(description = "所属栏目ID")
    private Long partId;

	/**  所属栏目NAME **/
 	@Schema(description = "所属栏目NAME")
    private String partName;

	/**  栏目类型ID **/
	@JsonSerialize(using = IdTypeSerializer.class)
	@Schema(description = "栏目类型ID")
    private Long partTypeId;

	/**  栏目类型名称 **/
 	@Schema(description = "栏目类型名称")
    private String partTypeName;

	/**  审批状态 **/
 	@Schema(description = "审批状态")
    private Integer auditStatus;

	/**  备注 **/
 	@Schema(description = "备注")
    private String remark;

	/**  审批通过时间 **/
 	@Schema(description = "审批通过时间")
    private LocalDateTime passTime;

	/**  申请人id **/
    @JsonSerialize(using = IdTypeSerializer.class)
 	@Schema(description = "申请人id")
    private Long applyUserId;

	/**  申请人name **/
 	@Schema(description = "申请人name")
    private String applyUserName;

}
