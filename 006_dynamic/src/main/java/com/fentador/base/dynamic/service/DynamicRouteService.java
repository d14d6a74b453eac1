/*
 * Declares the route-rule service: generic MyBatis-Plus CRUD on DynamicRoute, plus saving a route
 * from its DTO and deleting the rows of a route ID.
 */
package com.fentador.base.dynamic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.fentador.base.dynamic.entity.DynamicRoute;
import com.fentador.base.pojo.gateway.dto.DynamicRouteDto;

/**
 * <p>
 *  服务类
 * </p>
 *
 */
public interface DynamicRouteService extends IService<DynamicRoute> {
    Boolean save(DynamicRouteDto dynamicRouteDto);
    Boolean delete(String routeId);
}
