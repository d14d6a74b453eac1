/*
 * Gateway filter entry with a name and ordered positional args, parsed from shorthand text by
 * reusing PredicateDefinition's name=value parser.
 */
package com.fentador.base.pojo.gateway.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 网关路由的过滤器：名称与参数，参数键为 _genkey_0、_genkey_1 …
 */
@SuppressWarnings("serial")
@Data
@NoArgsConstructor
@Schema(name = "网关过滤器定义")
public class FilterDefinition implements Serializable {

    @Schema(description = "名称")
    private String name;

    @Schema(description = "参数")
    private Map<String, String> args = new LinkedHashMap<>();

    /**
     * 由文本构造，如 AddRequestHeader=routeId,base-userInfo：等号前为名称，等号后以逗号分隔为各参数（同断言）
     */
    public FilterDefinition(String text) {
        // An '=' at index 0 also lands here, so "=x" becomes a filter named "=x" instead of
        // failing.
        if (text.indexOf('=') <= 0) {
            // 没有参数的过滤器，如 PreserveHostHeader
            setName(text);
            return;
        }
        PredicateDefinition parsed = new PredicateDefinition(text);
        setName(parsed.getName());
        // Adopts the parsed map; for the sample text, args become _genkey_0=routeId and
        // _genkey_1=base-userInfo.
        setArgs(parsed.getArgs());
    }
}
