/*
 * Carries one historical news or notice content record between JSON requests and the service
 * layer, with Lombok generating accessors, equals, hashCode and both constructors. Long id fields
 * are read through IdTypeDeserializer, and most string fields carry length limits for the Valid
 * check.
 */
package com.fentador.base.pojo.portal.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.annotation.Valid;
import com.fentador.common.core.constants.Args;
import com.fentador.common.core.util.IdTypeDeserializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Because callSuper is false, equals and hashCode compare only the fields declared here, so two
 * records that differ only in inherited IDto state count as equal.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
@Schema(name = "历史 新闻通告类内容发布 Dto")
public class PortalContentHisNewsDto extends IDto {

    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Valid(length = 20)
    @Schema(description = "主表id")
    private Long linkNewsId;
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Valid(length = 20)
    @Schema(description = "所属门户ID")
    private Long portalId;
    @Valid(length = 32)
    @Schema(description = "门户名称")
    private String portalName;

    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Valid(length = 20)
    @Schema(description = "所属栏目ID")
    private Long partId;
    @Valid(length = 32)
    @Schema(description = "所属栏目NAME")
    private String partName;

    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Valid(length = 20)
    @Schema(description = "栏目类型ID")
    private Long partTypeId;
    @Valid(length = 32)
    @Schema(description = "栏目类型名称")
    private String partTypeName;

    @Valid(length = 64)
    @Schema(description = "标题")
    private String title;
    @Valid(length = 255)
    @Schema(description = "摘要")
    private String description;
    @Valid(length = 255)
    @Schema(description = "内容URL 新闻、通告类对应html路径;")
    private String contentUrl;

    @Schema(description = "审批状态")
    private Integer auditStatus;

    /**
     * The hit count is read with the same IdTypeDeserializer as the id fields, so it accepts
     * whatever input forms that deserializer accepts.
     */
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Schema(description = "点击量")
    private Long hits;
    @Schema(description = "备注")
    private String remark;
    @Schema(description = "富文本编辑器内容")
    private String ueditorContent;

    /**
     * Only the inherited IDto state is set from args; every field declared here stays null.
     */
    public PortalContentHisNewsDto(Args args) {
        super(args);
    }
}
