package com.fentador.base.pojo.portal.vo;

/**
 * 系统对接调整子项 Vo，字段同历史子项
 */
public class PortalContentAdjSysjointsSonVo extends PortalContentHisSysjointsSonVo {
}
