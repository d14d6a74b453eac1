package com.fentador.base.mdm.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fentador.common.db.annotation.Column;
import com.fentador.common.db.annotation.Table;
import com.fentador.common.db.data.IModel;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * MENU
 * <p>
 * mdm_menu
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(value = "incloud_base_mdm_menu", comment = "菜单管理")
@TableName("incloud_base_mdm_menu")
@Schema(name = "菜单管理 Entity")
@ToString
public class MdmMenu extends  IModel<MdmMenu> {
    /**
     * 菜单code
     */
    @Schema(description = "菜单code")
    @TableField(value = "menu_code")
    @Column(type = "varchar", length = 255, isNull = false, comment = "菜单code")
    private String menuCode;

    /**
     * 菜单名称
     */
    @Schema(description = "菜单名称")
    @TableField(value = "menu_name")
    @Column(type = "varchar", length = 20, isNull = false, comment = "菜单名称")
    private String menuName;

    /**
     * 菜单类型
     */
    @Schema(description = "菜单类型")
    @TableField(value = "menu_type")
    @Column(type = "int", length = 1, isNull = false, comment = "菜单类型")
    private Integer menuType;

    /**
     * 菜单图标
     */
    @Schema(description = "菜单图标")
    @TableField(value = "menu_icon")
    @Column(type = "varchar", length = 255, isNull = true, comment = "菜单图标")
    private String menuIcon;

    /**
     * 菜单排序
     */
    @Schema(description = "菜单排序")
    @TableField(value = "sort")
    @Column(type = "int", length = 0, isNull = false, comment = "菜单排序")
    private Integer sort;

    /**
     * 是否有子集
     */
    @Schema(description = "是否有子集")
    @TableField(value = "has_kids")
    @Column(type = "int", length = 1, isNull = false, comment = "是否有子集")
    private Integer hasKids;

    /**
     * 层级
     */
    @Schema(description = "层级")
    @TableField(value = "grade")
    @Column(type = "int", length = 0, isNull = false, comment = "层级")
    private Integer grade;

    /**
     * 表单id
     */
    @Schema(description = "表单ID")
    @TableField(value = "form_id")
    @Column(type = "bigint", length = 0, isNull = true, comment = "表单ID")
    private Long formId;

    /**
     * 表单url
     */
    @Schema(description = "表单url")
    @TableField(value = "form_url")
    @Column(type = "varchar", length = 255, isNull = true, comment = "表单url")
    private String formUrl;

    /**
     * 表单真实URL
     */
    @Schema(description = "表单真实URL")
    @TableField(value = "form_target_url")
    @Column(type = "varchar", length = 255, isNull = true, comment = "表单真实URL")
    private String formTargetUrl;

    /**
     * 列表url
     */
    @Schema(description = "form_list_url")
    @TableField(value = "form_list_url")
    @Column(type = "varchar", length = 255, isNull = true, comment = "form_list_url")
    private String formListUrl;

    /**
     * 列表接口类型
     */
    @Schema(description = "form_list_method_type")
    @TableField(value = "form_list_method_type")
    @Column(type = "varchar", length = 255, isNull = true, comment = "form_list_method_type")
    private String formListMethodType;

    /**
     * 描述
     */
    @Schema(description = "描述")
    @TableField(value = "description")
    @Column(type = "varchar", length = 255, isNull = true, comment = "描述")
    private String description;

    /**
     * 业务菜单id
     */
    @Schema(description = "业务菜单id")
    @TableField(value = "biz_menu_id")
    @Column(type = "bigint", length = 20, isNull = false, comment = "业务菜单id")
    private Long bizMenuId;

    /**
     * 业务菜单编码
     */
    @Schema(description = "业务菜单编码")
    @TableField(value = "biz_menu_code")
    @Column(type = "varchar", length = 70, isNull = false, comment = "业务菜单编码")
    private String bizMenuCode;

    /**
     * 业务菜单名称
     */
    @Schema(description = "业务菜单名称")
    @TableField(value = "biz_menu_name")
    @Column(type = "varchar", length = 70, isNull = false, comment = "业务菜单名称")
    private String bizMenuName;

    /**
     * 业务菜单图标
     */
    @Schema(description = "业务菜单图标")
    @TableField(value = "biz_menu_icon")
    @Column(type = "varchar", length = 255, isNull = false, comment = "业务菜单图标")
    private String bizMenuIcon;

    /**
     * 按钮编码
     */
    @Schema(description = "按钮编码")
    @TableField(value = "button_code")
    @Column(type = "varchar", length = 50, isNull = true, comment = "按钮编码")
    private String buttonCode;

    /**
     * 按钮图标
     */
    @Schema(description = "按钮图标")
    @TableField(value = "button_icon")
    @Column(type = "varchar", length = 255, isNull = true, comment = "按钮图标")
    private String buttonIcon;

    /**
     * 按钮类型
     */
    @Schema(description = "按钮类型")
    @TableField(value = "button_type")
    @Column(type = "varchar", length = 20, isNull = true, comment = "按钮类型")
    private String buttonType;

    /**
     * 按钮尺寸
     */
    @Schema(description = "按钮尺寸")
    @TableField(value = "button_size")
    @Column(type = "varchar", length = 20, isNull = true, comment = "按钮尺寸")
    private String buttonSize;

    /**
     * 功能ID
     */
    @Schema(description = "功能ID")
    @TableField(value = "function_id")
    @Column(type = "bigint", length = 0, isNull = true, comment = "功能ID")
    private Long functionId;

    /**
     * 功能name
     */
    @Schema(description = "功能name")
    @TableField(value = "function_name")
    @Column(type = "varchar", length = 100, isNull = true, comment = "功能name")
    private String functionName;

    /**
     * 父级Id
     */
    @Schema(description = "父级ID")
    @TableField(value = "parent_id")
    @Column(type = "bigint", length = 0, isNull = false, comment = "父级ID")
    private Long parentId;


    /**
     * 父级名称
     */
    @Schema(description = "父级名称")
    @TableField(value = "parent_name")
    @Column(type = "varchar", length = 20, isNull = false, comment = "父级名称")
    private String parentName;

    /**
     * 父级Id全路径
     */
    @Schema(description = "父级Id全路径")
    @TableField(value = "parent_full_id")
    @Column(type = "varchar", length = 2000, isNull = false, comment = "父级Id全路径")
    private String parentFullId;

    /**
     * 父级名称全路径
     */
    @Schema(description = "父级名称全路径")
    @TableField(value = "parent_full_name")
    @Column(type = "varchar", length = 2000, isNull = false, comment = "父级名称全路径")
    private String parentFullName;
}
