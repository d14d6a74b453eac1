/*
 * Declares an empty class with no fields or methods.
 */
package com.fentador.base.util;

public class ResultMap {
}
