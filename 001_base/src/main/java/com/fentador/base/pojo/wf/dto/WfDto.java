/*
 * Base Dto for data that goes through approval. It adds only constructors: a no-arg one and one
 * that hands Args to IDto.
 */
package com.fentador.base.pojo.wf.dto;

import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.common.core.constants.Args;

import lombok.NoArgsConstructor;

/**
 * 走审批流程的数据 Dto
 */
@NoArgsConstructor
public class WfDto extends IDto {

    public WfDto(Args args) {
        super(args);
    }
}
