/*
 * Turns a string into its MD5 digest, as 32 lowercase hex characters.
 */
package com.fentador.base.openapi.starter.util;

import org.apache.commons.codec.digest.DigestUtils;

public class Md5Util {

    public static String jsonStrMd5(String jsonStr) {
        // Commons Codec hashes the string's UTF-8 bytes.
        return DigestUtils.md5Hex(jsonStr);
    }

}
