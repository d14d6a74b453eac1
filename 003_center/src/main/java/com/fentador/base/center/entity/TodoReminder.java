/*
 * Maps a row of incloud_base_center_todo_reminder to a Lombok data object holding one reminder set
 * on a pending task. It records who is reminded, by which channel and at what time, plus the id of
 * the scheduled job tied to it. The column mapping comes from @TableName and @TableField, and
 * equality includes the IModel state through callSuper.
 */
package com.fentador.base.center.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fentador.common.db.annotation.Column;
import com.fentador.common.db.annotation.Table;
import com.fentador.common.db.data.IModel;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;

/**
 * <p>
 *  待办任务提醒
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(value ="incloud_base_center_todo_reminder",comment="待办任务提醒")
@TableName("incloud_base_center_todo_reminder")
@Schema(description="待办任务提醒 Entity")
public class  TodoReminder extends IModel<TodoReminder> {

    @Schema(description = "待办任务id")
    @TableField(value = "task_todo_id")
    @Column(type = "bigint", length = 19, isNull = true,comment="待办任务id")
    private Long taskTodoId ;

    /**
     * The channel is a code held as a string even though its values are numbers: 1 means instant
     * messaging and 2 means SMS, per the column comment.
     */
    @Schema(description = "提醒方式1即时通2短信")
    @TableField(value = "reminder_method")
    @Column(type = "varchar", length = 50, isNull = true,comment="提醒方式1即时通2短信")
    private String reminderMethod ;

    /**
     * Integer code from 1 to 5 that picks the reminder offset: at start, ten minutes before, one
     * hour before, one day before, or custom; nothing in this class checks the range.
     */
    @Schema(description = "提醒时间类型1开始时提醒2十分钟之前3一小时之前4一天之前5自定义")
    @TableField(value = "reminder_time_type")
    @Column(type = "int", length = 10, isNull = true,comment="提醒时间类型1开始时提醒2十分钟之前3一小时之前4一天之前5自定义")
    private Integer reminderTimeType ;

    /**
     * Concrete reminder moment, held in a datetime column as a LocalDateTime, which carries no
     * time zone or offset.
     */
    @Schema(description = "提醒时间")
    @TableField(value = "reminder_time")
    @Column(type = "datetime", length = 0, isNull = true,comment="提醒时间")
    private LocalDateTime reminderTime ;

    /**
     * User id of the person reminded; the user's name below is kept in its own column next to it.
     */
    @Schema(description = "提醒人")
    @TableField(value = "reminder_userid")
    @Column(type = "bigint", length = 19, isNull = true,comment="提醒人")
    private Long reminderUserid ;
    
    @Schema(description = "提醒人")
    @TableField(value = "reminder_user_name")
    @Column(type = "varchar", length = 50, isNull = true,comment="提醒人")
    private String reminderUserName ;


    /**
     * Id of the scheduled job tied to this reminder, stored as a nullable bigint.
     */
    @Schema(description = "定时调度任务Id")
    @TableField(value = "job_id")
    @Column(type = "bigint", length = 19, isNull = true,comment="定时调度任务Id")
    private Long jobId ;

}
