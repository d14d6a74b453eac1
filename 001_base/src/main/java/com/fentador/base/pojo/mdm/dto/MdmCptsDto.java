/*
 * Request DTO for function components, linking a form by id and names, an owning app by id, code
 * and name, and a process definition key. Equality skips inherited IDto fields.
 */
package com.fentador.base.pojo.mdm.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.util.IdTypeDeserializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 功能组件 Dto
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Schema(name = "功能组件 Dto")
public class MdmCptsDto extends IDto {

    @Schema(description = "全称")
    private String fullName;

    @Schema(description = "简称")
    private String shortName;

    @Schema(description = "表单ID")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long formId;

    @Schema(description = "表单名称")
    private String formName;

    /**
     * Held apart from formName, so both name forms can be sent together.
     */
    @Schema(description = "表单中文名称")
    private String formNameCh;

    @Schema(description = " 所属应用Code")
    private String appCode;

    @Schema(description = "编码")
    private String code;

    @Schema(description = "所属应用id")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long appId;

    /**
     * Stored as a plain key string, separate from the Long form and app ids.
     */
    @Schema(description = "流程定义key")
    private String camundaProcdefKey;

    @Schema(description = " 所属应用")
    private String appName;
}
