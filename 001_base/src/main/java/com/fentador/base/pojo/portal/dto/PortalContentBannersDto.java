/*
 * Carries one banner-style portal content item: its portal, part and part type by ID and name, its
 * text and URLs, audit state, hit count and timestamps. Lombok generates the accessors, both
 * constructors, toString, equals and hashCode. Because callSuper is false, equals and hashCode
 * ignore IDto's fields.
 */
package com.fentador.base.pojo.portal.dto;

import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.annotation.Valid;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.time.LocalDateTime;

/**
 * banner发布类内容对象
 */
@Data
@ToString
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
@Schema(name = "   banner类内容发布 Dto")
public class PortalContentBannersDto extends IDto {

    /**
     * The all-args constructor takes its parameters in field declaration order, so reordering or
     * inserting fields changes that constructor's signature for every caller.
     */
    @Schema(description = "所属门户ID")
    @Valid(length = 20)
    private Long portalId;
    
    @Schema(description = "门户名称")
    @Valid(length = 32)
    private String portalName;
    
    @Schema(description = "所属栏目ID")
    @Valid(length = 20)
    private Long partId;
    
    @Schema(description = "所属栏目CODE")
    @Valid(length = 32)
    private String partCode;
    
    @Schema(description = "所属栏目NAME")
    @Valid(length = 32)
    private String partName;
    
    @Schema(description = "栏目类型ID")
    @Valid(length = 20)
    private Long partTypeId;
    
    @Schema(description = "栏目类型名称")
    @Valid(length = 32)
    private String partTypeName;
    
    @Schema(description = "标题")
    @Valid(length = 64)
    private String title;
    
    @Schema(description = "摘要")
    @Valid(length = 255)
    private String description;
    
    @Schema(description = "内容URL 新闻、通告类对应html路径;轮播图和图片新闻也对应html路径；")
    private String contentUrl;
    
    @Schema(description = "缩略图")
    private String imgUrl;
    
    @Schema(description = "审批状态")
    private Integer auditStatus;
    
    @Schema(description = "点击量")
    private Long hits;
    
    @Schema(description = "备注")
    private String remark;
    
    @Schema(description = "富文本编辑器内容")
    @Valid(length = 0)
    private String ueditorContent;
    
    /**
     * The approval-pass time and the process-edit time are kept as two separate timestamps.
     */
    @Schema(description = "审批通过时间")
    private LocalDateTime passTime;
    
    @Schema(description = "流程编辑时间")
    private LocalDateTime upPassTime;
    
    @Schema(description = "文件ID")
    private Long fileId;
}
