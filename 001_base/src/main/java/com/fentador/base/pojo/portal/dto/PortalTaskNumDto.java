/*
 * Carries a data count for one system code, together with a user identified by id, Chinese name
 * and ID card number; equality covers these five fields only.
 */
package com.fentador.base.pojo.portal.dto;

import com.fentador.base.pojo.common.dto.IDto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@Schema(name = "文件下载类型内容发布 Dto")
public class PortalTaskNumDto extends IDto {

    @Schema(description = "所属系统code")
    private String sysCode;

    /**
     * This is an Integer, so null means no count was set, which is distinct from zero.
     */
    @Schema(description = "数据量")
    private Integer num;

    @Schema(description = "主数据用户id")
    private Long userId;

    @Schema(description = "用户中文名")
    private String userNameCh;

    @Schema(description = "用户身份证号")
    private String idCard;

}
