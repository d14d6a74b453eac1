/*
 * Serializable shape of one tree node: a value, a label and child nodes of the same type, nested
 * recursively.
 */
package com.fentador.base.app.vo;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.List;

public class ApplicationTreeVo implements Serializable {
    @Schema(description = "ID值")
    private String value;

    @Schema(description = "名称")
    private String label;

    private List<ApplicationTreeVo> children;
}
