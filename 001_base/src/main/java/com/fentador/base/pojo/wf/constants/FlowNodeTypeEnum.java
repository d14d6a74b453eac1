/*
 * Tags a flow node as an ordinary user task or as a node with only its next node configured, each
 * with a string code.
 */
package com.fentador.base.pojo.wf.constants;

/**
 * 节点类型
 */
public enum FlowNodeTypeEnum {
    /**
     * 节点类型：普通的活动节点
     */
    USER_TASK("userTask"),

    /**
     * 节点类型：只有配置好了下一节点的文件节点
     */
    ONLY_NEXT_NODE("onlyNextNode");

    String type;

    private FlowNodeTypeEnum(final String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }
}
