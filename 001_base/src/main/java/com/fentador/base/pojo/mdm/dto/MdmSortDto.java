/*
 * Describes a move within a sorted list: sourceId names the item to move, and it goes either to
 * the position of targetId or to one end named by index. Only sourceId is marked as required. No
 * constructor is declared, so Jackson uses the default one.
 */
package com.fentador.base.pojo.mdm.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fentador.common.core.annotation.Valid;
import com.fentador.common.core.data.IValidation;
import com.fentador.common.core.util.IdTypeDeserializer;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * 排序复合Dto
 */
@Data
@Schema(name = "排序复合 Dto")
public class MdmSortDto implements IValidation {

    @Schema(description = "要排序的对象")
    @Valid(nullMsg = "要排序的对象信息不能为空！")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long sourceId;

    @Schema(description = "要排序的目标对象,如果index有值，则target为空不用传值")
    @JsonDeserialize(using = IdTypeDeserializer.class)
    private Long targetId;

    @Schema(description = "排序到第一个或最后一个值为first / last")
    private String index;
}
