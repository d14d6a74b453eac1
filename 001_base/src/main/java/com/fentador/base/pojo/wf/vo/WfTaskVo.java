package com.fentador.base.pojo.wf.vo;

/**
 * 流程任务 Vo 标记
 */
public interface WfTaskVo {
}
