package com.fentador.base.pojo.mdm.vo;

import com.fentador.base.pojo.common.vo.IVo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 通用字典 Vo
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Schema(description = "通用字典 Vo")
public class MdmCommDictVo extends IVo {
}
