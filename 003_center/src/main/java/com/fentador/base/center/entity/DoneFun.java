/*
 * Maps one row of the incloud_base_center_done_fun table to a Lombok data object that holds one
 * function entry attached to a completed task. MyBatis-Plus takes the table and column names from
 * @TableName and @TableField. @Table and @Column record each column's SQL type, length,
 * nullability and comment. Because @EqualsAndHashCode sets callSuper, equals and hashCode also
 * cover the state held in IModel, not only the fields below.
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

/**
 * <p>
 *  已办任务功能  Entity
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(value ="incloud_base_center_done_fun",comment="已办任务功能")
@TableName("incloud_base_center_done_fun")
@Schema(description="已办任务功能  Entity")
public class  DoneFun extends IModel<DoneFun> {

    /**
     * Links this entry to its completed task by id; the column is declared nullable, so the schema
     * allows a row without a task.
     */
    @Schema(description = "已办任务id啊")
    @TableField(value = "task_done_id")
    @Column(type = "bigint", length = 19, isNull = true,comment="已办任务id")
    private Long taskDoneId ;

    @Schema(description = "功能类型")
    @TableField(value = "func_type")
    @Column(type = "varchar", length = 50, isNull = true,comment="功能类型")
    private String funcType ;

    @Schema(description = "功能唯一标识")
    @TableField(value = "fun_unique")
    @Column(type = "varchar", length = 50, isNull = true,comment="功能唯一标识")
    private String funUnique ;

    @Schema(description = "功能名称")
    @TableField(value = "full_name")
    @Column(type = "varchar", length = 255, isNull = true,comment="功能名称")
    private String fullName ;

    /**
     * Function parameters are kept as a plain string in a text-typed column, unlike the varchar
     * columns around it.
     */
    @Schema(description = "功能参数")
    @TableField(value = "func_param")
    @Column(type = "text", length = 255, isNull = true,comment="功能参数")
    private String funcParam ;

    /**
     * This process instance id and the process definition key below tie the entry to a workflow
     * run; both are nullable strings of up to 50 characters.
     */
    @Schema(description = "流程实例Id")
    @TableField(value = "camunda_procins_id")
    @Column(type = "varchar", length = 50, isNull = true,comment="流程实例Id")
    private String camundaProcinsId ;

    @Schema(description = "流程定义Id")
    @TableField(value = "camunda_procdef_key")
    @Column(type = "varchar", length = 50, isNull = true,comment="流程定义Id")
    private String camundaProcdefKey ;

}
