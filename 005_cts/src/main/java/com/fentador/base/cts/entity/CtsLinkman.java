/*
 * Stores one frequently used contact for a user. owner_id names the user whose list the row
 * belongs to, and link_user_id with link_user_name_ch identify the contact; each field is mapped
 * by @TableField to a column of incloud_base_cts_linkman.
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
 * Only owner_id is declared not null, so a row may carry an owner with no contact id or name.
 * Through callSuper = true, equals and hashCode include the inherited IModel fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(value = "incloud_base_cts_linkman", comment = "通讯录常用联系人")
@TableName("incloud_base_cts_linkman")
@Schema(name = "通讯录常用联系人 Entity")
public class CtsLinkman extends IModel<CtsLinkman> {

    /**
     * 所属用户信息
     */
    @Schema(description = "所属用户信息")
    @TableField("owner_id")
    @Column(type = "bigint", length = 20, isNull = false, comment = "所属用户信息")
    private Long ownerId;

    /**
     * 常用联系人id
     */
    @Schema(description = "常用联系人id")
    @TableField("link_user_id")
    @Column(type = "bigint", length = 20, isNull = true, comment = "常用联系人id")
    private Long linkUserId;

    /**
     * 常用联系人名称
     */
    @Schema(description = "常用联系人名称")
    @TableField("link_user_name_ch")
    @Column(type = "varchar", length = 255, isNull = true, comment = "常用联系人名称")
    private String linkUserNameCh;

}
