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

    @Schema(description = "mdmPostDtos")
    private List<MdmPostDto> mdmPostDtos;

    @Schema(description = "mdmDutyDtos")
    private List<MdmDutyDto> mdmDutyDtos;

    @Schema(description = "mdmUserDtos")
    private List<MdmUserDto> mdmUserDtos;
}
