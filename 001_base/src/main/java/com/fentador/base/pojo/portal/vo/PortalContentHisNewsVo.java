/*
 * Carries one historical news or notice publication record as a response value object, built on
 * IVo, with Lombok's @Data generating accessors, equals, hashCode and toString. Because callSuper
 * is not set, equals and hashCode compare only the fields declared here, not IVo's. The Long id
 * fields and hits are written to JSON through IdTypeSerializer, and the Schema annotations
 * describe each field in OpenAPI docs.
 */
package com.fentador.base.pojo.portal.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.vo.IVo;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * <p>
 * 历史 新闻通告类内容发布 Vo
 * </p>
 */
@Schema(name = "历史 新闻通告类内容发布 Vo")
@Data
public class PortalContentHisNewsVo extends IVo {

    /**
     * 主表id
     */
    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "主表id")
    private Long linkNewsId;

    /**
     * 所属门户ID
     */
    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "所属门户ID")
    private Long portalId;
    /**
     * Display name that goes with portalId; as a String it is serialized as is, without
     * IdTypeSerializer.
     */
    @Schema(description =  "门户名称")
    private String portalName;


    /**
     * 所属栏目ID
     */
    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "所属栏目ID")
    private Long partId;
    /**
     * Name of the column that partId points to.
     */
    @Schema(description =  "所属栏目NAME")
    private String partName;


    /**
     * 栏目类型ID
     */
    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "栏目类型ID")
    private Long partTypeId;
    /**
     * Name of the column type that partTypeId points to.
     */
    @Schema(description =  "栏目类型名称")
    private String partTypeName;



    /**
     * 标题
     */
    @Schema(description = "标题")
    private String title;


    /**
     * 摘要
     */
    @Schema(description = "摘要")
    private String description;


    /**
     * 内容URL 新闻、通告类对应html路径;
     */
    @Schema(description = "内容URL 新闻、通告类对应html路径;")
    private String contentUrl;


    /**
     * 审批状态
     */
    @Schema(description = "审批状态")
    private Integer auditStatus;


    /**
     * 点击量
     */
    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "点击量")
    private Long hits;


    /**
     * 备注
     */
    @Schema(description =  "备注")
    private String remark;
    /**
     * 富文本编辑器内容
     */
    @Schema( description="富文本编辑器内容")
    private String ueditorContent;
}
