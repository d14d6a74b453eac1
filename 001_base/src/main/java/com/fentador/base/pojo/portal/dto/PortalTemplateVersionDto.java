/*
 * Plain Lombok data holder pairing a portal and terminal with a template.
 */
package com.fentador.base.pojo.portal.dto;

import lombok.Data;

@Data
public class PortalTemplateVersionDto {

	private Long portalId;

	private Integer terminal;

	private String templateCode;

	private Long templateId;

}
