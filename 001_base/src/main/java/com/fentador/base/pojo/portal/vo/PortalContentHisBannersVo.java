/*
 * Carries one history record of banner-type portal content, with its portal, column, audit and
 * Camunda workflow fields, as a Jackson-serialized view object described for OpenAPI through
 * Swagger schema annotations, while Lombok generates its accessors, equality and string form.
 */
package com.fentador.base.pojo.portal.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.vo.IVo;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.time.LocalDateTime;

/**
 * Lombok's equals and hashCode compare only the fields declared here because callSuper is false,
 * so two records that differ only in inherited IVo state count as equal; toString likewise prints
 * only these fields.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@Schema(name = "banner类内容-历史表 Vo")
@ToString
public class PortalContentHisBannersVo extends IVo {

    /**
     * This Long id, like portalId, partId, partTypeId, hits and procdefTypeId, is written through
     * IdTypeSerializer instead of Jackson's default number output.
     */
    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "主表关联id")
    private Long linkBannerId;

    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "所属门户ID")
    private Long portalId;

    @Schema(description = "门户名称")
    private String portalName;

    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "所属栏目ID")
    private Long partId;

    @Schema(description = "所属栏目NAME")
    private String partName;

    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "栏目类型ID")
    private Long partTypeId;

    @Schema(description = "栏目类型名称")
    private String partTypeName;

    @Schema(description = "标题")
    private String title;

    @Schema(description = "摘要")
    private String description;


    @Schema(description = "内容URL 新闻、通告类对应html路径;轮播图和图片新闻也对应html路径；")
    private String contentUrl;

    @Schema(description = "缩略图")
    private String imgUrl;

    @Schema(description = "审批状态")
    private Integer auditStatus;

    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "点击量")
    private Long hits;

    @Schema(description = "备注")
    private String remark;

    @Schema(description = "富文本编辑器内容")
    private String editorContent;

    /**
     * passTime and upPassTime are LocalDateTime values, so they hold no zone or offset of their
     * own.
     */
    @Schema(description = "审批通过时间")
    private LocalDateTime passTime;

    @Schema(description = "流程编辑时间")
    private LocalDateTime upPassTime;

    /**
     * camundaProcdefKey, camundaProcdefId and camundaProcinsId are plain strings holding Camunda
     * identifiers for the approval process linked to this record.
     */
    @Schema(description = "camunda流程定义key")
    private String camundaProcdefKey;

    @Schema(description = "流程定义名称")
    private String procdefName;

    @Schema(description = "camunda流程定义ID")
    private String camundaProcdefId;

    @Schema(description = "流程版本")
    private Integer procdefVersion;

    @Schema(description = "camunda流程实例ID")
    private String camundaProcinsId;

    @Schema(description = "流程实例名称")
    private String processName;

    @Schema(description = "事由")
    private String reason;

    @Schema(description = "bizKey")
    private String bizKey;

    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "流程分类ID")
    private Long procdefTypeId;

    @Schema(description = "流程分类名称")
    private String procdefTypeName;

    /**
     * fileId carries no custom serializer annotation, so Jackson writes it with its default Long
     * handling.
     */
    @Schema(description = "文件ID")
    private Long fileId;
}
