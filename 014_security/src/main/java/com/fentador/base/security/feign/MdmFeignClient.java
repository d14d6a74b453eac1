/*
 * Declares a Spring Cloud OpenFeign client for remote calls to another service. It looks up a
 * LoginAppUser by username and checks a verification code against a cache key, returning a Result.
 * Each method maps to a GET request whose arguments are sent as query parameters.
 */
package com.fentador.base.security.feign;

import com.fentador.base.pojo.common.vo.LoginAppUser;
import com.fentador.common.core.util.Result;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The value is the logical service name that Feign resolves, not a URL.
 */
@FeignClient(value = "incloud-base-main")
public interface MdmFeignClient {


    /**
     * 根据用户名查询
     *
     * @param username 名字
     * @return {@link LoginAppUser}
     */
    @GetMapping(value = "/api/anon-internal/findByUsername", params = "username")
    LoginAppUser findByUsername(@RequestParam(value = "username") String username);

    /**
     * 校验验证码是否正确
     * @param key 缓存的key
     * @param code 输入验证验证码
     */
    @GetMapping(path = "/api/verificationCode")
    Result verificationCode(@RequestParam String key,
                                   @RequestParam String code);
}
