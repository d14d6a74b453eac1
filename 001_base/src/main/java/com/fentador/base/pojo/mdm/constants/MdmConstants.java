package com.fentador.base.pojo.mdm.constants;

/**
 * 主数据常量
 */
public class MdmConstants {

    /**
     * 默认（首位）排序号
     */
    public static final Integer DEFAULT_SORT = 1;
}
