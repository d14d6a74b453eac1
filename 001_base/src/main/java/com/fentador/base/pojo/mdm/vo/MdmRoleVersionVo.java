package com.fentador.base.pojo.mdm.vo;

import com.fentador.base.pojo.common.vo.IVo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 角色版本 Vo
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Schema(description = "角色版本 Vo")
public class MdmRoleVersionVo extends IVo {
}
