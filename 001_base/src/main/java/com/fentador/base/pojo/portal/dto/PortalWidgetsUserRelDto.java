/*
 * Holds the widget content stored for one user, portal and part, as a single string, along with
 * the user's id and name, the portal's id and name, and the part code. Both ids are read from JSON
 * through IdTypeDeserializer rather than Jackson's default number handling, and the Args
 * constructor forwards to IDto.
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

@Schema(name = "用户组件定义表 Dto")
@AllArgsConstructor
@NoArgsConstructor
@Data
public class PortalWidgetsUserRelDto extends IDto {


    /**
     * Jackson applies IdTypeDeserializer to this field only when reading JSON, while writing still
     * uses the default Long output.
     */
    @Schema(description = "用户id")
    @JsonDeserialize(using = IdTypeDeserializer.class)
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
    @Schema(description = "门户id")
    @JsonDeserialize(using = IdTypeDeserializer.class)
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

    public PortalWidgetsUserRelDto(Args args) {
        super(args);
    }
}
