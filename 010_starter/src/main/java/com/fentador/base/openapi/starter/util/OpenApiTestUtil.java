/*
 * Declares an empty public class that has no fields or methods.
 */
package com.fentador.base.openapi.starter.util;

public class OpenApiTestUtil {}
