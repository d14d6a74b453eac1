/*
 * Top-level generator input: the model kind, a template packet name, and the root EntityConfig
 * whose child list carries any detail tables.
 */
package com.fentador.common.code.entity;

import com.fentador.common.code.constants.ModelPropertyEnum;

import lombok.Data;

/**
 * 代码生成配置：模型类型、模板包与主表（含子表）配置
 */
@Data
public class ModelConfig {

    private ModelPropertyEnum modelPropertyEnum;

    /**
     * 模板包：single、multi，流程的 single-wf、multi-wf
     */
    private String templatePacket;

    private EntityConfig entityConfig;
}
