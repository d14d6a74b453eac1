/*
 * Response envelope with a numeric code, a message and a payload. The static factories take the
 * code from ResultConstants: success gives 200 with "操作成功", and failed gives 500 unless a code is
 * passed. failed() and failed(msg) both end in failed(code, msg), which always leaves data null.
 */
package com.fentador.common.core.util;

import com.fentador.common.core.constants.ResultConstants;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 统一返回结果，JSON 形如 {code,msg,data}
 */
@Data
@NoArgsConstructor
public class Result<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private int code;

    private String msg;

    private T data;

    public Result(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public static <T> Result<T> success() {
        return success(null);
    }

    public static <T> Result<T> success(T data) {
        return new Result<>(ResultConstants.SUCCESS.code, "操作成功", data);
    }

    public static <T> Result<T> failed() {
        return failed("操作失败");
    }

    public static <T> Result<T> failed(String msg) {
        return failed(ResultConstants.FAIL.code, msg);
    }

    public static <T> Result<T> failed(int code, String msg) {
        return new Result<>(code, msg, null);
    }
}
