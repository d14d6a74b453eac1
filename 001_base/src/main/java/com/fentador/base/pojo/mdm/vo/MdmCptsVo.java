/*
 * Response object for a function component with its app, form, code, short and full names and
 * process definition key. Equality ignores IVo fields.
 */
package com.fentador.base.pojo.mdm.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.vo.IVo;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 功能组件 Vo
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Schema(description = "功能组件 Vo")
public class MdmCptsVo extends IVo {

    /**
     * appId and formId are written through IdTypeSerializer; the other fields are plain strings.
     */
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long appId;

    private String appCode;

    private String appName;

    @Schema(description = "编码")
    private String code;

    @Schema(description = "简称")
    private String shortName;

    @Schema(description = "全称")
    private String fullName;

    @JsonSerialize(using = IdTypeSerializer.class)
    private Long formId;

    private String formName;

    private String formNameCh;

    @Schema(description = "流程定义key")
    private String camundaProcdefKey;
}
