/*
 * Splits shorthand predicate text at the first '=' into a name and comma-separated values stored
 * in order; FilterDefinition reuses this parser.
 */
package com.fentador.base.pojo.gateway.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 网关路由的断言：名称与参数，参数键为 _genkey_0、_genkey_1 …
 */
@SuppressWarnings("serial")
@Data
@NoArgsConstructor
@Schema(name = "网关断言定义")
public class PredicateDefinition implements Serializable {

    @Schema(description = "名称")
    private String name;

    @Schema(description = "参数")
    private Map<String, String> args = new LinkedHashMap<>();

    /**
     * 由文本构造，如 Path=/base/userInfo/**：等号前为名称，等号后以逗号分隔为各参数
     */
    public PredicateDefinition(String text) {
        int eqIdx = text.indexOf('=');
        // Rejects text without '=' (index -1) and text starting with it (index 0), which would
        // give an empty name.
        if (eqIdx <= 0) {
            throw new IllegalArgumentException("无法解析PredicateDefinition：" + text + "，应为 name=value 的形式");
        }
        setName(text.substring(0, eqIdx));
        // split drops trailing empty pieces, so "Path=/a," yields one arg, while "Name=" still
        // yields one empty arg.
        String[] values = text.substring(eqIdx + 1).split(",");
        for (int i = 0; i < values.length; i++) {
            args.put("_genkey_" + i, values[i].trim());
        }
    }
}
