/*
 * Request DTO for apps, inheriting id, paging and permission fields from IDto. With callSuper
 * false, equals and hashCode compare only the fields declared here, so two requests differing only
 * in id or page are equal.
 */
package com.fentador.base.pojo.mdm.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.util.IdTypeDeserializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;
import java.util.List;

/**
 * 应用 Dto
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Schema(name = "应用 Dto")
public class MdmAppDto extends IDto {

    /**
     * With endTime, gives a range holding both date and time parts.
     */
    @Schema(description = "开始日期")
    private LocalDateTime startTime;

    @Schema(description = "结束日期")
    private LocalDateTime endTime;

    @Schema(description = " 所属应用")
    private String appName;

    @Schema(description = " 所属应用Code")
    private String appCode;

    @Schema(description = "平台字典编码")
    private String platformDictCode;

    @Schema(description = "应用类型ID")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long appTypeId;

    /**
     * Plain strings, unlike the Long appTypeId and resourceId.
     */
    @Schema(description = "应用ID")
    private List<String> appIds;

    @Schema(description = "排序")
    private Integer sn;

    @Schema(description = "应用类型名称")
    private String appTypeName;

    @Schema(description = "资源ID")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long resourceId;

    @Schema(description = "资源名称")
    private String resourceName;

    @Schema(description = "图标")
    private String icon;
}
