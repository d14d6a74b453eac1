/*
 * Maps one row of incloud_base_cts_temp, a contact-list message template, through MyBatis-Plus,
 * with @Column metadata for each column. Lombok generates accessors, and equals and hashCode also
 * use IModel's.
 */
package com.fentador.base.cts.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fentador.common.db.annotation.Column;
import com.fentador.common.db.annotation.Table;
import com.fentador.common.db.data.IModel;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 通讯录模板
 * </p>
 *
 */
@Table(value = "incloud_base_cts_temp", comment = "通讯录模板")
@TableName(value = "incloud_base_cts_temp")
@Schema(name = "通讯录模板 Entity")
@Data
@EqualsAndHashCode(callSuper = true)
public class CtsTemp extends IModel<CtsTemp> {

    @Schema(description = "模板标题")
    @TableField(value = "temp_title")
    @Column(type ="varchar", length = 255, isNull = true, comment ="模板标题")
    private String tempTitle;

    /**
     * Limited to 500 characters, while a CtsMsg can record up to 2048 characters of content.
     */
    @Schema(description = "模板内容")
    @TableField(value = "temp_content")
    @Column(type ="varchar", length = 500, isNull = true, comment ="模板内容")
    private String tempContent;

    /**
     * Declared isNull = false, so every template is tied to an owning user id.
     */
    @Schema(description = "所属用户信息")
    @TableField(value = "owner_id")
    @Column(type ="bigint", length = 20, isNull = false, comment ="所属用户信息")
    private Long ownerId;

}
