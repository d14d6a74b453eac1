/*
 * Holds one history child record, tied to a parent by linkSysjointsId, that describes an
 * integrated system entry: its name, code, address, icon, headers, request method code, parameter
 * type code and value, hit count and applicant. Lombok generates the accessors, equals, hashCode,
 * toString and the no-argument and all-field constructors. When Jackson reads JSON into it, the
 * parent and applicant ids go through IdTypeDeserializer.
 */
package com.fentador.base.pojo.portal.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.constants.Args;
import com.fentador.common.core.util.IdTypeDeserializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 历史 系统集成类内容发布子表 Dto
 * <p/>
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Schema(name = "历史 系统集成类内容发布子表 Dto")
public class PortalContentHisSysjointsSonDto extends IDto {

  /**
   * A third way to construct the DTO besides the two Lombok constructors, taking Args instead of
   * field values.
   */
  public PortalContentHisSysjointsSonDto(Args args) {
    // None of this class's own fields are set here, so every one of them starts as null.
    super(args);
  }

  /**
   * 关联主表id
   */
  @JsonDeserialize(using = IdTypeDeserializer.class)
  @Schema(description = "关联主表id")
  private Long linkSysjointsId;

  /**
   * 系统名称
   */
  @Schema(description = "系统名称")
  private String sysName;

  /**
   * 系统标识
   */
  @Schema(description = "系统标识")
  private String sysCode;

  /**
   * 系统地址
   */
  @Schema(description = "系统地址")
  private String sysUrl;

  /**
   * 显示图标
   */
  @Schema(description = "显示图标")
  private String sysImgUrl;

  /**
   * HEADERS
   */
  @Schema(description = "HEADERS")
  private String headers;

  /**
   * 数据源请求方式 0GET;1POST
   */
  @Schema(description = "数据源请求方式 0GET;1POST")
  private Integer sysReq;

  /**
   * 数据源PARAMS类型 0params1body
   */
  @Schema(description = "数据源PARAMS类型 0params1body")
  private Integer sysParamsType;

  /**
   * 数据源PARAMS值
   */
  @Schema(description = "数据源PARAMS值")
  private String sysParamsVal;

  /**
   * 点击量
   */
  @Schema(description = "点击量")
  private Long hits;

  /**
   * 申请人id
   */
  @JsonDeserialize(using = IdTypeDeserializer.class)
  @Schema(description = "申请人id")
  private Long applyUserId;

  /**
   * 申请人name
   */
  @Schema(description = "申请人name")
  private String applyUserName;

}
