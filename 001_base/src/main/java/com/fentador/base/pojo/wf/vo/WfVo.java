/*
 * Base Vo for data that goes through approval. It adds an Integer audit status, and its equals
 * ignores IVo fields.
 */
package com.fentador.base.pojo.wf.vo;

import com.fentador.base.pojo.common.vo.IVo;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 走审批流程的数据 Vo
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class WfVo extends IVo {

    @Schema(description = "审核状态")
    private Integer auditStatus;
}
