/*
 * Lists approval states for workflow business data, and DRAFT, with type 0, is the only one
 * defined.
 */
package com.fentador.base.pojo.wf.constants;

/**
 * 流程业务数据的审批状态（业务表 audit_status 列）
 */
public enum WfProcessEnum {

    /**
     * 草稿
     */
    DRAFT(0);

    Integer type;

    private WfProcessEnum(final Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return this.type;
    }
}
