/*
 * Groups lists of post, duty and user DTOs in one request; each list stays null when not sent, and
 * equality compares all three lists.
 */
package com.fentador.base.pojo.mdm.dto;

import com.fentador.base.pojo.common.dto.IDto;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 组织状态 Dto
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Schema(name = "组织状态 Dto")
public class MdmOrgStatusDto extends IDto {

    @Schema(description = "岗位")
    private List<MdmPostDto> mdmPostDtos;

    @Schema(description = "职务")
    private List<MdmDutyDto> mdmDutyDtos;

    @Schema(description = "人员")
    private List<MdmUserDto> mdmUserDtos;
}
