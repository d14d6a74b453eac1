package com.fentador.base.pojo.center.dto;

import com.fentador.base.pojo.common.dto.IDto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Description: 自启动功能实体
 * ClassName: StartTodoDto
 *
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
public class StartTodoDto extends IDto {

    /**
     * 子系统编码
     */
    @Schema(description = "子系统")
    private String sysCode;


    /**
     * 子系统
     */
    @Schema(description = "子系统")
    private String sysName;

    /**
     * 任务来源
     */
    @Schema(description = "任务来源")
    private String taskSource;

    /**
     * 任务名称
     */
    @Schema(description = "任务名称")
    private String taskName;

    /**
     * 申请单号
     */
    @Schema(description = "申请单号")
    private String applyCode;

    /**
     * 申请说明
     */
    @Schema(description = "申请说明")
    private String applyReason;

    /**
     * 任务接受人类型   1人2角色3职位4岗位
     */
    @Schema(description = "任务接受人类型 1人2角色3职位4岗位")
    private Integer taskReceivePersonType;

    /**
     * 任务接受人ID
     */
    @Schema(description = "任务接受人")
    private String taskReceivePersonId;

    /**
     * 任务接受人名称
     */
    @Schema(description = "任务接受人")
    private String taskReceivePersonName;
}
