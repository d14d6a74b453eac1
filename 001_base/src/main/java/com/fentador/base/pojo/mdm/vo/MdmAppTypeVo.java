/*
 * Response object adding a type name to IVo; equality compares typeName only, not the inherited id
 * or times.
 */
package com.fentador.base.pojo.mdm.vo;

import com.fentador.base.pojo.common.vo.IVo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 应用类型 Vo
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Schema(description = "应用类型 Vo")
public class MdmAppTypeVo extends IVo {

    @Schema(description = "类型名称")
    private String typeName;
}
