/*
 * Carries one user's widget content for a portal part as a view object, pairing each id with a
 * readable name. Both Long ids are written to JSON through IdTypeSerializer instead of Jackson's
 * default number output.
 */
package com.fentador.base.pojo.portal.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.base.pojo.common.vo.IVo;
import com.fentador.common.core.util.IdTypeSerializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
@Schema(name = "用户组件定义表 Vo")
public class PortalWidgetsUserRelVo extends IVo {

    /**
     * 用户id
     */
    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "用户id")
    private Long userId;
    /**
     * 用户名(账号)
     */
    @Schema(description = "用户名(账号)")
    private String userName;
    /**
     * 组件内容
     */
    @Schema(description = "组件内容")
    private String widgetContent;
    /**
     * 门户id
     */
    @JsonSerialize(using = IdTypeSerializer.class)
    @Schema(description = "门户id")
    private Long portalId;
    /**
     * 门户名称
     */
    @Schema(description = "门户名称")
    private String portalName;
    /**
     * 栏目code
     */
    @Schema(description = "栏目code")
    private String partCode;
}
