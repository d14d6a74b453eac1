package com.fentador.base.mdm.feign;

import com.fentador.base.pojo.portal.vo.PortalPortalVo;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * @desc 门户服务远程调用接口类
 */
@FeignClient(value = "incloud-base-portal")
public interface PortalClient {

    /**
     * 根据角色id获取门户
     *
     * @param roleIds 角色id
     * @return 门户集合
     */
    @PostMapping("/portalPortalRole/anon-internal/getPortalByRoles")
    List<PortalPortalVo> getPortalByRoles(@RequestBody List<Long> roleIds);

    /**
     * 获取所有门户
     *
     * @return 门户集合
     */
    @GetMapping("/portalPortal/anon-internal/getAllPortal")
    List<PortalPortalVo> getAllPortal();

}
