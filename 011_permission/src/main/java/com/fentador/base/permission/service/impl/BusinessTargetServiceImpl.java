/*
 * Stores and loads the target rows of a data-permission rule, keyed by the rule's resource id. A
 * rule's targets are replaced as a whole: the resource service deletes all of them and then saves
 * the new list, numbered in list order.
 */
package com.fentador.base.permission.service.impl;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.dozermapper.core.Mapper;
import com.fentador.base.permission.entity.BusinessTarget;
import com.fentador.base.permission.mapper.BusinessTargetMapper;
import com.fentador.base.permission.service.BusinessTargetService;
import com.fentador.base.pojo.permission.dto.BusinessTargetDto;
import com.fentador.base.pojo.permission.vo.BusinessTargetVo;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 目标范围表 服务实现类
 * </p>
 */
@Slf4j
@Service
@RequiredArgsConstructor(onConstructor = @__(@Autowired))
public class BusinessTargetServiceImpl extends ServiceImpl<BusinessTargetMapper, BusinessTarget> implements BusinessTargetService {

    private final Mapper dozerMapper;

    @Override
    @Transactional
    public boolean saveBusinessTargets(Long resourceId, List<BusinessTargetDto> targets) {
        // targets must not be null, since its size is read here before anything is saved.
        log.info("保存目标信息:{},条目数:{}", resourceId, targets.size());
        //序号
        AtomicInteger idx = new AtomicInteger(1);
        //保存目标
        targets.stream()
                .map(todoFunDto -> {
                    //dto转Entity
                    BusinessTarget target = dozerMapper.map(todoFunDto, BusinessTarget.class);
                    // Sort numbers start at 1 and follow list order, so three targets get 1, 2 and
                    // 3; each is inserted with its own call.
                    target.setSort(idx.get());
                    idx.set(idx.get() + 1);
                    // The given resource id is set after mapping, so any resource id carried by
                    // the DTO is replaced.
                    target.setResourceId(resourceId);
                    return target;
                }).forEach(baseMapper::insert);
        // Returns true whenever it finishes; a failed insert shows up only as an exception.
        return true;
    }

    @Override
    @Transactional
    public boolean delBusinessTargetByResourceId(Long resourceId) {
        log.info("删除目标信息:{}", resourceId);
        // True only when at least one row was deleted, so a resource with no targets gives false;
        // update and delete ignore this result.
        return baseMapper.delete(Wrappers.<BusinessTarget>lambdaQuery()
                .in(BusinessTarget::getResourceId, resourceId)) > 0;
    }

    @Override
    public List<BusinessTargetVo> getBusinessTargetsByResourceId(Long resourceId) {
        log.info("获取目标信息:{}", resourceId);
        // Returns an empty list when the resource has no targets; no ORDER BY is applied, so
        // results are not ordered by sort.
        return baseMapper.selectList(Wrappers.<BusinessTarget>lambdaQuery()
                .eq(BusinessTarget::getResourceId, resourceId))
                .stream()
                .map(businessTarget -> (BusinessTargetVo) dozerMapper.map(businessTarget, BusinessTargetVo.class))
                .collect(Collectors.toList());
    }
}
