package com.fentador.base.pojo.wf.constants;

/**
 * table info 常量
 */
public interface TableInfoConstants {
    /**
     * 是否允许为空-YES
     */
    String IS_NULL = "YES";

    /**
     * 是否允许为空-显示-是
     */
    String IS_NULL_VIEW_YEW = "是";

    /**
     * 是否允许为空-显示-否
     */
    String IS_NULL_VIEW_NO = "否";

    /**
     * 是否是主键-PRI
     */
    String IS_PRI = "PRI";
    /**
     * 是否是主键-显示-是
     */
    String IS_PRI_VIEW_YES = "是";
    /**
     * 是否是主键-显示-否
     */
    String IS_PRI_VIEW_NO = "否";
}
