/*
 * Maps one row of incloud_base_mdm_biz_menu, a business menu entry with a code, a display name and
 * an icon. All three are nullable varchar(255) columns, and they are the only fields declared
 * here; the rest is inherited.
 */
package com.fentador.base.mdm.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fentador.common.db.annotation.Column;
import com.fentador.common.db.annotation.Table;
import com.fentador.common.db.data.IModel;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 业务菜单（MdmBizMenu）实体类
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("incloud_base_mdm_biz_menu")
@Table(value = "incloud_base_mdm_biz_menu", comment = "业务菜单")
@Schema(name = "业务菜单 Entity")
public class MdmBizMenu extends IModel<MdmBizMenu> {

    /**
     * Nothing in this class makes code required or unique, since the column allows null.
     */
    @Schema(description = "编码")
    @TableField("code")
    @Column(type = "varchar", length = 255, isNull = true, comment = "编码")
    private String code;

    @Schema(description = "名称")
    @TableField("name")
    @Column(type = "varchar", length = 255, isNull = true, comment = "名称")
    private String name;

    @Schema(description = "图标")
    @TableField("icon")
    @Column(type = "varchar", length = 255, isNull = true, comment = "图标")
    private String icon;
}
