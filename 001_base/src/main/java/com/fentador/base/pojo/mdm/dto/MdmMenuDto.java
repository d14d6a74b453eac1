/*
 * Carries one menu entry between layers: its own code, name, type, icon and sort order, the form
 * and business menu it links to, button display settings, the function it maps to, and its place
 * in a hierarchy through parent id, parent name and full-path strings. Lombok generates the
 * accessors, toString, equals, hashCode and the no-argument and all-argument constructors, and the
 * hand-written constructor passes an Args to the IDto base.
 */
package com.fentador.base.pojo.mdm.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.annotation.Valid;
import com.fentador.common.core.constants.Args;
import com.fentador.common.core.util.IdTypeDeserializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.experimental.FieldDefaults;

/**
 * Because callSuper is false, equals and hashCode compare only the fields declared here, so two
 * menus that differ only in inherited IDto fields count as equal.
 */
@Data
@FieldDefaults(level = AccessLevel.PRIVATE)
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@Schema(name = "菜单管理 Dto")
public class MdmMenuDto extends IDto {

    @Valid(length = 255)
    @Schema(description = "菜单code")
    private String menuCode;

    @Valid(length = 20)
    @Schema(description = "菜单名称")
    private String menuName;

    @Valid(length = 1)
    @Schema(description = "菜单类型")
    private Integer menuType;

    @Schema(description = "菜单图标")
    private String menuIcon;

    @Valid(length = 0)
    @Schema(description = "菜单排序")
    private Integer sort;

    @Schema(description = "是否有子集")
    private Integer hasKids;

    @Schema(description = "层级")
    private Integer grade;

    /**
     * Like bizMenuId, functionId and parentId, this Long is read from JSON through
     * IdTypeDeserializer rather than Jackson's default number mapping.
     */
    @Schema(description = "表单ID")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long formId;

    @Schema(description = "表单url")
    private String formUrl;

    @Schema(description = "表单真实URL")
    private String formTargetUrl;

    @Schema(description = "form_list_url")
    private String formListUrl;

    @Schema(description = "form_list_method_type")
    private String formListMethodType;

    @Schema(description = "描述")
    private String description;

    @Schema(description = "业务菜单id")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long bizMenuId;

    @Valid(length = 70)
    @Schema(description = "业务菜单编码")
    private String bizMenuCode;

    @Valid(length = 70)
    @Schema(description = "业务菜单名称")
    private String bizMenuName;

    @Schema(description = "业务菜单图标")
    private String bizMenuIcon;

    @Schema(description = "按钮编码")
    private String buttonCode;

    @Schema(description = "按钮图标")
    private String buttonIcon;

    @Schema(description = "按钮类型")
    private String buttonType;

    @Schema(description = "按钮尺寸")
    private String buttonSize;

    @Schema(description = "功能ID")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long functionId;

    @Schema(description = "功能name")
    private String functionName;

    @Valid(length = 20)
    @Schema(description = "父级ID")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long parentId;

    @Valid(length = 20)
    @Schema(description = "父级名称")
    private String parentName;

    @Valid(length = 2000)
    @Schema(description = "父级Id全路径")
    private String parentFullId;

    @Valid(length = 2000)
    @Schema(description = "父级名称全路径")
    private String parentFullName;

    @Schema(description = "包含哪些内容")
    private Integer includeSth;

    /**
     * Only the inherited state is set from args, so every menu field here stays null until a
     * setter fills it.
     */
    public MdmMenuDto(Args args) {
        super(args);
    }

}
