/*
 * Maps one SMS send record to the table incloud_base_oilsms, one field per column. Each field
 * pairs a @TableField column name with a @Column type, length and nullability, plus a @Schema
 * description for the API docs. Lombok generates accessors and toString. Because callSuper is
 * false, equals and hashCode compare only the fields declared here, so two records that differ
 * only in inherited fields count as equal.
 */
package com.fentador.base.sms.entity;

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
 * <p>
 * 短信发送实体类
 * </p>
 *
 */
@Table(value = "incloud_base_oilsms",comment = "短信发送记录")
@TableName("incloud_base_oilsms")
@Data
@EqualsAndHashCode(callSuper = false)
@ToString
@Schema(name = "短信发送记录 Entity")
public class SmsInfo extends IModel<SmsInfo> {

    /**
     * Fixes the Java serialization version id, so serialized records stay readable as long as this
     * value is unchanged.
     */
    private static final long serialVersionUID = 1L;

    @Schema(description = "员工编号")
    @TableField("staff_code")
    @Column(type = "varchar",length = 64L,isNull = true,comment = "员工编号")
    private String staffCode;

    @Schema(description = "主键")
    @TableField("smsinfo_id")
    @Column(type = "varchar",length = 64L,isNull = true,comment = "主键")
    private String smsinfoId;

    @Schema(description = "发送人ID")
    @TableField("send_id")
    @Column(type = "varchar",length = 64L,isNull = true,comment = "发送人ID")
    private String sendId;

    @Schema(description = "发送人手机号")
    @TableField("send_mobile")
    @Column(type = "varchar",length = 64L,isNull = true,comment = "发送人手机号")
    private String sendMobile;

    @Schema(description = "发送内容")
    @TableField("send_content")
    @Column(type = "varchar",length = 255L,isNull = false,comment = "发送内容")
    private String sendContent;

    /**
     * The column name is spelled targer_mobile and must match the table exactly. It is not null
     * and allows 255 characters, far wider than the 64 allowed for the sender's number.
     */
    @Schema(description = "目标手机号码")
    @TableField("targer_mobile")
    @Column(type = "varchar",length = 255L,isNull = false,comment = "目标手机号码")
    private String targerMobile;

    /**
     * Not null, so each record must state a message count.
     */
    @Schema(description = "短信数量")
    @TableField("send_num")
    @Column(type = "int",length = 5L,isNull = false,comment = "短信数量")
    private Integer sendNum;

    /**
     * Stored as text of up to 32 characters rather than a date type, so sorting and comparison
     * follow whatever string format is written.
     */
    @Schema(description = "发送时间")
    @TableField("send_time")
    @Column(type = "varchar",length = 32L,isNull = false,comment = "发送时间")
    private String sendTime;

    @Schema(description = "默认给 null")
    @TableField("regular_time")
    @Column(type = "varchar",length = 32L,isNull = true,comment = "默认给 null")
    private String regularTime;

    /**
     * A nullable int, so a record may leave this counting flag unset.
     */
    @Schema(description = "是否计入部门短信数")
    @TableField("send_isnum")
    @Column(type = "int",length = 5L,isNull = true,comment = "是否计入部门短信数")
    private Integer sendIsnum;

    @Schema(description = "发送人组织机构ID")
    @TableField("org_id")
    @Column(type = "varchar",length = 32L,isNull = true,comment = "发送人组织机构ID")
    private String orgId;

    /**
     * Held as a string, so the numeric system codes are compared as text.
     */
    @Schema(description = "部系统编号 1华平市场准入服务平台 2未定义")
    @TableField("sys_id")
    @Column(type = "varchar",length = 32L,isNull = true,comment = "部系统编号 1华平市场准入服务平台 2未定义")
    private String sysId;
}
