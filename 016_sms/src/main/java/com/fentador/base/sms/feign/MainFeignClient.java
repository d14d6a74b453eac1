/*
 * Feign client for the service registered as incloud-base-main, exposing a message send endpoint
 * and a user lookup by ID card numbers.
 */
package com.fentador.base.sms.feign;

import com.fentador.base.pojo.mdm.vo.MdmUserVo;
import com.fentador.base.pojo.msg.dto.MessageDto;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 统一消息
 * 
 *
 */
@FeignClient(value = "incloud-base-main")
public interface MainFeignClient {

    @RequestMapping(value = "/receive", method = RequestMethod.POST)
    Map send(@RequestBody MessageDto messageDto);

    /**
     * Sends idCards as a single query parameter string and decodes the JSON response into a list
     * of MdmUserVo.
     */
    @RequestMapping(value = "/mdmUser/getUserByIdCards", method = RequestMethod.GET)
    List<MdmUserVo> getUserByIdCards(@RequestParam("idCards") String idCards);

}
