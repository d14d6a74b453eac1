package com.fentador.base.pojo.portal.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.wf.vo.WfVo;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * <p>
 * 调整 图片新闻类内容发布Vo
 * </p>
 */
@Schema(name = "调整 图片新闻类内容发布 Vo")
@Data
public class PortalContentAdjPicnewsVo extends WfVo {

    /**
     * 所属主表ID
     */
    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "所属主表ID")
    private Long linkPicnewsId;

    /**
     * 所属门户ID
     */
    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "所属门户ID")
    private Long portalId;

    /**
     * 门户名称
     */
    @Schema(description = "门户名称")
    private String portalName;

    /**
     * 所属栏目ID
     */
    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "所属栏目ID")
    private Long partId;

    /**
     * 所属栏目NAME
     */
    @Schema(description = "所属栏目NAME")
    private String partName;

    /**
     * 栏目类型ID
     */
    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "栏目类型ID")
    private Long partTypeId;

    /**
     * 栏目类型名称
     */
    @Schema(description = "栏目类型名称")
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
     * 缩略图
     */
    @Schema(description = "缩略图")
    private String imgUrl;

    /**
     * 文件ID
     */
    @Schema(description = "文件ID")
    private Long fileId;

    /**
     * 内容URL
     * 新闻、通告类对应html路径;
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
    @Schema(description = "备注")
    private String remark;

    /**
     * 审批通过时间
     */
    @Schema(description = "审批通过时间")
    private LocalDateTime passTime;

    /**
     * 富文本编辑器内容
     */
    @Schema(description = "富文本编辑器内容")
    private String ueditorContent;

    /**
     * 申请人id
     */
    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "申请人id")
    private Long applyUserId;

    /**
     * 申请人name
     */
    @Schema(description = "申请人name")
    private String applyUserName;
}
