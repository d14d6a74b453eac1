/*
 * Request DTO linking a user to a duty, with names for both, a master-duty flag and full-path duty
 * id and name strings. Equality skips IDto fields.
 */
package com.fentador.base.pojo.mdm.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.util.IdTypeDeserializer;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用户职务关系 Dto
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Schema(name = "用户职务关系 Dto")
public class MdmDutyUserDto extends IDto {

    /**
     * dutyId and userId use IdTypeDeserializer on input and IdTypeSerializer on output.
     */
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long dutyId;

    private String dutyCode;

    private String dutyName;

    @JsonDeserialize(using = IdTypeDeserializer.class)
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long userId;

    private String userName;

    private String userNameCh;

    /**
     * Integer flag, not boolean.
     */
    @Schema(description = "是否主职务")
    private Integer isMaster;

    /**
     * A String path, unlike the Long dutyId above.
     */
    @Schema(description = "组织全路径职务ID")
    private String orgFullDutyId;

    @Schema(description = "组织全路径职务名称")
    private String orgFullDutyName;
}
