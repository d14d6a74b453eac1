/*
 * Maps one row of table incloud_base_oilsms, an SMS send record, for MyBatis-Plus: TableName and
 * each TableField bind the class and its fields to the table and columns, while Table and Column
 * add column type, length, nullability and a comment per column. The rows hold the sender id,
 * mobile and organization, the message text, the target numbers, a message count, send and
 * scheduled times kept as varchar strings, a flag for counting against the department's SMS total,
 * and a system code where 1 names a platform and 2 is undefined. Lombok generates accessors, and
 * its equals and hashCode compare only the fields declared here, so two records differing only in
 * fields inherited from IModel compare equal. The Column annotations mark sendId, sendMobile,
 * sendContent, targerMobile, sendNum and sendTime as not nullable, while staffCode, smsinfoId,
 * regularTime, sendIsnum, orgId and sysId may be null.
 */
package com.fentador.base.pojo.sms.vo;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fentador.common.db.annotation.Column;
import com.fentador.common.db.annotation.Table;
import com.fentador.common.db.data.IModel;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 短信发送记录
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Table(value = "incloud_base_oilsms", comment = "短信发送记录")
@TableName("incloud_base_oilsms")
@Schema(name = "短信发送记录 Entity")
public class SmsInfoVo extends IModel<SmsInfoVo> {

    /**
     * Fixing the serialization id keeps it from being derived from the class shape, so previously
     * serialized records still load after fields change; altering it breaks reading them.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 员工编号
     */
    @Schema(description = "员工编号")
    @TableField("staff_code")
    @Column(type = "varchar", length = 64, isNull = true, comment = "员工编号")
    private String staffCode;

    /**
     * 主键
     */
    @Schema(description = "主键")
    @TableField("smsinfo_id")
    @Column(type = "varchar", length = 64, isNull = true, comment = "主键")
    private String smsinfoId;

    /**
     * 发送人ID
     */
    @Schema(description = "发送人ID")
    @TableField("send_id")
    @Column(type = "varchar", length = 64, isNull = false, comment = "发送人ID")
    private String sendId;

    /**
     * 发送人手机号
     */
    @Schema(description = "发送人手机号")
    @TableField("send_mobile")
    @Column(type = "varchar", length = 64, isNull = false, comment = "发送人手机号")
    private String sendMobile;

    /**
     * 发送内容
     */
    @Schema(description = "发送内容")
    @TableField("send_content")
    @Column(type = "varchar", length = 255, isNull = false, comment = "发送内容")
    private String sendContent;

    /**
     * 目标手机号码
     */
    @Schema(description = "目标手机号码")
    @TableField("targer_mobile")
    @Column(type = "varchar", length = 255, isNull = false, comment = "目标手机号码")
    private String targerMobile;

    /**
     * 短信数量
     */
    @Schema(description = "短信数量")
    @TableField("send_num")
    @Column(type = "int", length = 5, isNull = false, comment = "短信数量")
    private Integer sendNum;

    /**
     * 发送时间
     */
    @Schema(description = "发送时间")
    @TableField("send_time")
    @Column(type = "varchar", length = 32, isNull = false, comment = "发送时间")
    private String sendTime;

    /**
     * 默认给 null
     */
    @Schema(description = "默认给 null")
    @TableField("regular_time")
    @Column(type = "varchar", length = 32, isNull = true, comment = "默认给 null")
    private String regularTime;

    /**
     * 是否计入部门短信数
     */
    @Schema(description = "是否计入部门短信数")
    @TableField("send_isnum")
    @Column(type = "int", length = 5, isNull = true, comment = "是否计入部门短信数")
    private Integer sendIsnum;

    /**
     * 发送人组织机构ID
     */
    @Schema(description = "发送人组织机构ID")
    @TableField("org_id")
    @Column(type = "varchar", length = 32, isNull = true, comment = "发送人组织机构ID")
    private String orgId;

    /**
     * 部系统编号
     * 1华平市场准入服务平台
     * 2未定义
     */
    @Schema(description = "部系统编号 1华平市场准入服务平台 2未定义")
    @TableField("sys_id")
    @Column(type = "varchar", length = 32, isNull = true, comment = "部系统编号 1华平市场准入服务平台 2未定义")
    private String sysId;

}
