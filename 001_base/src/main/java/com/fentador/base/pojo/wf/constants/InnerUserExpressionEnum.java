package com.fentador.base.pojo.wf.constants;

/**
 * 内置的用户表达式
 */
public enum InnerUserExpressionEnum {
    /**
     * 发起流程的用户
     */
    START_USER,
    /**
     * 上一节点的完成用户
     */
    LAST_USER
}
