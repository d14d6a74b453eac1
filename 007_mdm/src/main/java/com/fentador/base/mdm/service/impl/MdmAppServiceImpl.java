/*
 * Implements the app registry service on MyBatis-Plus, with Dozer mapping entities to view
 * objects. It offers filtered paging, grouping of apps by type into a map or a root, type and app
 * tree, and create, update and delete guarded by checks. Save and update first reject a name or
 * code clash through checkAppNameAndCode, and update also publishes an "updateAppEvent". Delete
 * refuses while any role or component row still refers to the app.
 */
package com.fentador.base.mdm.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.dozermapper.core.Mapper;
import com.fentador.base.mdm.entity.MdmApp;
import com.fentador.base.mdm.entity.MdmCpts;
import com.fentador.base.mdm.entity.MdmRole;
import com.fentador.base.mdm.event.MdmPublisher;
import com.fentador.base.mdm.mapper.MdmAppMapper;
import com.fentador.base.mdm.mapper.MdmCptsMapper;
import com.fentador.base.mdm.mapper.MdmRoleMapper;
import com.fentador.base.mdm.service.MdmAppService;
import com.fentador.base.pojo.mdm.constants.AppTypeEnum;
import com.fentador.base.pojo.mdm.dto.MdmAppDto;
import com.fentador.base.pojo.mdm.vo.MdmAppALlVo;
import com.fentador.base.pojo.mdm.vo.MdmAppTreeVo;
import com.fentador.base.pojo.mdm.vo.MdmAppVo;
import com.fentador.common.core.exception.IncloudException;
import com.fentador.common.core.util.DozerUtils;
import com.fentador.common.db.data.IModel;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * apps注册表 服务实现类
 * </p>
 */
@Service
public class MdmAppServiceImpl extends ServiceImpl<MdmAppMapper, MdmApp> implements MdmAppService {
    private static final Logger log = LoggerFactory.getLogger(MdmAppServiceImpl.class);

    @Autowired
    private Mapper dozerMapper;
    @Autowired
    private MdmPublisher mdmPublisher;
    @Autowired
    private MdmRoleMapper mdmRoleMapper;
    @Autowired
    private MdmCptsMapper mdmCptsMapper;

    @Override
    public Page<MdmAppVo> page(MdmAppDto mdmAppDto) {
        // Each filter is added only when its DTO field is non-empty; the create-time range needs
        // both start and end, so a lone bound gives no date filter at all.
        LambdaQueryWrapper<MdmApp> queryWrapper = new LambdaQueryWrapper<MdmApp>()
                .between(ObjectUtil.isNotEmpty(mdmAppDto.getStartTime()) && ObjectUtil.isNotEmpty(mdmAppDto.getEndTime()), IModel::getCreateTime, mdmAppDto.getStartTime(), mdmAppDto.getEndTime())
                .like(StrUtil.isNotEmpty(mdmAppDto.getAppName()), MdmApp::getAppName, mdmAppDto.getAppName())
                .like(StrUtil.isNotEmpty(mdmAppDto.getAppCode()), MdmApp::getAppCode, mdmAppDto.getAppCode())
                .eq(StrUtil.isNotEmpty(mdmAppDto.getPlatformDictCode()), MdmApp::getPlatformDictCode, mdmAppDto.getPlatformDictCode())
                .eq(ObjectUtil.isNotEmpty(mdmAppDto.getAppTypeId()), MdmApp::getAppTypeId, mdmAppDto.getAppTypeId())
                .orderByAsc(MdmApp::getSn);
        // The raw cast lets the MdmApp page pass to DozerUtils.mapPage, which maps its records to
        // MdmAppVo; page number and size come from the DTO.
        Page<MdmAppVo> pageVo = DozerUtils.mapPage(dozerMapper, (Page) super.page(mdmAppDto.getPage(), queryWrapper), MdmAppVo.class);
        log.debug("查询条数:" + pageVo.getTotal());
        return pageVo;
    }

    /**
     * Groups the apps by type name, only those of the dto's appIds when it names any. Apps inside
     * a group keep sn order, but the HashMap gives no order between groups.
     */
    @Override
    public Map<String, List<MdmAppVo>> list(MdmAppDto mdmAppDto) {
        LambdaQueryWrapper<MdmApp> queryWrapper = new LambdaQueryWrapper<>();
        // When appIds is null or empty the in-condition is dropped, so every app is loaded, not
        // none.
        queryWrapper.in(CollectionUtil.isNotEmpty(mdmAppDto.getAppIds()), IModel::getId, mdmAppDto.getAppIds()).orderByAsc(MdmApp::getSn);
        List<MdmApp> all = this.list(queryWrapper);
        Map<String, List<MdmAppVo>> result = new HashMap<>();
        if (ObjectUtil.isNotEmpty(all) && !all.isEmpty()) {
            List<MdmAppVo> mdmAppVos = DozerUtils.mapList(dozerMapper, all, MdmAppVo.class);
            for (MdmAppVo mdmAppVo : mdmAppVos) {
                String appTypeName = mdmAppVo.getAppTypeName();
                List<MdmAppVo> mdmApps;
                // Because the map is a HashMap, apps whose type name is null still group together
                // under the null key.
                if (result.containsKey(appTypeName)) {
                    mdmApps = result.get(appTypeName);
                } else {
                    mdmApps = new ArrayList<>();
                    result.put(appTypeName, mdmApps);
                    log.info("key:{}", result.keySet());
                }
                mdmApps.add(mdmAppVo);
            }
        }
        return result;
    }

    @Override
    public MdmAppTreeVo tree(MdmAppDto mdmAppDto) {
        // The root node has id 0 and the ROOT code, and it is returned even when no apps exist,
        // with empty subTrees.
        MdmAppTreeVo mdmAppTreeVo = new MdmAppTreeVo(0L, "root", "root", "", AppTypeEnum.ROOT.code, null, 0, 0L, "", new ArrayList<>());
        LambdaQueryWrapper<MdmApp> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.orderByAsc(MdmApp::getSn);
        List<MdmApp> all = this.list(queryWrapper);
        Map<Long, MdmAppALlVo> result = new HashMap<>();

        if (ObjectUtil.isNotEmpty(all) && !all.isEmpty()) {
            List<MdmAppVo> mdmAppVos = DozerUtils.mapList(dozerMapper, all, MdmAppVo.class);
            for (MdmAppVo mdmAppVo : mdmAppVos) {
                // Grouping uses the type id, not the name, so two types that share a name still
                // get separate nodes.
                Long key = mdmAppVo.getAppTypeId();
                List<MdmAppTreeVo> mdmAppTreeVos;
                if (result.containsKey(key)) {
                    mdmAppTreeVos = result.get(key).getAppList();
                } else {
                    mdmAppTreeVos = new ArrayList<>();
                    // A type node is built from the first app seen for that type, so its sn and
                    // resource fields come from the app with the lowest sn; its parent id 0 ties
                    // it to the root.
                    MdmAppTreeVo parent = new MdmAppTreeVo(mdmAppVo.getAppTypeId(), mdmAppVo.getAppTypeName(), null, null, AppTypeEnum.TYPE.code, 0L, mdmAppVo.getSn(), mdmAppVo.getResourceId(), mdmAppVo.getResourceName(), new ArrayList<>());
                    result.put(key, new MdmAppALlVo(parent, mdmAppTreeVos));
                    log.info("key:{}", result.keySet());
                }
                // Each app becomes a leaf whose parent id is its type id, with null subTrees.
                mdmAppTreeVos.add(new MdmAppTreeVo(mdmAppVo.getId(), mdmAppVo.getAppName(), mdmAppVo.getAppCode(), mdmAppVo.getIcon(), AppTypeEnum.APP.code, mdmAppVo.getAppTypeId(), mdmAppVo.getSn(), mdmAppVo.getResourceId(), mdmAppVo.getResourceName(), null));
            }
            // Children are attached only after all apps are grouped; type nodes under the root
            // follow HashMap order, not sn.
            for (Map.Entry<Long, MdmAppALlVo> entry : result.entrySet()) {
                MdmAppTreeVo mdmAppTreeTypeVo = entry.getValue().getType();
                mdmAppTreeTypeVo.getSubTrees().addAll(entry.getValue().getAppList());
                mdmAppTreeVo.getSubTrees().add(mdmAppTreeTypeVo);
            }
        }
        return mdmAppTreeVo;
    }

    @Override
    public MdmAppVo get(Long id) {
        // ofNullable followed by orElse(null) yields exactly what getById returned, so a missing
        // row gives null here.
        MdmApp mdmApp = Optional.ofNullable(super.getById(id)).orElse(null);
        return ObjectUtil.isNotEmpty(mdmApp) ? dozerMapper.map(mdmApp, MdmAppVo.class) : null;
    }

    @Override
    @Transactional
    public Boolean save(MdmAppDto mdmAppDto) {
        //判断名称或编码是否重复
        this.checkAppNameAndCode(mdmAppDto.getAppCode(), mdmAppDto.getAppName(), null);
        return super.save(dozerMapper.map(mdmAppDto, MdmApp.class));
    }

    void checkAppNameAndCode(String appCode, String appName, Long id) {
        // The id exclusion applies only on update. For example, updating app 5 to name "A" fails
        // only if some row with an id other than 5 already has name "A" or the given code.
        LambdaQueryWrapper<MdmApp> queryWrapper = new LambdaQueryWrapper<MdmApp>().
                ne(ObjectUtil.isNotEmpty(id), IModel::getId, id)
                .and(wrapper -> wrapper.eq(StrUtil.isNotEmpty(appName), MdmApp::getAppName, appName).or()
                        .eq(StrUtil.isNotEmpty(appCode), MdmApp::getAppCode, appCode));
        List<MdmApp> list = this.list(queryWrapper);
        if (ObjectUtil.isNotEmpty(list) && !list.isEmpty()) {
            throw new IncloudException("应用名称: {} 或 应用编码：{}已经存存！", appName, appCode);
        }
    }

    @Override
    @Transactional
    public Boolean update(MdmAppDto mdmAppDto) {
        //判断名称或编码是否重复
        this.checkAppNameAndCode(mdmAppDto.getAppCode(), mdmAppDto.getAppName(), mdmAppDto.getId());
        // The time is set on the DTO before publishing, so listeners see it and the mapped entity
        // carries it into updateById.
        mdmAppDto.setUpdateTime(LocalDateTime.now());
        //发布应用修改事件
        mdmPublisher.publishBiz("updateAppEvent", mdmAppDto);
        return super.updateById(dozerMapper.map(mdmAppDto, MdmApp.class));
    }

    @Override
    public Boolean updateByAppTypeId(Long appTypeId, String appTypeName) {
        LambdaUpdateWrapper<MdmApp> updateWrapper = new LambdaUpdateWrapper<>();
        // Copies the type name into every app row of that type, keeping that field in step with
        // the type; each clause is added only when its argument is non-empty.
        updateWrapper.set(StrUtil.isNotEmpty(appTypeName), MdmApp::getAppTypeName, appTypeName).
                eq(ObjectUtil.isNotEmpty(appTypeId), MdmApp::getAppTypeId, appTypeId);
        return update(updateWrapper);
    }

    @Override
    @Transactional
    public Boolean delete(Long id) {
        // A missing app raises an exception instead of returning false.
        MdmApp mdmApp = super.getById(id);
        //应用已不存在
        if (ObjectUtil.isNull(mdmApp)) {
            throw new IncloudException("该APP已不存在！");
        }
        //有角色关联当前app时不能删除
        LambdaQueryWrapper<MdmRole> roleQueryWrapper = new LambdaQueryWrapper<>();
        // Any role whose appId matches blocks the delete, whatever its state.
        roleQueryWrapper.eq(MdmRole::getAppId, id);
        List<MdmRole> mdmRoleList = mdmRoleMapper.selectList(roleQueryWrapper);
        if (CollectionUtil.isNotEmpty(mdmRoleList)) {
            throw new IncloudException("有角色关联当前app，不能删除！");
        }
        //有组件关联当前app时不能删除
        LambdaQueryWrapper<MdmCpts> cptsQueryWrapper = new LambdaQueryWrapper<>();
        // Component rows that refer to the app block the delete in the same way.
        cptsQueryWrapper.eq(MdmCpts::getAppId, id);
        List<MdmCpts> mdmCptsList = mdmCptsMapper.selectList(cptsQueryWrapper);
        if (CollectionUtil.isNotEmpty(mdmCptsList)) {
            throw new IncloudException("有角色关联当前app，不能删除！");
        }
        // Reached only when no role or component refers to the app.
        return super.removeById(id);
    }

    @Override
    @Transactional
    public Boolean deleteByAppTypeId(Long appTypeId) {
        // Removes every app of the given type in one statement, without the role and component
        // checks that delete runs.
        return super.remove(byAppTypeId(appTypeId));
    }

    @Override
    public List<MdmAppVo> getByAppTypeId(Long appTypeId) {
        return DozerUtils.mapList(dozerMapper, this.list(byAppTypeId(appTypeId)), MdmAppVo.class);
    }

    /**
     * Shared by deleteByAppTypeId and getByAppTypeId; the equality is added only when appTypeId is
     * non-empty, and the raw return type lets both callers use it unchanged.
     */
    LambdaQueryWrapper byAppTypeId(Long appTypeId) {
        return new LambdaQueryWrapper<MdmApp>()
                .eq(ObjectUtil.isNotEmpty(appTypeId), MdmApp::getAppTypeId, appTypeId);
    }
}
