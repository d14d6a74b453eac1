package com.fentador.base.pojo.portal.vo;

import com.fentador.base.pojo.common.vo.IVo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * 数据源管理 Vo
 */
@Data
@Schema(name = "数据源管理 Vo")
public class PortalDsVo extends IVo {

    /**
     * 数据源名称
     */
    @Schema(description = "数据源名称")
    private String dsName;
    /**
     * 数据源类型 0rest-1websocket
     */
    @Schema(description = "数据源类型 0rest-1websocket")
    private Integer dsType;
    /**
     * 数据源code
     */
    @Schema(description = "数据源CODE")
    private String dsCode;
    /**
     * 数据源请求方式 0GET;1POST
     */
    @Schema(description = "数据源请求方式 0GET;1POST")
    private Integer dsReq;
    /**
     * 数据源HEADERS
     */
    @Schema(description = "数据源HEADERS")
    private String dsHeaders;
    /**
     * 数据源PARAMS类型 0params1body
     */
    @Schema(description = "数据源PARAMS类型 0params1body")
    private Integer dsParamsType;
    /**
     * 数据源PARAMS值
     */
    @Schema(description = "数据源PARAMS值")
    private String dsParamsVal;
    /**
     * 数据源URL
     */
    @Schema(description = "数据源URL")
    private String dsUrl;
    /**
     * 备注
     */
    @Schema(description = "备注")
    private String remark;

}
