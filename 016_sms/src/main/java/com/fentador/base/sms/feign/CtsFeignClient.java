/*
 * Feign client for the service registered as incloud-base-cts: saveCtsMsg posts a CtsMsgDto as the
 * request body to /ctsMsg and returns the decoded response as a raw Map.
 */
package com.fentador.base.sms.feign;

import com.fentador.base.pojo.cts.dto.CtsMsgDto;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * 统一待办事务服务接口
 * 
 *
 */
@FeignClient(value = "incloud-base-cts")
public interface CtsFeignClient {

    @RequestMapping(value = "/ctsMsg", method = RequestMethod.POST)
    Map saveCtsMsg(@RequestBody CtsMsgDto ctsMsgDto);

}
