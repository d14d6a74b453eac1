/*
 * Manages data-permission rules, each tying a role and a page to a SQL condition expression,
 * together with the ordered target rows the target service stores under the rule's id. Save,
 * update and delete each run in one @Transactional method and keep three things in step: the rule
 * row, its targets, and a Redis entry that maps the rule's form list URL to its page id.
 * getPageIdByApiMthPath reads that Redis entry back by path. getDataPermissionSQL ORs together the
 * expressions of the current user's roles for a page and fills in user placeholders. Queries use
 * MyBatis-Plus lambda wrappers whose optional filters are skipped when the DTO field is empty.
 */
package com.fentador.base.permission.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.dozermapper.core.Mapper;
import com.fentador.base.permission.entity.BusinessResource;
import com.fentador.base.permission.mapper.BusinessResourceMapper;
import com.fentador.base.permission.service.BusinessResourceService;
import com.fentador.base.permission.service.BusinessTargetService;
import com.fentador.base.pojo.common.vo.LoginAppUser;
import com.fentador.base.pojo.permission.dto.BusinessResourceDto;
import com.fentador.base.pojo.permission.vo.BusinessResourceVo;
import com.fentador.base.util.AppUserUtil;
import com.fentador.common.core.exception.IncloudException;
import com.fentador.common.core.util.DozerUtils;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.ObjectUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 数据权限分解表 服务实现类
 */
@Slf4j
@Service
@RequiredArgsConstructor(onConstructor = @__(@Autowired))
public class BusinessResourceServiceImpl extends ServiceImpl<BusinessResourceMapper, BusinessResource> implements BusinessResourceService {

    /**
     * Prefix of every Redis key this class reads or writes; the full key is the prefix followed by
     * a form list URL, e.g. "/order/list" gives "datapermission:/order/list".
     */
    private final String REDIS_KEY = "datapermission:";

    private final Mapper dozerMapper;
    private final BusinessTargetService businessTargetService;
    /**
     * Untyped template, so cached values come back as Object and getPageIdByApiMthPath casts them
     * to Long.
     */
    private final RedisTemplate redisTemplate;

    /**
     * Lists pages that have rules rather than single rules: only the page and app columns are
     * selected and grouped, so several role rules on one page collapse into one row. Page id and
     * app code match exactly, page code and name match as substrings, and each filter applies only
     * when its DTO value is non-empty.
     */
    @Override
    public Page<BusinessResourceVo> pageByBusiness(BusinessResourceDto businessResourceDto) {
        log.info("分页查询业务权限源根据业务分组:{}", businessResourceDto);
        //分页信息
        Page<BusinessResource> page = super.page(businessResourceDto.getPage(),
                new LambdaQueryWrapper<BusinessResource>()
                        .select(BusinessResource::getPageId, BusinessResource::getPageCode,
                                BusinessResource::getPageName, BusinessResource::getAppCode)
                        //页面ID
                        .eq(ObjectUtils.isNotEmpty(businessResourceDto.getPageId()),
                                BusinessResource::getPageId, businessResourceDto.getPageId())
                        //页面编码
                        .like(ObjectUtils.isNotEmpty(businessResourceDto.getPageCode()),
                                BusinessResource::getPageCode, businessResourceDto.getPageCode())
                        //页面名称
                        .like(ObjectUtils.isNotEmpty(businessResourceDto.getPageName()),
                                BusinessResource::getPageName, businessResourceDto.getPageName())
                        //应用编码
                        .eq(ObjectUtils.isNotEmpty(businessResourceDto.getAppCode()),
                                BusinessResource::getAppCode, businessResourceDto.getAppCode())
                        .groupBy(BusinessResource::getPageId,
                                BusinessResource::getPageCode, BusinessResource::getPageName,
                                BusinessResource::getAppCode)
        );
        return DozerUtils.mapPage(dozerMapper, page, BusinessResourceVo.class);
    }


    /**
     * Pages single rules, newest first by create time. Each filter is added only when its DTO
     * value is not null or empty, so a DTO with none set pages every rule.
     */
    @Override
    public Page<BusinessResourceVo> page(BusinessResourceDto businessResourceDto) {

        log.info("获取详情分页信息:{}", businessResourceDto);

        //分页信息
        Page<BusinessResource> page = super.page(businessResourceDto.getPage(),
                new LambdaQueryWrapper<BusinessResource>()
                        //授权角色
                        .eq(ObjectUtils.isNotEmpty(businessResourceDto.getRoleId()),
                                BusinessResource::getRoleId, businessResourceDto.getRoleId())
                        //页面ID
                        .eq(ObjectUtils.isNotEmpty(businessResourceDto.getPageId()),
                                BusinessResource::getPageId, businessResourceDto.getPageId())
                        //授权系统
                        .eq(ObjectUtils.isNotEmpty(businessResourceDto.getAppId()),
                                BusinessResource::getAppId, businessResourceDto.getAppId())
                        //排序
                        .orderByDesc(BusinessResource::getCreateTime));

        //映射并返回
        return DozerUtils.mapPage(dozerMapper, page, BusinessResourceVo.class);
    }

    /**
     * Same filters and ordering as page, but returns all matches unpaged; with no filter set it
     * loads the whole table.
     */
    @Override
    public List<BusinessResourceVo> list(BusinessResourceDto businessResourceDto) {

        log.info("列表获取业务权限源信息:{}", businessResourceDto);

        //列表信息
        List<BusinessResource> list = super.list(new LambdaQueryWrapper<BusinessResource>()
                //授权角色
                .eq(ObjectUtils.isNotEmpty(businessResourceDto.getRoleId()),
                        BusinessResource::getRoleId, businessResourceDto.getRoleId())
                //页面ID
                .eq(ObjectUtils.isNotEmpty(businessResourceDto.getPageId()),
                        BusinessResource::getPageId, businessResourceDto.getPageId())
                //授权系统
                .eq(ObjectUtils.isNotEmpty(businessResourceDto.getAppId()),
                        BusinessResource::getAppId, businessResourceDto.getAppId())
                //排序
                .orderByDesc(BusinessResource::getCreateTime));

        return DozerUtils.mapList(dozerMapper, list, BusinessResourceVo.class);
    }

    /**
     * Throws IncloudException when no rule has this id; otherwise the mapped rule gets its
     * targets, loaded by the same id, attached.
     */
    @Override
    public BusinessResourceVo get(Long id) {
        log.info("获取权限详细信息:{}", id);
        //信息组装
        BusinessResourceVo businessResourceVo = dozerMapper.map(Optional.ofNullable(super.getById(id))
                .orElseThrow(() -> new IncloudException("未找到信息")), BusinessResourceVo.class);
        businessResourceVo.setTargetList(businessTargetService.getBusinessTargetsByResourceId(id));
        return businessResourceVo;
    }

    /**
     * Insert order matters: the targets are saved with the id that MyBatis-Plus fills into the
     * entity during super.save, so they cannot be written first. The Redis entry is then set so
     * the form list URL resolves to this rule's page id.
     */
    @Override
    @Transactional
    public Boolean save(BusinessResourceDto businessResourceDto) {

        log.info("新增数据授权信息:{},{},{}",businessResourceDto.getId(), businessResourceDto.getRoleName(),businessResourceDto.getPageName());
        BusinessResource businessResource = dozerMapper.map(businessResourceDto, BusinessResource.class);
        boolean result = super.save(businessResource);
        //保存条件
        businessTargetService.saveBusinessTargets(businessResource.getId(), businessResourceDto.getTargetList());

        //加载缓存
        redisTemplate.opsForValue().set(REDIS_KEY + businessResourceDto.getFormListUrl(),
                businessResourceDto.getPageId());

        return result;
    }

    /**
     * Loads the stored row first because its old form list URL is needed for the cache cleanup.
     * Targets are replaced whole: all are deleted, then the DTO list is reinserted with sort
     * numbers starting again at 1. Throws IncloudException when the id is unknown.
     */
    @Override
    @Transactional
    public Boolean update(BusinessResourceDto businessResourceDto) {
        log.info("修改授权信息:{},{},{}",businessResourceDto.getId(), businessResourceDto.getRoleName(),businessResourceDto.getPageName());
        //查询原始数据
        BusinessResource businessResource = Optional.ofNullable(super.getById(businessResourceDto.getId()))
                .orElseThrow(() -> new IncloudException("未找到信息"));
        //删除条件
        businessTargetService.delBusinessTargetByResourceId(businessResourceDto.getId());
        //保存条件
        businessTargetService.saveBusinessTargets(businessResourceDto.getId(), businessResourceDto.getTargetList());
        //删除以前缓存（别的规则仍用此地址时保留）
        delCacheUnlessShared(businessResource);
        //更新缓存
        redisTemplate.opsForValue().set(REDIS_KEY + businessResourceDto.getFormListUrl(), businessResourceDto.getPageId());

        // The returned value is only the row update's result; the target and cache steps above do
        // not change it.
        return super.updateById(dozerMapper.map(businessResourceDto, BusinessResource.class));

    }

    /**
     * Removes the targets, then the cache entry unless another rule shares the URL, then the row.
     * Throws IncloudException when the id is unknown.
     */
    @Override
    @Transactional
    public Boolean delete(Long id) {
        log.info("删除授权信息:{}", id);
        //查询原始数据
        BusinessResource businessResource =  Optional.ofNullable(super.getById(id))
                .orElseThrow(() -> new IncloudException("未找到信息"));
        //删除目标信息
        businessTargetService.delBusinessTargetByResourceId(id);
        //删除以前缓存（别的规则仍用此地址时保留）
        delCacheUnlessShared(businessResource);

        return super.removeById(id);
    }


    @Override
    public String getDataPermissionSQL(Long pageId) {

        log.info("获取数据权限SQL语句:{}", pageId);
        LoginAppUser appUser = AppUserUtil.getLoginAppUser();

        // A null page or a user with no roles returns "" before any query, so the role IN filter
        // is never built from an empty collection.
        if (ObjectUtil.isNull(pageId) || CollectionUtil.isEmpty(appUser.getRoles())) {
            return "";
        }

        //查询所有策略
        List<BusinessResource> list = super.list(Wrappers.<BusinessResource>lambdaQuery()
                        .select(BusinessResource::getConditionalExpression)
                        .eq(BusinessResource::getPageId, pageId)
                        .in(BusinessResource::getRoleId, appUser.getRoles())
                        );

        // Each non-empty expression gets its own parentheses before joining with or, so "x = 1 and
        // y = 2" with "z = 3" becomes "( x = 1 and y = 2 ) or ( z = 3 )" and keeps its grouping.
        String conditionalExpression = list.stream()
                .filter(x -> StrUtil.isNotEmpty(x.getConditionalExpression()))
                .map(x -> "( " +  x.getConditionalExpression() + " )")
                .collect(Collectors.joining(" or "));

        log.info("SQL语句为:{}",conditionalExpression);
        // Also "" when rules exist but all their expressions are empty.
        if (StrUtil.isEmpty(conditionalExpression)) {
            return "";
        }else {
            //替换当前用户相关占位符
            return String.format("( %s )", conditionalExpression)
                    .replaceAll("@appUserId", String.valueOf(appUser.getId()))
                    .replaceAll("@appUserDeptId", String.valueOf(appUser.getParentDeptId()))
                    .replaceAll("@appUserOrgId", String.valueOf(appUser.getParentOrgId()));
        }
    }


    /**
     * Returns null when no rule has cached this path; the path must equal a stored form list URL
     * exactly.
     */
    @Override
    public Long getPageIdByApiMthPath(String apiMthPath) {

        log.info("根据缓存获取PageId:{}", apiMthPath);

        //获取缓存
        return (Long) redisTemplate.opsForValue().get(REDIS_KEY + apiMthPath);
    }

    /**
     * 检查是否在sql注入风险
     *
     * @param sql 待检查的语句
     * @return true：有注入风险；false：安全
     */
    private boolean sqlValidate(String sql) {
        if (StrUtil.isNotEmpty(sql)) {
            String badStr = ".*(\\b(select|insert|into|update|delete|from|where|and|or|trancate|drop|execute|" +
                    "like|grant|use|union|order|by)\\b).*";
            return sql.toLowerCase().matches(badStr);
        }
        return false;
    }

    /**
     * 删除规则地址的缓存，别的规则仍用此地址时保留
     */
    private void delCacheUnlessShared(BusinessResource businessResource) {
        // Counts rules other than this one (its own id is excluded) with the same form list URL;
        // the key is deleted only when none remain, since rules sharing a URL share one key.
        // Example: with two rules on "/order/list", deleting one keeps the key.
        if (super.count(Wrappers.<BusinessResource>lambdaQuery().eq(BusinessResource::getFormListUrl, businessResource.getFormListUrl())
                .ne(BusinessResource::getId, businessResource.getId())) == 0) {
            redisTemplate.delete(REDIS_KEY + businessResource.getFormListUrl());
        }
    }
}
