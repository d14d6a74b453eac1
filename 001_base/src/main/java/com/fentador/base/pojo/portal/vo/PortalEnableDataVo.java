/*
 * Carries template data and theme data as two strings, with accessors generated by Lombok.
 */
package com.fentador.base.pojo.portal.vo;

import lombok.Data;

@Data
public class PortalEnableDataVo {

    private String templateData;

    private String themeData;

}
