package com.fentador.base.pojo.portal.dto;

/**
 * 系统对接调整子项 Dto，字段同历史子项
 */
public class PortalContentAdjSysjointsSonDto extends PortalContentHisSysjointsSonDto {
}
