/*
 * Manages application categories (MdmAppType rows): fuzzy name search, paged or full, lookup by
 * id, and create, update and delete. Create and update first run checkTypeName so a category name
 * stays unique. Renaming a category also pushes the new name to its apps through MdmAppService.
 * Delete is refused while any app still belongs to the category.
 */
package com.fentador.base.mdm.service.impl;

import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.dozermapper.core.Mapper;
import com.fentador.base.mdm.entity.MdmAppType;
import com.fentador.base.mdm.mapper.MdmAppTypeMapper;
import com.fentador.base.mdm.service.MdmAppService;
import com.fentador.base.mdm.service.MdmAppTypeService;
import com.fentador.base.pojo.mdm.dto.MdmAppTypeDto;
import com.fentador.base.pojo.mdm.vo.MdmAppTypeVo;
import com.fentador.base.pojo.mdm.vo.MdmAppVo;
import com.fentador.common.core.exception.IncloudException;
import com.fentador.common.core.util.DozerUtils;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 应用分类 服务实现类
 * </p>
 */
@Service
public class MdmAppTypeServiceImpl extends ServiceImpl<MdmAppTypeMapper, MdmAppType> implements MdmAppTypeService {

    private static final Logger log = LoggerFactory.getLogger(MdmAppTypeServiceImpl.class);

    /**
     * Dozer mapper that copies DTOs into entities before writes and entities into VOs on reads.
     */
    @Autowired
    private Mapper dozerMapper;
    @Autowired
    MdmAppService mdmAppService;
    @Override
    public Page<MdmAppTypeVo> page(MdmAppTypeDto mdmAppTypeDto) {
        LambdaQueryWrapper<MdmAppType> queryWrapper = new LambdaQueryWrapper<>();
        // The LIKE filter on typeName is added only when the name is non-empty; without it the
        // page covers every category.
        queryWrapper.like(StrUtil.isNotEmpty(mdmAppTypeDto.getTypeName()), MdmAppType::getTypeName, mdmAppTypeDto.getTypeName());
        Page<MdmAppTypeVo> pageVo = DozerUtils.mapPage(dozerMapper, super.page(mdmAppTypeDto.getPage(), queryWrapper), MdmAppTypeVo.class);log.debug("查询条数:" + pageVo.getTotal());
        return pageVo;
    }

    @Override
    public List<MdmAppTypeVo> list(MdmAppTypeDto mdmAppTypeDto) {
        LambdaQueryWrapper<MdmAppType> queryWrapper = new LambdaQueryWrapper<>();
        // Same optional LIKE filter as page, but unpaged and sorted by name descending.
        queryWrapper.like(StrUtil.isNotEmpty(mdmAppTypeDto.getTypeName()), MdmAppType::getTypeName, mdmAppTypeDto.getTypeName())
                .orderByDesc(MdmAppType::getTypeName);
        List<MdmAppTypeVo> mdmAppTypeVos = DozerUtils.mapList(dozerMapper, super.list(queryWrapper), MdmAppTypeVo.class);
        log.debug("查询条数:" + mdmAppTypeVos.size());
        return mdmAppTypeVos;
    }

    @Override
    public MdmAppTypeVo get(Long id) {
        // A missing id gives null here, so the method returns null instead of throwing.
        MdmAppType mdmAppType = Optional.ofNullable(super.getById(id)).orElse(null);
        return ObjectUtil.isNotEmpty(mdmAppType) ? dozerMapper.map(mdmAppType, MdmAppTypeVo.class) : null;
    }

    @Transactional
    @Override
    public Boolean save(MdmAppTypeDto mdmAppTypeDto) {
        // A null id excludes no row, so any existing category with this name makes the save fail.
        checkTypeName(mdmAppTypeDto.getTypeName(),null);
        return super.save(dozerMapper.map(mdmAppTypeDto, MdmAppType.class));
    }

    /**
     * 验证应用分类名称是否重复
     * @param typeName
     * @param id
     */
    void checkTypeName(String typeName, Long id){
        LambdaQueryWrapper<MdmAppType> queryWrapper = new LambdaQueryWrapper<>();
        // The ne on id is added only for a non-empty id, so an update may keep its own name; e.g.
        // saving id 5 with a name held only by id 5 passes, while a name held by id 7 throws.
        queryWrapper.eq(MdmAppType::getTypeName, typeName)
                .ne(ObjectUtil.isNotEmpty(id),MdmAppType::getId, id);
        List<MdmAppType> list = list(queryWrapper);
        if (ObjectUtil.isNotEmpty(list) && !list.isEmpty()){
            throw new IncloudException("typeName: {} 已经存存！" , typeName);
        }
    }

    @Transactional
    @Override
    public Boolean update(MdmAppTypeDto mdmAppTypeDto) {
        // The name check runs before the existence check, so updating an unknown id with a taken
        // name fails on the name first.
        checkTypeName(mdmAppTypeDto.getTypeName(), mdmAppTypeDto.getId());
        MdmAppType byId = getById(mdmAppTypeDto.getId());
        // Hutool's Assert throws IllegalArgumentException when no category has the DTO's id.
        Assert.notNull(byId,"更新内容为空！");
        // Apps are rewritten only when the name really changes; being transactional, a runtime
        // failure in updateById also rolls back that rename.
        if(!byId.getTypeName().equals(mdmAppTypeDto.getTypeName())){
            mdmAppService.updateByAppTypeId(mdmAppTypeDto.getId(),mdmAppTypeDto.getTypeName());
        }
        mdmAppTypeDto.setUpdateTime(LocalDateTime.now());
        return super.updateById(dozerMapper.map(mdmAppTypeDto, MdmAppType.class));
    }

    @Transactional
    @Override
    public Boolean delete(Long id) {
        // Any app left under the category keeps it; a null or empty result lets removeById
        // proceed.
        List<MdmAppVo> byAppTypeId = mdmAppService.getByAppTypeId(id);
        if(byAppTypeId != null && !byAppTypeId.isEmpty()){
            throw new IncloudException("当前分类下有应用，不能删除！");
        }
        return super.removeById(id);
    }
}
