/*
 * Describes a maintained widget for API responses: name, code, path, type, supported sizes, remark
 * and cover. Swagger Schema annotations feed the generated OpenAPI documentation. Every field is a
 * plain String, so the size forms are held as free text, not an enum.
 */
package com.fentador.base.pojo.portal.vo;

import com.fentador.base.pojo.wf.vo.WfVo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
@Schema(name = "组件维护 Vo")
public class PortalWidgetsVo extends WfVo {
    /**
     * 组件名称
     */
    @Schema(description = "组件名称")
    private String widgetName;
    /**
     * 组件code
     */
    @Schema(description = "组件code")
    private String widgetCode;
    /**
     * 组件路径
     */
    @Schema(description = "组件路径")
    private String widgetUrl;
    /**
     * 组件类型code
     */
    @Schema(description = "组件类型code")
    private String widgetTypeCode;
    /**
     * 组件类型名称
     */
    @Schema(description = "组件类型名称")
    private String widgetTypeName;
    /**
     * 支持的展示形态 BIG CENTRE SMALL
     */
    @Schema(description = "支持的展示形态 BIG CENTRE SMALL")
    private String widgetSize;
    /**
     * 备注
     */
    @Schema(description = "备注")
    private String remark;
    /**
     * 上传的封面文件id
     */
    @Schema(description = "上传的封面文件id")
    private String coverUrl;
}
