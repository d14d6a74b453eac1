package com.fentador.stubs;

import com.fentador.base.pojo.gateway.dto.RouteDefinition;

import lombok.extern.slf4j.Slf4j;

import org.springframework.data.redis.core.HashOperations;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the gateway incloud-base-gateway, which lies outside this project: the route calls
 * of its actuator that 006_dynamic's GatewayClient makes. It keeps the posted route definitions in
 * the Redis hash gateway:routes (the gateway is a process of its own, so its routes outlive a restart
 * of this application): POST stores (201), GET returns, DELETE removes; an unknown route id answers 404.
 */
@Slf4j
@RestController
public class GatewayStub {

    private static final String ROUTES = "gateway:routes";

    private final HashOperations<String, String, RouteDefinition> routes;

    public GatewayStub(RedisTemplate<String, Object> redisTemplate) {
        this.routes = redisTemplate.opsForHash();
    }

    @PostMapping("/actuator/gateway/routes/{id}")
    public ResponseEntity<Void> save(@PathVariable("id") String id, @RequestBody RouteDefinition route) {
        route.setId(id);
        routes.put(ROUTES, id, route);
        log.info("Gateway stand-in received route {}: {}", id, route);
        return ResponseEntity.status(HttpStatus.CREATED).build();
    }

    @GetMapping("/actuator/gateway/routes/{id}")
    public ResponseEntity<RouteDefinition> get(@PathVariable("id") String id) {
        RouteDefinition route = routes.get(ROUTES, id);
        return route == null ? ResponseEntity.notFound().build() : ResponseEntity.ok(route);
    }

    @DeleteMapping("/actuator/gateway/routes/{id}")
    public ResponseEntity<Void> delete(@PathVariable("id") String id) {
        return routes.delete(ROUTES, id) == 0 ? ResponseEntity.notFound().build() : ResponseEntity.ok().build();
    }
}
