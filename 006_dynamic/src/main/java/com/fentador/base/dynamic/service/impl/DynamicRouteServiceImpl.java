/*
 * Stores gateway route rules through MyBatis-Plus. Save rejects a route ID that already exists,
 * then maps the DTO onto a DynamicRoute with Dozer and inserts it, while delete removes rows by
 * route ID. The event publisher arrives through Spring's aware callback and is kept in a field.
 */
package com.fentador.base.dynamic.service.impl;

import cn.hutool.core.util.ObjectUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.dozermapper.core.Mapper;
import com.fentador.base.dynamic.entity.DynamicRoute;
import com.fentador.base.dynamic.mapper.DynamicRouteMapper;
import com.fentador.base.dynamic.service.DynamicRouteService;
import com.fentador.base.pojo.gateway.dto.DynamicRouteDto;
import com.fentador.common.core.exception.IncloudException;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.context.ApplicationEventPublisherAware;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 *  服务实现类
 * </p>
 *
 */
@Service
public class DynamicRouteServiceImpl extends ServiceImpl<DynamicRouteMapper, DynamicRoute>
        implements DynamicRouteService, ApplicationEventPublisherAware {

    private final static Logger log = LoggerFactory.getLogger(DynamicRouteServiceImpl.class);

    @Autowired
    private Mapper dozerMapper;

    /**
     * Filled by Spring through setApplicationEventPublisher during bean creation.
     */
    private ApplicationEventPublisher publisher;

    @Override
    @Transactional
    public Boolean save(DynamicRouteDto dynamicRouteDto) {
        LambdaQueryWrapper<DynamicRoute> queryWrapper = new LambdaQueryWrapper<>();
        LambdaQueryWrapper<DynamicRoute> wrapper = queryWrapper.eq(DynamicRoute::getRouteId, dynamicRouteDto.getRouteId());
        // Any existing row with the same route ID makes save throw before Dozer runs, so nothing
        // is inserted.
        List<DynamicRoute> list = super.list(wrapper);
        if (ObjectUtil.isNotEmpty(list) && !list.isEmpty()) {
            throw new IncloudException("routeId重复！");
        }
        DynamicRoute dynamicRoute = dozerMapper.map(dynamicRouteDto, DynamicRoute.class);
        return super.save(dynamicRoute);
    }

    @Override
    @Transactional
    public Boolean delete(String routeId) {
        // Deletes every row matching the route ID and returns true only if at least one was
        // removed.
        return super.remove(
                new LambdaQueryWrapper<DynamicRoute>().eq(DynamicRoute::getRouteId, routeId)
        );
    }


    @Override
    public void setApplicationEventPublisher(ApplicationEventPublisher applicationEventPublisher) {
        // Spring calls this once while creating the bean; the publisher is then kept for the
        // bean's lifetime.
        this.publisher = applicationEventPublisher;
    }
}
