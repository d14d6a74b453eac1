/*
 * Wraps an HTTP request so that a JSON object body is parsed and re-serialized with extra
 * key/value pairs merged in, while other content types are passed through untouched. getReader is
 * built on getInputStream, so both views of the body carry the merged entries.
 */
package com.fentador.base.permission.starter.filter;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.micrometer.core.instrument.util.IOUtils;

import jakarta.servlet.ServletInputStream;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletRequestWrapper;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.MediaType;

/**
 * 自定义请求body
 *
 */
public class BodyWrapper extends HttpServletRequestWrapper {

	private static final Logger log = LoggerFactory.getLogger(BodyWrapper.class);

	/**
	 * Defaults to an empty map, so the one-argument constructor still re-serializes a JSON body
	 * but adds no keys.
	 */
	private Map<String, Object> params = new HashMap<String, Object>();

	public BodyWrapper(HttpServletRequest request) {
        super(request);
    }

	public BodyWrapper(HttpServletRequest request, Map<String, Object> extraParams) {
    	this(request);
        // Replaces the default map; these entries are merged into the body each time
        // getInputStream is called.
        this.params = extraParams;
    }

    @Override
    public ServletInputStream getInputStream() throws IOException {
    	MediaType contentType = MediaType.parseMediaType(StrUtil.blankToDefault(super.getContentType(), MediaType.ALL_VALUE));
    	// Accepts application/json as well as any subtype with a +json suffix, such as
    	// application/problem+json.
    	if (!MediaType.APPLICATION_JSON.equalsTypeAndSubtype(contentType) && !"json".equals(contentType.getSubtypeSuffix())) {
    		return super.getInputStream();
    	}
		String reqBodyStr = IOUtils.toString(super.getInputStream(), StandardCharsets.UTF_8);
    	if(StrUtil.isEmpty(reqBodyStr)) {
    		return super.getInputStream();
    	}

		TypeReference<HashMap<String, Object>> typeRef = new TypeReference<HashMap<String, Object>>() {};
		// The body must be a JSON object; a top-level array or malformed JSON makes Jackson's
		// readValue throw.
		Map<String, Object> paramMap = new ObjectMapper().readValue(reqBodyStr, typeRef);
		// On a key clash the extra parameter wins, so a body field named dataPermissionSql is
		// overwritten.
		paramMap.putAll(params);
		final byte[] bytes = JSONUtil.toJsonStr(paramMap).getBytes("utf-8");
		final ByteArrayInputStream bis = new ByteArrayInputStream(bytes);

		return new MyServletInputStream(bis);
    }

    @Override
    public BufferedReader getReader() throws IOException {
        return new BufferedReader(new InputStreamReader(getInputStream(), StandardCharsets.UTF_8));
    }
}
