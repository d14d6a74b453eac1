/*
 * Extends the resource view into a recursive tree node, and kids nests further nodes of the same
 * type.
 */
package com.fentador.base.pojo.mdm.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.ArrayList;
import java.util.List;

/**
 * 资源管理 Vo
 *
 */
@Data
@NoArgsConstructor
@Schema(description = "资源管理 Vo")
public class MdmResourceAllVo extends MdmResourceVo {

    /**
     * Starts empty, not null.
     */
    @Schema(description = "子集列表")
    private List<MdmResourceAllVo> kids = new ArrayList<>();

}
