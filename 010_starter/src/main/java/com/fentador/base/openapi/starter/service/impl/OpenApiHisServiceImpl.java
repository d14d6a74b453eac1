/*
 * Serves list, lookup, create, update and delete over the OpenAPI interface history table through
 * MyBatis-Plus, converting between DTOs, entities and view objects with Dozer. Both query methods
 * build the same filter from the DTO's non-empty fields and leave out the content column; list
 * returns one page while lists returns every matching row. Each write method runs in a transaction
 * and logs at debug level only when the inherited service reports success.
 */
package com.fentador.base.openapi.starter.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.dozermapper.core.Mapper;
import com.fentador.base.openapi.starter.dto.OpenapiInterfacesHisDto;
import com.fentador.base.openapi.starter.entitiy.OpenapiInterfaces;
import com.fentador.base.openapi.starter.entitiy.OpenapiInterfacesHis;
import com.fentador.base.openapi.starter.mapper.OpenapiInterfacesHisMapper;
import com.fentador.base.openapi.starter.service.OpenApiHisService;
import com.fentador.base.openapi.starter.vo.OpenapiInterfacesHisVo;
import com.fentador.common.core.util.DozerUtils;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * OpenApi发布比对记录表 服务实现类
 * </p>
 */
public class OpenApiHisServiceImpl extends ServiceImpl<OpenapiInterfacesHisMapper, OpenapiInterfacesHis> implements OpenApiHisService {
    private static final Logger log = LoggerFactory.getLogger(OpenApiHisServiceImpl.class);

    /**
     * Dozer mapper used for every DTO-to-entity and entity-to-view-object conversion in this
     * class.
     */
    @Autowired
    private Mapper dozerMapper;

    /**
     * Used directly for the filtered queries; single-row reads and writes go through the inherited
     * ServiceImpl methods instead.
     */
    @Autowired
    private OpenapiInterfacesHisMapper openapiInterfacesHisMapper;

    /**
     * Returns one page of history rows as view objects, using the paging settings carried on the
     * DTO.
     */
    @Override
    public Page list(OpenapiInterfacesHisDto openapiInterfacesHisDto) {
        LambdaQueryWrapper<OpenapiInterfacesHis> queryWrapper = new LambdaQueryWrapper<OpenapiInterfacesHis>();
        // Each condition is added only when its DTO field is neither null nor empty, so a DTO with
        // no filters matches every row; eq fields need an exact match.
        queryWrapper.eq(StrUtil.isNotEmpty(openapiInterfacesHisDto.getRouteId()), OpenapiInterfacesHis::getRouteId, openapiInterfacesHisDto.getRouteId());
        // Selects every mapped column except content, so returned rows carry no content value; get
        // reads the full row instead.
        queryWrapper.select(OpenapiInterfacesHis.class, info -> !info.getColumn().equals("content"));
        queryWrapper.eq(StrUtil.isNotEmpty(openapiInterfacesHisDto.getSysCode()), OpenapiInterfacesHis::getSysCode, openapiInterfacesHisDto.getSysCode());
        // like conditions match anywhere in the column, for example sysName "pay" matches a stored
        // "alipay".
        queryWrapper.like(StrUtil.isNotEmpty(openapiInterfacesHisDto.getSysName()), OpenapiInterfacesHis::getSysName, openapiInterfacesHisDto.getSysName());
        queryWrapper.like(StrUtil.isNotEmpty(openapiInterfacesHisDto.getCtlName()), OpenapiInterfacesHis::getCtlName, openapiInterfacesHisDto.getCtlName());
        queryWrapper.eq(StrUtil.isNotEmpty(openapiInterfacesHisDto.getCtlClazz()), OpenapiInterfacesHis::getCtlClazz, openapiInterfacesHisDto.getCtlClazz());
        queryWrapper.like(StrUtil.isNotEmpty(openapiInterfacesHisDto.getMthPath()), OpenapiInterfacesHis::getMthPath, openapiInterfacesHisDto.getMthPath());
        queryWrapper.eq(StrUtil.isNotEmpty(openapiInterfacesHisDto.getMthMethod()), OpenapiInterfacesHis::getMthMethod, openapiInterfacesHisDto.getMthMethod());
        queryWrapper.like(StrUtil.isNotEmpty(openapiInterfacesHisDto.getMthDescription()), OpenapiInterfacesHis::getMthDescription, openapiInterfacesHisDto.getMthDescription());
        queryWrapper.eq(StrUtil.isNotEmpty(openapiInterfacesHisDto.getOnOff()), OpenapiInterfacesHis::getOnOff, openapiInterfacesHisDto.getOnOff());
        queryWrapper.eq(StrUtil.isNotEmpty(openapiInterfacesHisDto.getIsLine()), OpenapiInterfacesHis::getIsLine, openapiInterfacesHisDto.getIsLine());
        // selectPage runs the filter against the DTO's page object and returns it holding that
        // page's records; the raw cast lets it be used as a typed Page.
        Page<OpenapiInterfacesHis> page = (Page) openapiInterfacesHisMapper.selectPage(openapiInterfacesHisDto.getPage(), queryWrapper);
        // The rows are mapped to OpenapiInterfacesHisVo, so callers receive that type inside the
        // page.
        Page<OpenapiInterfacesHisVo> pageVo = DozerUtils.mapPage(dozerMapper, page, OpenapiInterfacesHisVo.class);
        // Total counts matching rows across all pages, not just the rows in this page.
        log.debug("查询条数:" + pageVo.getTotal());
        return pageVo;
    }

    /**
     * Returns every matching row as view objects, built from the same filter and column selection
     * as list.
     */
    @Override
    public List<OpenapiInterfacesHisVo> lists(OpenapiInterfacesHisDto openapiInterfacesHisDto) {
        LambdaQueryWrapper<OpenapiInterfacesHis> queryWrapper = new LambdaQueryWrapper<OpenapiInterfacesHis>();
        queryWrapper.eq(StrUtil.isNotEmpty(openapiInterfacesHisDto.getRouteId()), OpenapiInterfacesHis::getRouteId, openapiInterfacesHisDto.getRouteId());
        queryWrapper.select(OpenapiInterfacesHis.class, info -> !info.getColumn().equals("content"));
        queryWrapper.eq(StrUtil.isNotEmpty(openapiInterfacesHisDto.getSysCode()), OpenapiInterfacesHis::getSysCode, openapiInterfacesHisDto.getSysCode());
        queryWrapper.like(StrUtil.isNotEmpty(openapiInterfacesHisDto.getSysName()), OpenapiInterfacesHis::getSysName, openapiInterfacesHisDto.getSysName());
        queryWrapper.like(StrUtil.isNotEmpty(openapiInterfacesHisDto.getCtlName()), OpenapiInterfacesHis::getCtlName, openapiInterfacesHisDto.getCtlName());
        queryWrapper.eq(StrUtil.isNotEmpty(openapiInterfacesHisDto.getCtlClazz()), OpenapiInterfacesHis::getCtlClazz, openapiInterfacesHisDto.getCtlClazz());
        queryWrapper.like(StrUtil.isNotEmpty(openapiInterfacesHisDto.getMthPath()), OpenapiInterfacesHis::getMthPath, openapiInterfacesHisDto.getMthPath());
        queryWrapper.eq(StrUtil.isNotEmpty(openapiInterfacesHisDto.getMthMethod()), OpenapiInterfacesHis::getMthMethod, openapiInterfacesHisDto.getMthMethod());
        queryWrapper.like(StrUtil.isNotEmpty(openapiInterfacesHisDto.getMthDescription()), OpenapiInterfacesHis::getMthDescription, openapiInterfacesHisDto.getMthDescription());
        queryWrapper.eq(StrUtil.isNotEmpty(openapiInterfacesHisDto.getOnOff()), OpenapiInterfacesHis::getOnOff, openapiInterfacesHisDto.getOnOff());
        queryWrapper.eq(StrUtil.isNotEmpty(openapiInterfacesHisDto.getIsLine()), OpenapiInterfacesHis::getIsLine, openapiInterfacesHisDto.getIsLine());
        Page<OpenapiInterfaces> page = (Page) openapiInterfacesHisMapper.selectPage(openapiInterfacesHisDto.getPage(), queryWrapper);
        // Runs the filter with no page limit, so the result size grows with the number of matching
        // rows.
        List<OpenapiInterfacesHis> list = openapiInterfacesHisMapper.selectList(queryWrapper);
        List<OpenapiInterfacesHisVo> listVo = new ArrayList<>();
        // When nothing matches, listVo stays a new empty list, so callers get an empty list rather
        // than null.
        if (CollectionUtil.isNotEmpty(list)) {
            listVo = DozerUtils.mapList(dozerMapper, list, OpenapiInterfacesHisVo.class);
        }
        return listVo;
    }

    /**
     * Looks up one row by primary key with all its columns and returns null when no row has that
     * id.
     */
    @Override
    public OpenapiInterfacesHisVo get(Long id) {
        OpenapiInterfacesHis openapiInterfacesHis = super.getById(id);
        OpenapiInterfacesHisVo openapiInterfacesHisVo = null;
        if (openapiInterfacesHis != null) {
            openapiInterfacesHisVo = dozerMapper.map(openapiInterfacesHis, OpenapiInterfacesHisVo.class);
        }
        log.debug("查询成功");
        return openapiInterfacesHisVo;
    }

    @Override
    @Transactional
    public Boolean save(OpenapiInterfacesHisDto openapiInterfacesHisDto) {
        // The DTO is mapped into a new entity, which the inherited save inserts inside the
        // transaction.
        OpenapiInterfacesHis openapiInterfacesHis = dozerMapper.map(openapiInterfacesHisDto, OpenapiInterfacesHis.class);
        boolean result = super.save(openapiInterfacesHis);
        if (result) {
            log.debug("保存成功");
        }
        return result;
    }

    @Override
    @Transactional
    public Boolean update(OpenapiInterfacesHisDto openapiInterfacesHisDto) {
        // The timestamp is set on the DTO before mapping so the new entity carries it; setting it
        // after mapping would leave the entity unchanged.
        openapiInterfacesHisDto.setUpdateTime(LocalDateTime.now());
        OpenapiInterfacesHis openapiInterfacesHis = dozerMapper.map(openapiInterfacesHisDto, OpenapiInterfacesHis.class);
        // Updates the row whose id matches the mapped entity; false means the inherited service
        // reported no row updated.
        boolean result = super.updateById(openapiInterfacesHis);
        if (result) {
            log.debug("修改成功");
        }
        return result;
    }

    @Override
    @Transactional
    public Boolean delete(Long id) {
        // Deletes by primary key; when the inherited service reports nothing removed, false is
        // returned and no log line is written.
        boolean result = super.removeById(id);
        if (result) {
            log.debug("删除成功");
        }
        return result;
    }

}
