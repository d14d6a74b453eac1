/*
 * Declares entity service operations on top of IService: paging, a hutool tree per application id,
 * save and edit that return the resulting view, and methods that take an entity id with a dsId
 * data source.
 */
package com.fentador.base.model.service;

import cn.hutool.core.lang.tree.Tree;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.fentador.base.model.entity.ModelingEntity;
import com.fentador.base.pojo.model.dto.ModelingEntityDto;
import com.fentador.base.pojo.model.vo.ModelingEntityVo;
import com.fentador.base.pojo.model.vo.ModelingFieldVo;
import com.fentador.common.code.entity.ModelConfig;

import java.util.List;

/**
 * <p>
 * 实体表 服务类
 * </p>
 *
 */
public interface ModelingEntityService extends IService<ModelingEntity> {


    Page<ModelingEntityVo> page(ModelingEntityDto modelingEntityDto);

    /**
     * Tree<String> is hutool's tree node with String ids.
     */
    List<Tree<String>> entityTree(Long appId);

    ModelingEntityVo save(ModelingEntityDto modelingEntityDto);

    ModelingEntityVo edit(ModelingEntityDto modelingEntityDto);

    boolean del(Long id);

    ModelConfig getModelConfig(Long id, String dsId);

    boolean createDynamic(Long id, String dsId);

    List<ModelingFieldVo> syncColumn(Long id);

    boolean delDynamic(Long id);

    /**
     * releaseSwitch is a boxed Integer, so callers can pass null.
     */
    boolean upInterfaceRelease(String code, Integer releaseSwitch);
}
