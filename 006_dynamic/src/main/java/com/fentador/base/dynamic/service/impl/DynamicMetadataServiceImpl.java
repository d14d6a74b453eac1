/*
 * Implements the metadata service on MyBatis-Plus ServiceImpl, mapping DTOs to entities with Dozer
 * and selecting or deleting rows by route ID.
 */
package com.fentador.base.dynamic.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.dozermapper.core.Mapper;
import com.fentador.base.dynamic.entity.DynamicMetadata;
import com.fentador.base.dynamic.mapper.DynamicMetadataMapper;
import com.fentador.base.dynamic.service.DynamicMetadataService;
import com.fentador.base.pojo.dynamic.dto.DynamicMetadataDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DynamicMetadataServiceImpl extends ServiceImpl<DynamicMetadataMapper, DynamicMetadata> implements DynamicMetadataService {

    private final static Logger log = LoggerFactory.getLogger(DynamicMetadataServiceImpl.class);

    @Autowired
    private Mapper dozerMapper;

    @Override
    @Transactional
    public Boolean save(DynamicMetadataDto dynamicMetadataDto) {
        // Dozer copies the DTO into a new entity, and the inherited save reports whether the
        // insert succeeded.
        return super.save(dozerMapper.map(dynamicMetadataDto, DynamicMetadata.class));
    }

    @Override
    public DynamicMetadata get(String routeId) {
        // getOne with a wrapper throws when more than one row matches the route ID and returns
        // null when none does.
        return super.getOne(
                new LambdaQueryWrapper<DynamicMetadata>().eq(DynamicMetadata::getRouteId, routeId)
        );
    }

    @Override
    @Transactional
    public Boolean delete(String routeId) {
        // Removes every row with this route ID; the result is true only if at least one row was
        // deleted.
        return super.remove(
                new LambdaQueryWrapper<DynamicMetadata>().eq(DynamicMetadata::getRouteId, routeId)
        );
    }
}
