package com.fentador.stubs;

import com.fentador.base.pojo.portal.vo.PortalPortalVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the portal service incloud-base-portal, which lies outside this project: the two
 * calls of 007_mdm's PortalClient. The portals and the roles that see them are read from the
 * settings stubs.portal.portals[n] (portal fields plus roleIds).
 */
@RestController
@EnableConfigurationProperties(PortalStub.Portals.class)
public class PortalStub {

    private final Portals portals;

    public PortalStub(Portals portals) {
        this.portals = portals;
    }

    @GetMapping("/portalPortal/anon-internal/getAllPortal")
    public List<PortalPortalVo> getAllPortal() {
        return new ArrayList<>(portals.getPortals());
    }

    @PostMapping("/portalPortalRole/anon-internal/getPortalByRoles")
    public List<PortalPortalVo> getPortalByRoles(@RequestBody List<Long> roleIds) {
        return portals.getPortals().stream()
                .filter(portal -> !Collections.disjoint(portal.getRoleIds(), roleIds))
                .map(PortalPortalVo.class::cast)
                .toList();
    }

    @Data
    @ConfigurationProperties("stubs.portal")
    public static class Portals {
        private List<Portal> portals = new ArrayList<>();
    }

    @Data
    public static class Portal extends PortalPortalVo {
        private List<Long> roleIds = new ArrayList<>();
    }
}
