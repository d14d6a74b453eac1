/*
 * Carries one publication record as a Lombok data object: the owning portal, part and part type,
 * each as an id plus a name, along with an audit status, remark, pass time and the applicant's id
 * and name. Lombok supplies accessors and both the no-argument and all-field constructors. equals
 * and hashCode compare only the fields declared here, not those inherited from IDto. The four id
 * fields are read from JSON through IdTypeDeserializer. @Valid declares a length of 20 for ids and
 * 32 for names.
 */
package com.fentador.base.pojo.portal.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.annotation.Valid;
import com.fentador.common.core.constants.Args;
import com.fentador.common.core.util.IdTypeDeserializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.time.LocalDateTime;

/**
 * <p>
 * 历史 图片轮播类内容发布 Dto 交互层
 * </p>
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
@Schema(name = "历史 图片轮播类内容发布 Dto")
public class PortalContentHisPicturesDto extends IDto {

    /**
     * Builds the DTO from an Args value, alongside the Lombok constructors; every field declared
     * here starts null.
     */
    public PortalContentHisPicturesDto(Args args) {
        // All handling of args is left to IDto; nothing in this class reads it.
        super(args);
    }

    /**
     * 所属门户ID
     */
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Valid(length = 20)
    @Schema(description = "所属门户ID")
    private Long portalId;

    /**
     * 门户名称
     */
    @Valid(length = 32)
    @Schema(description = "门户名称")
    private String portalName;

    /**
     * 所属栏目ID
     */
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Valid(length = 20)
    @Schema(description = "所属栏目ID")
    private Long partId;

    /**
     * 所属栏目NAME
     */
    @Valid(length = 32)
    @Schema(description = "所属栏目NAME")
    private String partName;

    /**
     * 栏目类型ID
     */
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Valid(length = 20)
    @Schema(description = "栏目类型ID")
    private Long partTypeId;

    /**
     * 栏目类型名称
     */
    @Valid(length = 32)
    @Schema(description = "栏目类型名称")
    private String partTypeName;

    /**
     * 审批状态
     */
    @Schema(description = "审批状态")
    private Integer auditStatus;

    /**
     * 备注
     */
    @Schema(description = "备注")
    private String remark;

    /**
     * 审批通过时间
     */
    @Schema(description = "审批通过时间")
    private LocalDateTime passTime;

    /**
     * 申请人id
     */
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Schema(description = "申请人id")
    private Long applyUserId;

    /**
     * 申请人name
     */
    @Schema(description = "申请人name")
    private String applyUserName;



}
