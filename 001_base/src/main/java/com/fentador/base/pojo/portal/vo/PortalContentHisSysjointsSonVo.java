/*
 * Describes one child row of a history record of system-integration content. Its linkSysjointsId
 * ties it to the parent record. It holds a target system's name, code, address and icon, plus how
 * its data source is called: headers, request method, parameter type and parameter value. It also
 * holds a hit count and the applicant.
 */
package com.fentador.base.pojo.portal.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.vo.IVo;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality covers only the fields below, since callSuper is false. The hits count goes through
 * IdTypeSerializer in the same way as the Long id fields.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Schema(name = "历史 系统集成类内容发布子表 Vo")
public class PortalContentHisSysjointsSonVo  extends IVo {


	/**  关联主表id **/
	@JsonSerialize(using = IdTypeSerializer.class)
	@Schema(description = "关联主表id")
    private Long linkSysjointsId;

	/**  系统名称 **/
 	@Schema(description = "系统名称")
    private String sysName;

	/**  系统标识 **/
 	@Schema(description = "系统标识")
    private String sysCode;

	/**  系统地址 **/
 	@Schema(description = "系统地址")
    private String sysUrl;

	/**  显示图标 **/
 	@Schema(description = "显示图标")
    private String sysImgUrl;

	/**  HEADERS **/
 	@Schema(description = "HEADERS")
    private String headers;

	/**  数据源请求方式 0GET;1POST **/
 	@Schema(description = "数据源请求方式 0GET;1POST")
    private Integer sysReq;

	/**  数据源PARAMS类型 0params1body **/
 	@Schema(description = "数据源PARAMS类型 0params1body")
    private Integer sysParamsType;

	/**  数据源PARAMS值 **/
 	@Schema(description = "数据源PARAMS值")
    private String sysParamsVal;

	/**  点击量 **/
    @JsonSerialize(using = IdTypeSerializer.class)
 	@Schema(description = "点击量")
    private Long hits;

	/**  申请人id **/
    @JsonSerialize(using = IdTypeSerializer.class)
 	@Schema(description = "申请人id")
    private Long applyUserId;

	/**  申请人name **/
 	@Schema(description = "申请人name")
    private String applyUserName;

}
