/*
 * Presents a request whose parameters are the original ones plus extra ones. Every parameter
 * accessor reads the merged copy built once in the constructor, so anything later added to the
 * wrapped request's parameters is not seen.
 */
package com.fentador.base.permission.starter.filter;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletRequestWrapper;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

/**
 * 自定义请求参数：在原有请求参数上追加参数
 *
 */
public class ParamWrapper extends HttpServletRequestWrapper {

	private final Map<String, String[]> params = new HashMap<>();

	public ParamWrapper(HttpServletRequest request, Map<String, Object> extraParams) {
		super(request);
		this.params.putAll(request.getParameterMap());
		// Each extra value becomes a one-element array holding its string form, and it replaces
		// any original parameter of the same name. A null value is kept as a single null entry
		// rather than the text "null".
		extraParams.forEach((name, value) -> this.params.put(name, new String[]{value == null ? null : String.valueOf(value)}));
	}

	@Override
	public String getParameter(String name) {
		String[] values = params.get(name);
		// Returns null both for an unknown name and for a name whose value array is empty.
		return values == null || values.length == 0 ? null : values[0];
	}

	@Override
	public Map<String, String[]> getParameterMap() {
		return Collections.unmodifiableMap(params);
	}

	@Override
	public Enumeration<String> getParameterNames() {
		return Collections.enumeration(params.keySet());
	}

	@Override
	public String[] getParameterValues(String name) {
		return params.get(name);
	}
}
