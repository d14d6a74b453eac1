/*
 * Manages model page records: it builds paged and list queries, looks up, creates, updates and
 * deletes pages, and renames the app code and app name across all pages of one app. Optional
 * filters come from the DTO and apply only when a field is set, and entities are mapped to VOs
 * through the injected Dozer mapper. Save and update both first run
 * getPageByAppCodeAndPageCodeQuery to keep each pageCode unique within an appCode. Update passes
 * its own id so that the row being edited is left out of that check. Reads mostly go through
 * modelPageMapper, while writes use the inherited ServiceImpl methods.
 */
package com.fentador.base.model.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.dozermapper.core.Mapper;
import com.fentador.base.model.entity.ModelPage;
import com.fentador.base.model.mapper.ModelPageMapper;
import com.fentador.base.model.service.ModelPageService;
import com.fentador.base.pojo.model.dto.ModelPageDto;
import com.fentador.base.pojo.model.vo.ModelPageVo;
import com.fentador.base.util.StringUtils;
import com.fentador.common.core.exception.IncloudException;
import com.fentador.common.core.util.DozerUtils;
import com.fentador.common.db.data.IModel;

import java.time.LocalDateTime;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * model 服务实现类
 *
 */
@Service
public class ModelPageServiceImpl extends ServiceImpl<ModelPageMapper, ModelPage> implements ModelPageService {
    private final static Logger log = LoggerFactory.getLogger(ModelPageServiceImpl.class);

    @Autowired
    private Mapper dozerMapper;

    @Autowired
    private ModelPageMapper modelPageMapper;

    @Override
    public Page list(ModelPageDto modelPageDto) {
        // Each eq condition is added only when its first argument is true, so a DTO with no filter
        // fields pages over every row.
        LambdaQueryWrapper<ModelPage> queryWrapper = new LambdaQueryWrapper<>();

        //查询条件
        queryWrapper.eq(StringUtils.isNotEmpty(modelPageDto.getPageName()),
                ModelPage::getPageName, modelPageDto.getPageName());
        queryWrapper.eq(StringUtils.isNotEmpty(modelPageDto.getPageCode()),
                ModelPage::getPageCode, modelPageDto.getPageCode());
        queryWrapper.eq(StringUtils.isNotEmpty(modelPageDto.getTargetUrl()),
                ModelPage::getTargetUrl, modelPageDto.getTargetUrl());
        // isEnable is tested only for null, not emptiness, so a false or zero value still filters.
        queryWrapper.eq(null != modelPageDto.getIsEnable(),
                ModelPage::getIsEnable, modelPageDto.getIsEnable());
        queryWrapper.eq(StringUtils.isNotEmpty(modelPageDto.getPageType()),
                ModelPage::getPageType, modelPageDto.getPageType());
        queryWrapper.eq(StringUtils.isNotEmpty(modelPageDto.getAppName()),
                ModelPage::getAppName, modelPageDto.getAppName());
        queryWrapper.eq(StringUtils.isNotEmpty(modelPageDto.getAppCode()),
                ModelPage::getAppCode, modelPageDto.getAppCode());
        queryWrapper.eq(ObjectUtil.isNotNull(modelPageDto.getIsTransform()),
                ModelPage::getIsTransform, modelPageDto.getIsTransform());

        // The Page from the DTO carries the page number and size, and selectPage fills in its
        // records and total count.
        Page<ModelPage> page = modelPageMapper.selectPage(modelPageDto.getPage(), queryWrapper);
        // The mapped page keeps the paging totals but holds ModelPageVo records instead of
        // entities.
        Page<ModelPageVo> pageVo = DozerUtils.mapPage(dozerMapper, page, ModelPageVo.class);

        log.debug("查询条数:" + pageVo.getTotal());

        return pageVo;
    }

    @Override
    public Page lists(ModelPageDto modelPageDto){

        // All filtering here is left to the mapper's getPageList query, which receives the whole
        // DTO as well as the page.
        Page<ModelPageVo> pageVo = modelPageMapper.getPageList(modelPageDto.getPage(), modelPageDto);

        log.debug("查询条数:" + pageVo.getTotal());

        return pageVo;
    }

    @Override
    public ModelPageVo get(Long id) {
        ModelPage modelPage = super.getById(id);

        ModelPageVo modelPageVo = null;
        // Returns null when no row has this id, rather than throwing.
        if (modelPage != null) {
            modelPageVo = dozerMapper.map(modelPage, ModelPageVo.class);
        }

        log.debug("查询成功");

        return modelPageVo;
    }

    @Override
    @Transactional
    public Boolean save(ModelPageDto modelPageDto) {
        // 查询是否有重复的 appCode 和 pageCode
        ModelPageVo pageByAppCodeAndPageCode = getPageByAppCodeAndPageCode(modelPageDto.getAppCode(), modelPageDto.getPageCode());
        // The duplicate check runs before mapping, so a clash throws and nothing is saved.
        if (ObjectUtil.isNotEmpty(pageByAppCodeAndPageCode)) {
            throw new IncloudException("同一个appCode下不能有重复的pageCode");
        }
        ModelPage modelPage = dozerMapper.map(modelPageDto, ModelPage.class);

        boolean result = super.save(modelPage);
        if (result) {
            log.debug("保存成功");
        }
        return result;
    }

    @Override
    @Transactional
    public Boolean update(ModelPageDto modelPageDto) {
        // 查询是否有重复的 appCode 和 pageCode
        ModelPageVo pageByAppCodeAndPageCode = getPageByAppCodeAndPageCodeQuery(modelPageDto.getAppCode(), modelPageDto.getPageCode(),modelPageDto.getId());
        // The DTO's id is excluded from the search, so a record that keeps its own codes is not a
        // duplicate. For example, row 5 with codes A/P conflicts only if another row also has A/P.
        if (ObjectUtil.isNotEmpty(pageByAppCodeAndPageCode)) {
            throw new IncloudException("同一个appCode下不能有重复的pageCode");
        }

        // The time is set on the DTO before mapping so that the entity carries it into updateById.
        modelPageDto.setUpdateTime(LocalDateTime.now());
        ModelPage modelPage = dozerMapper.map(modelPageDto, ModelPage.class);

        boolean result = super.updateById(modelPage);
        if (result) {
            log.debug("修改成功");
        }
        return result;
    }

    @Override
    @Transactional
    public void updateForApp(ModelPageDto modelPageDto) {
        LambdaUpdateWrapper<ModelPage> updateWrapper = new LambdaUpdateWrapper<>();
        // Each set clause applies only when its value is non-empty, and the where clause selects
        // every page with this appId, so all of that app's pages are rewritten together.
        updateWrapper.set(StrUtil.isNotEmpty(modelPageDto.getAppCode()), ModelPage::getAppCode, modelPageDto.getAppCode())
                .set(StrUtil.isNotEmpty(modelPageDto.getAppName()), ModelPage::getAppName, modelPageDto.getAppName())
                .eq(ModelPage::getAppId, modelPageDto.getAppId());

        // This is the inherited update that takes only a wrapper, with no entity.
        update(updateWrapper);
    }

    @Override
    @Transactional
    public Boolean delete(Long id) {
        boolean result = super.removeById(id);
        if (result) {
            log.debug("删除成功");
        }
        return result;
    }

    @Override
    public Boolean deleteByAppCodeAndPageCode(String appCode, String pageCode) {
        // Removes every row matching both codes and reports whether the delete succeeded.
        LambdaQueryWrapper<ModelPage> queryWrapper = queryWrapperByAppCodeAndPageCode(appCode, pageCode);
        return super.remove(queryWrapper);
    }

    /**
     * Package-private helper that always adds both equality conditions. Save, update and delete
     * share it so that they match records the same way.
     */
    LambdaQueryWrapper queryWrapperByAppCodeAndPageCode(String appCode, String pageCode) {
        LambdaQueryWrapper<ModelPage> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(ModelPage::getAppCode, appCode);
        queryWrapper.eq(ModelPage::getPageCode, pageCode);
        return queryWrapper;
    }

    @Override
    public ModelPageVo getPageByAppCodeAndPageCode(String appCode, String pageCode) {
        // Passing a null id means no row is excluded from the match.
        return getPageByAppCodeAndPageCodeQuery(appCode, pageCode, null);
    }

    public ModelPageVo getPageByAppCodeAndPageCodeQuery(String appCode, String pageCode, Long id) {
        LambdaQueryWrapper<ModelPage> queryWrapper = queryWrapperByAppCodeAndPageCode(appCode, pageCode);

        // The not-equal condition is added only when an id is given.
        queryWrapper.ne(ObjectUtil.isNotEmpty(id), IModel::getId, id);
        // selectOne expects at most one match, and the uniqueness check in save and update is
        // there to keep it that way.
        ModelPage modelPage = modelPageMapper.selectOne(queryWrapper);
        ModelPageVo modelPageVo = null;
        if (null != modelPage) {
            modelPageVo = dozerMapper.map(modelPage, ModelPageVo.class);
        }

        return modelPageVo;
    }

    @Override
    public List<ModelPageVo> selectList(ModelPageDto modelPageDto) {
        LambdaQueryWrapper<ModelPage> modelPageQueryWrapper = new LambdaQueryWrapper<>();
        // Filters only by appId, so every other DTO field is ignored.
        modelPageQueryWrapper.eq(ModelPage::getAppId, modelPageDto.getAppId());
        List<ModelPage> mdmCptsList = modelPageMapper.selectList(modelPageQueryWrapper);
        // An empty result returns null instead of an empty list, so callers must check for null.
        if (CollectionUtil.isNotEmpty(mdmCptsList)) {
            List<ModelPageVo> projectjcs = DozerUtils.mapList(dozerMapper, mdmCptsList, ModelPageVo.class);
            return projectjcs;
        }
        return null;
    }
}
