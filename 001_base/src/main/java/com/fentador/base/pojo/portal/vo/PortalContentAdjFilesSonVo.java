/*
 * Output row for one file under a content adjustment: the id of its parent file entry, the file
 * name and an uploaded file reference. The class itself carries no @Schema.
 */
package com.fentador.base.pojo.portal.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.vo.IVo;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 文件调整子项 Vo
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class PortalContentAdjFilesSonVo extends IVo {

    @Schema(description = "所属文件ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long linkMainFilesId;

    @Schema(description = "文件名称")
    private String fileName;

    /**
     * Holds the uploaded file id, as its description says.
     */
    @Schema(description = "上传的文件id")
    private String fileUrl;
}
