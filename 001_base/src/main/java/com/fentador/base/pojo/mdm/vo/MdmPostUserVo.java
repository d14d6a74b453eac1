/*
 * Response object for a user's post, parallel to MdmDutyUserVo: post id, code and name, full-path
 * post id and name, a master flag and the user's id and names. Equality ignores IVo fields.
 */
package com.fentador.base.pojo.mdm.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.vo.IVo;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 岗位用户 Vo
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Schema(description = "岗位用户 Vo")
public class MdmPostUserVo extends IVo {

    /**
     * userId and postId are Longs written through IdTypeSerializer; the full-path fields stay
     * Strings.
     */
    @Schema(description = "用户ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long userId;

    @Schema(description = "岗位编号")
    private String postCode;

    @Schema(description = "岗位名称")
    private String postName;

    @Schema(description = "岗位ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long postId;

    @Schema(description = "组织全路径岗位ID")
    private String orgFullPostId;

    @Schema(description = "组织全路径岗位名称")
    private String orgFullPostName;

    @Schema(description = "是否主职务")
    private Integer isMaster;

    @Schema(description = "用户中文姓名")
    private String userNameCh;

    @Schema(description = "用户名")
    private String userName;
}
