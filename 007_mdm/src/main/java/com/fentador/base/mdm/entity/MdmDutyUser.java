/*
 * Maps one row of incloud_base_mdm_duty_user, which links a user to a duty. Both sides are stored
 * by id and by copied text: the duty id with the duty code, name and org-path forms, and the user
 * id with the user name and Chinese name. Every column is nullable, and isMaster records whether
 * the link is the user's main duty.
 */
package com.fentador.base.mdm.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fentador.common.core.util.IdTypeSerializer;
import com.fentador.common.db.annotation.Column;
import com.fentador.common.db.annotation.Table;
import com.fentador.common.db.data.IModel;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 职务用户（MdmDutyUser）实体类
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("incloud_base_mdm_duty_user")
@Table(value = "incloud_base_mdm_duty_user", comment = "职务用户")
@Schema(name = "职务用户 Entity")
public class MdmDutyUser extends IModel<MdmDutyUser> {

    @Schema(description = "职务编码")
    @TableField("duty_code")
    @Column(type = "varchar", length = 255, isNull = true, comment = "职务编码")
    private String dutyCode;

    @Schema(description = "职务名称")
    @TableField("duty_name")
    @Column(type = "varchar", length = 255, isNull = true, comment = "职务名称")
    private String dutyName;

    /**
     * dutyId and userId are written through IdTypeSerializer. The other duty and user fields are
     * plain copies, and nothing in this class keeps them in step with MdmDuty.
     */
    @Schema(description = "职务ID")
    @TableField("duty_id")
    @Column(type = "bigint", length = 20, isNull = true, comment = "职务ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long dutyId;

    /**
     * This column holds at most 255 characters, whereas MdmDuty allows 4000 for its org path
     * columns.
     */
    @Schema(description = "组织全路径职务ID")
    @TableField("org_full_duty_id")
    @Column(type = "varchar", length = 255, isNull = true, comment = "组织全路径职务ID")
    private String orgFullDutyId;

    @Schema(description = "组织全路径职务名称")
    @TableField("org_full_duty_name")
    @Column(type = "varchar", length = 255, isNull = true, comment = "组织全路径职务名称")
    private String orgFullDutyName;

    @Schema(description = "用户ID")
    @TableField("user_id")
    @Column(type = "bigint", length = 20, isNull = true, comment = "用户ID")
    @JsonSerialize(using = IdTypeSerializer.class)
    private Long userId;

    /**
     * isMaster is an int column rather than a boolean, and this class does not define its values.
     */
    @Schema(description = "是否主职务")
    @TableField("is_master")
    @Column(type = "int", length = 11, isNull = true, comment = "是否主职务")
    private Integer isMaster;

    @Schema(description = "用户名")
    @TableField("user_name")
    @Column(type = "varchar", length = 255, isNull = true, comment = "用户名")
    private String userName;

    @Schema(description = "用户中文姓名")
    @TableField("user_name_ch")
    @Column(type = "varchar", length = 255, isNull = true, comment = "用户中文姓名")
    private String userNameCh;
}
