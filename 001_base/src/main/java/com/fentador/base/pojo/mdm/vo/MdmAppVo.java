/*
 * Response object for an app with its type, resource, name, code, icon, sort and platform
 * dictionary code, plus IVo's id and creator fields. Equality covers only the fields declared
 * here.
 */
package com.fentador.base.pojo.mdm.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.vo.IVo;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 应用 Vo
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Schema(description = "应用 Vo")
public class MdmAppVo extends IVo {

    @Schema(description = "应用类型名称")
    private String appTypeName;

    /**
     * Long ids here, appTypeId and resourceId, are written through IdTypeSerializer.
     */
    @Schema(description = "应用类型ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long appTypeId;

    /**
     * Integer sort number; null when unset.
     */
    @Schema(description = "排序")
    private Integer sn;

    @Schema(description = "资源ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long resourceId;

    @Schema(description = "资源名称")
    private String resourceName;

    @Schema(description = " 所属应用")
    private String appName;

    @Schema(description = " 所属应用Code")
    private String appCode;

    @Schema(description = "图标")
    private String icon;

    @Schema(description = "平台字典编码")
    private String platformDictCode;
}
