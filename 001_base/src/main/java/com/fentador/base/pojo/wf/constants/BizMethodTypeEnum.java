/*
 * Names the three kinds of business call: save, update and view.
 */
package com.fentador.base.pojo.wf.constants;

public enum BizMethodTypeEnum {
    /**
     * 保存
     */
    SAVE,
    /**
     * 更新
     */
    UPDATE,
    /**
     * 查询
     */
    VIEW
}
