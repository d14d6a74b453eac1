/*
 * Defines a to-do task record as one row of the incloud_base_center_todo table. Each field is
 * bound to its column twice: once through MyBatis-Plus TableField for mapping, and once through
 * the Column annotation, which carries the SQL type, length, nullability and default. Lombok
 * generates the accessors, and equals and hashCode also defer to the IModel superclass. Several
 * fields store a code or id next to a display name, and nothing here keeps each pair in step, so
 * callers must set both.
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

/** 待办任务 */
@Table(value = "incloud_base_center_todo", comment = "待办任务")
@TableName("incloud_base_center_todo")
@Schema(description = "待办任务  Entity")
@Data
@EqualsAndHashCode(callSuper = true)
public class Todo extends IModel<Todo> {

  /**
   * Integer codes: 1 for a system-raised task, 2 for a manual one. The column default of 1 only
   * applies where an insert leaves the column out.
   */
  @Schema(description = "任务类型1系统2人工")
  @TableField("task_type")
  @Column(type = "int", length = 10, isNull = true, defaultValue = "1", comment = "任务类型1系统2人工")
  private Integer taskType;

  @Schema(description = "任务发起时间")
  @TableField("task_start_time")
  @Column(type = "datetime", length = 0, isNull = true, comment = "任务发起时间")
  private LocalDateTime taskStartTime;

  @Schema(description = "任务结束日期")
  @TableField("task_end_time")
  @Column(type = "datetime", length = 0, isNull = true, comment = "任务结束日期")
  private LocalDateTime taskEndTime;

  /**
   * 1 means the user's own schedule and 2 someone else's. Nothing in this class rejects other
   * numbers.
   */
  @Schema(description = "日程类型1我的日程2他人日程")
  @TableField("schedule_type")
  @Column(type = "int", length = 10, isNull = true, comment = "日程类型1我的日程2他人日程")
  private Integer scheduleType;

  /**
   * Dictionary code of the task category. Its readable label is kept separately in
   * taskClassifyDictName and is not derived from the code here.
   */
  @Schema(description = "任务分类")
  @TableField(value = "task_classify_dict_code")
  @Column(type = "varchar", length = 50, isNull = true, comment = "任务分类")
  private String taskClassifyDictCode;

  @Schema(description = "任务分类")
  @TableField(value = "task_classify_dict_name")
  @Column(type = "varchar", length = 50, isNull = true, comment = "任务分类")
  private String taskClassifyDictName;

  @Schema(description = "优先级")
  @TableField("priority")
  @Column(type = "varchar", length = 50, isNull = true, comment = "优先级")
  private String priority;

  @Schema(description = "任务名称")
  @TableField("task_name")
  @Column(type = "varchar", length = 50, isNull = true, comment = "任务名称")
  private String taskName;

  /**
   * Numeric id of the user who started the task. The name is stored beside it in taskStartUserName
   * for display.
   */
  @Schema(description = "任务发起人")
  @TableField("task_start_userid")
  @Column(type = "bigint", length = 19, isNull = true, comment = "任务发起人")
  private Long taskStartUserid;

  @Schema(description = "任务发起人")
  @TableField("task_start_user_name")
  @Column(type = "varchar", length = 255, isNull = true, comment = "任务发起人")
  private String taskStartUserName;

  @Schema(description = "任务来源")
  @TableField("task_source")
  @Column(type = "varchar", length = 255, isNull = true, comment = "任务来源")
  private String taskSource;

  /**
   * Decides how taskReceivePersonId is read: 1 for a person, 2 for a role, 3 for a position, 4 for
   * a post.
   */
  @Schema(description = "任务接受人类型 1人2角色3职位4岗位")
  @TableField("task_receive_person_type")
  @Column(type = "int",length = 10,isNull = true,comment = "任务接收人类型 1人2角色3职位4岗位")
  private Integer taskReceivePersonType;

  /**
   * Declared varchar rather than bigint because for receiver types 2 to 4 it holds a code instead
   * of a numeric user id.
   */
  @Schema(description = "任务接受人")
  @TableField("task_receive_person_id")
  @Column(type = "varchar", length = 50, isNull = true, comment = "任务接收人,角色、职位、岗位存储的是Code码")
  private String taskReceivePersonId;

  @Schema(description = "任务接受人")
  @TableField("task_receive_person_name")
  @Column(type = "varchar", length = 50, isNull = true, comment = "任务接收人")
  private String taskReceivePersonName;

  /**
   * Holds all participants in a single string capped at 255 characters. The matching names field
   * has the same cap.
   */
  @Schema(description = "参与人")
  @TableField("participant_person_ids")
  @Column(type = "varchar", length = 255, isNull = true, comment = "参与人")
  private String participantPersonIds;

  @Schema(description = "参与人")
  @TableField("participant_person_names")
  @Column(type = "varchar", length = 255, isNull = true, comment = "参与人")
  private String participantPersonNames;

  /**
   * Lifecycle code: 0 not started (the column default), 1 in progress, 2 done, 3 overdue.
   */
  @Schema(description = "任务状态 0.未开始1处理中2完成3.超期")
  @TableField("task_state")
  @Column(type = "int", length = 10, defaultValue = "0", isNull = true, comment = "任务状态 0.未开始1处理中2完成3.超期")
  private Integer taskState;

  @Schema(description = "子系统")
  @TableField("sys_code")
  @Column(type = "varchar", length = 50, isNull = true, comment = "子系统")
  private String sysCode;

  @Schema(description = "子系统")
  @TableField("sys_name")
  @Column(type = "varchar", length = 50, isNull = true, comment = "子系统")
  private String sysName;

  /**
   * Main-task flag with a column default of 0.
   */
  @Schema(description = "是否是主任务")
  @TableField("is_main_task")
  @Column(type = "bigint", length = 19, defaultValue = "0", isNull = true, comment = "是否是主任务")
  private Integer isMainTask;

  @Schema(description = "节点级别")
  @TableField("task_level")
  @Column(type = "bigint", length = 19, defaultValue = "0", isNull = true, comment = "节点级别")
  private Integer taskLevel;

  /**
   * Together with taskNodeInstId, ties the to-do to a task instance and to the node within it.
   */
  @Schema(description = "任务实例Id")
  @TableField("task_inst_id")
  @Column(type = "bigint", length = 19, isNull = true, comment = "任务实例Id")
  private Long taskInstId;

  @Schema(description = "任务节点Id")
  @TableField("task_node_inst_id")
  @Column(type = "bigint", length = 19, isNull = true, comment = "任务节点Id")
  private Long taskNodeInstId;

  @Schema(description = "申请单号")
  @TableField("apply_code")
  @Column(type = "varchar", length = 255, isNull = true, comment = "申请单号")
  private String applyCode;

  /**
   * The longest text column at 1024 characters; finishExplain below allows 900.
   */
  @Schema(description = "申请说明")
  @TableField("apply_reason")
  @Column(type = "varchar", length = 1024, isNull = true, comment = "申请说明")
  private String applyReason;

  @Schema(description = "完成说明")
  @TableField("finish_explain")
  @Column(type = "varchar", length = 900, isNull = true, comment = "完成说明")
  private String finishExplain;
}
