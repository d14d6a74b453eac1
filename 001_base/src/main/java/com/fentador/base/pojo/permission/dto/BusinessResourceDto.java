package com.fentador.base.pojo.permission.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.util.IdTypeDeserializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.ArrayList;
import java.util.List;

/**
 * 业务权限源
 */
@EqualsAndHashCode(callSuper = false)
@Schema(name = "业务权限源 Dto")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class BusinessResourceDto extends IDto {


    // 权限说明
    @Schema(description = "权限说明")
    private String permissionExplain;


    // App id
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Schema(description = "App")
    private Long appId;

    // App code
    @Schema(description = "App")
    private String appCode;

    // App name
    @Schema(description = "App")
    private String appName;

    // 角色 id
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Schema(description = "角色")
    private Long roleId;

    // 角色 code
    @Schema(description = "角色")
    private String roleCode;

    // 角色 name
    @Schema(description = "角色")
    private String roleName;

    //  业务台账 ID
    @JsonDeserialize(using = IdTypeDeserializer.class)
    @Schema(description = "业务台账")
    private Long pageId;

    //  业务台账 name
    @Schema(description = "业务台账")
    private String pageName;

    //  业务台账 code
    @Schema(description = "业务台账")
    private String pageCode;

    // 业务表单列表URL
    @Schema(description = "OpenApi")
    private String formListUrl;

    // 业务表单列表 httpMethod
    @Schema(description = "OpenApi")
    private String formListMethodType;

    // 条件表达式
    @Schema(description = "条件表达式")
    private String conditionalExpression;

    // 条件表达式说明
    @Schema(description = "条件表达式说明")
    private String conditionalExpressionExplain;

    // 业务权限目标列表
    @Schema(description = "业务权限目标")
    private List<BusinessTargetDto> targetList = new ArrayList<>();

}
