/*
 * Spring service that stores, looks up and deletes MdmCpts records through MyBatis-Plus and
 * converts between DTOs, entities and MdmCptsVo objects with Dozer. The query methods build their
 * conditions from the DTO and add a condition only when its field is non-empty, so an empty filter
 * matches every row. Saving first checks that the code is present and not already used.
 * updateProcKey and clearWfInfoById maintain the workflow definition key, where "0" means clear
 * it. An asynchronous event listener copies changed app code and name onto every record that
 * carries that app's id.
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
import com.fentador.base.mdm.entity.MdmCpts;
import com.fentador.base.mdm.event.MdmEvent;
import com.fentador.base.mdm.mapper.MdmCptsMapper;
import com.fentador.base.mdm.service.MdmCptsService;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.base.pojo.mdm.dto.MdmAppDto;
import com.fentador.base.pojo.mdm.dto.MdmCptsDto;
import com.fentador.base.pojo.mdm.vo.MdmCptsVo;
import com.fentador.base.util.StringUtils;
import com.fentador.common.core.exception.IncloudException;
import com.fentador.common.core.util.DozerUtils;
import com.fentador.common.db.data.IModel;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.event.EventListener;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Inherits getById, save, updateById, removeById, listByIds and update(Wrapper) from ServiceImpl,
 * and also uses the injected cptsMapper directly for wrapper-based selects.
 */
@Service
public class MdmCptsServiceImpl extends ServiceImpl<MdmCptsMapper, MdmCpts> implements MdmCptsService {

    private static final Logger log = LoggerFactory.getLogger(MdmCptsServiceImpl.class);

    /**
     * Dozer mapper used for every DTO-to-entity and entity-to-VO conversion in this class.
     */
    @Autowired
    private Mapper dozerMapper;

    @Autowired
    private MdmCptsMapper cptsMapper;

    /**
     * 分页查询功能信息
     *
     * @param cptsDto
     * @return: com.baomidou.mybatisplus.extension.plugins.pagination.Page<com.fentador.base.pojo.mdm.vo.MdmCptsVo>
     */
    @Override
    public Page list(MdmCptsDto cptsDto) {
        // Each like/eq call takes a boolean first argument, so a null or empty filter field adds
        // no condition; with every field empty the page covers the whole table.
        LambdaQueryWrapper<MdmCpts> queryWrapper = new LambdaQueryWrapper<>();
        // 全程拼音模糊查询
        queryWrapper.like(StringUtils.isNotEmpty(cptsDto.getFullName()), MdmCpts::getFullName, cptsDto.getFullName());
        // 首字母拼音模糊查询
        queryWrapper.like(StringUtils.isNotEmpty(cptsDto.getShortName()), MdmCpts::getShortName, cptsDto.getShortName());
        // 表单id精确查询
        queryWrapper.eq(ObjectUtil.isNotEmpty(cptsDto.getFormId()), MdmCpts::getFormId, cptsDto.getFormId());
        // 流程key精确查询
        queryWrapper.eq(ObjectUtil.isNotEmpty(cptsDto.getFormName()), MdmCpts::getFormName, cptsDto.getFormName());
        // 中文名模糊查询
        queryWrapper.like(ObjectUtil.isNotEmpty(cptsDto.getFormNameCh()), MdmCpts::getFormNameCh, cptsDto.getFormNameCh());
        // 所属应用编码精确查询
        queryWrapper.eq(ObjectUtil.isNotEmpty(cptsDto.getAppCode()), MdmCpts::getAppCode, cptsDto.getAppCode());
        // Paging parameters come from the DTO's own Page object; selectPage fills in the records
        // and the total.
        Page<MdmCpts> page = cptsMapper.selectPage(cptsDto.getPage(), queryWrapper);
        Page<MdmCptsVo> pageVo = DozerUtils.mapPage(dozerMapper, page, MdmCptsVo.class);

        log.debug("查询条数:" + pageVo.getTotal());
        return pageVo;
    }

    @Override
    public List<MdmCptsVo> lists(MdmCptsDto cptsDto) {
        // Same filter rules as list, but without paging, so every matching row is loaded and
        // mapped.
        LambdaQueryWrapper<MdmCpts> queryWrapper = new LambdaQueryWrapper<>();
        // 全程拼音模糊查询
        queryWrapper.like(StringUtils.isNotEmpty(cptsDto.getFullName()), MdmCpts::getFullName, cptsDto.getFullName());
        // 首字母拼音模糊查询
        queryWrapper.like(StringUtils.isNotEmpty(cptsDto.getShortName()), MdmCpts::getShortName, cptsDto.getShortName());
        // 表单id精确查询
        queryWrapper.eq(ObjectUtil.isNotEmpty(cptsDto.getFormId()), MdmCpts::getFormId, cptsDto.getFormId());
        // 流程key精确查询
        queryWrapper.eq(ObjectUtil.isNotEmpty(cptsDto.getFormName()), MdmCpts::getFormName, cptsDto.getFormName());
        // 中文名模糊查询
        queryWrapper.like(ObjectUtil.isNotEmpty(cptsDto.getFormNameCh()), MdmCpts::getFormNameCh, cptsDto.getFormNameCh());
        // 所属应用编码精确查询
        queryWrapper.eq(ObjectUtil.isNotEmpty(cptsDto.getAppCode()), MdmCpts::getAppCode, cptsDto.getAppCode());
        List<MdmCpts> cptsList = cptsMapper.selectList(queryWrapper);
        List<MdmCptsVo> cptsVoList = new ArrayList<>();
        // When nothing matches, mapping is skipped and the caller gets a new empty list.
        if(CollectionUtil.isNotEmpty(cptsList)){
            cptsVoList = DozerUtils.mapList(dozerMapper, cptsList, MdmCptsVo.class);
        }
        return cptsVoList;
    }

    /**
     * 根据ID查询功能信息
     *
     * @param id
     * @return: com.fentador.base.pojo.mdm.vo.MdmCptsVo
     */
    @Override
    public MdmCptsVo get(Long id) {
        // Returns null, not an exception, when no row has this id.
        MdmCpts cpts = super.getById(id);
        MdmCptsVo cptsVo = null;
        if(cpts!=null){
            cptsVo = dozerMapper.map(cpts, MdmCptsVo.class);
        }
        log.debug("查询成功");
        return cptsVo;
    }

    /**
     * 保存功能信息
     *
     * @param cptsDto
     * @return: java.lang.Boolean
     */
    @Override
    @Transactional
    public Boolean save(MdmCptsDto cptsDto) {
        // Validation runs before mapping and inserting, so a missing or duplicate code throws
        // IncloudException and nothing is written.
        this.checkCptCode(cptsDto);
        MdmCpts cpts = dozerMapper.map(cptsDto, MdmCpts.class);
        boolean result = super.save(cpts);
        if (result) {
            log.debug("保存成功");
        }
        return result;
    }

    /**
     * Rejects an empty code and any code already stored; getCptByCode filters by code alone, so
     * uniqueness is checked across all apps, e.g. code "A" under app X blocks saving "A" under app
     * Y.
     */
    public void checkCptCode(MdmCptsDto cptsDto){
        if(StringUtils.isEmpty(cptsDto.getCode())){
            throw new IncloudException("code不能为空！");
        }
        MdmCptsVo cptsVo = getCptByCode(cptsDto.getCode());
        if (null != cptsVo){
            throw new IncloudException("存在重复的code");
        }
    }

    /**
     * @param cptsDto: cptsDto
     * @return: java.lang.Boolean
     * @description: 修改
     */
    @Override
    @Transactional
    public Boolean update(MdmCptsDto cptsDto) {
        // The timestamp is set on the DTO before mapping so that it is carried into the entity
        // passed to updateById; no code-uniqueness check is made here.
        cptsDto.setUpdateTime(LocalDateTime.now());
        MdmCpts cpts = dozerMapper.map(cptsDto, MdmCpts.class);
        boolean result = super.updateById(cpts);
        if (result) {
            log.debug("修改成功");
        }
        return result;
    }

    /**
     * @param id: id
     * @return: java.lang.Boolean
     * @description: 删除
     */
    @Override
    @Transactional
    public Boolean delete(Long id) {
        // removeById returns false when no row had this id, so no success is logged then.
        boolean result = super.removeById(id);

        if (result) {
            log.debug("删除成功");
        }
        return result;
    }

    /**
     * 根据功能code查询功能数据
     *
     * @param code
     * @return: com.fentador.base.pojo.mdm.vo.MdmCptsVo
     */
    @Override
    public MdmCptsVo getCptByCode(String code) {
        // The lookup filters by code only; selectOne expects at most one matching row.
        LambdaQueryWrapper<MdmCpts> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(MdmCpts::getCode, code);
        MdmCpts cpts = cptsMapper.selectOne(queryWrapper);
        if (cpts != null) {
            MdmCptsVo cptsVo = dozerMapper.map(cpts, MdmCptsVo.class);
            return cptsVo;
        }
        return null;
    }

    /**
     * 删除功能
     *
     * @param appCode
     * @param code
     * @return: boolean
     */
    @Override
    public boolean deleteCptByCode(String appCode, String code) {
        // Each condition is added only when its argument is non-empty, so with only appCode given,
        // every function of that app is removed.
        LambdaQueryWrapper<MdmCpts> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(StrUtil.isNotEmpty(appCode), MdmCpts::getAppCode, appCode)
                .eq(StrUtil.isNotEmpty(code), MdmCpts::getCode, code);
        return super.remove(queryWrapper);
    }

    /**
     * 根据应用编码和页面编码获取
     *
     * @param appCode
     * @param cptCode
     * @return: com.fentador.base.pojo.mdm.vo.MdmCptsVo
     */
    @Override
    public MdmCptsVo getCptByAppCodeAndPageCode(String appCode, String cptCode) {
        // Both codes are required; unlike getCptByCode, the lookup is scoped to one app.
        if (StringUtils.isEmpty(appCode)) {
            throw new IncloudException("appCode 不能为空！");
        }
        if (StringUtils.isEmpty(cptCode)) {
            throw new IncloudException("cptCode 不能为空！");
        }
        LambdaQueryWrapper<MdmCpts> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(MdmCpts::getAppCode, appCode);
        queryWrapper.eq(MdmCpts::getCode, cptCode);
        MdmCpts cpts = cptsMapper.selectOne(queryWrapper);
        MdmCptsVo cptsVo = null;
        if (null != cpts) {
            cptsVo = dozerMapper.map(cpts, MdmCptsVo.class);
        }
        return cptsVo;
    }

    /**
     * 根据id批量查询信息
     *
     * @param ids
     * @return: java.util.List<com.fentador.base.pojo.mdm.vo.MdmCptsVo>
     */
    @Override
    public List<MdmCptsVo> getByIds(List<Long> ids) {
        // Ids with no matching row are simply absent from the result, so the list can be shorter
        // than ids.
        List<MdmCpts> cpts = super.listByIds(ids);
        return DozerUtils.mapList(dozerMapper, cpts, MdmCptsVo.class);
    }

    /**
     * 更新流程定义标识字段的值，传入"0"时清空
     */
    @Override
    public Boolean updateProcKey(String id, String camundaProcdefKey) {

        // Blank ids and keys are rejected before any database access.
        if (StringUtils.isBlank(id)) {
            throw new IncloudException("功能id不能为空！");
        }
        if (StringUtils.isBlank(camundaProcdefKey)) {
            throw new IncloudException("流程定义key不能为空！");
        }
        // The record must exist even when the key is "0", so clearing a missing function still
        // raises an error.
        MdmCpts mdmCpts = super.getById(id);
        if (mdmCpts == null) {
            throw new IncloudException("功能不存在！");
        }
        mdmCpts.setCamundaProcdefKey(camundaProcdefKey);
        // "0" is a sentinel meaning clear: clearWfInfoById writes NULL to the key column through a
        // separate update and the method returns its result.
        if(camundaProcdefKey.equals("0")){
            return this.clearWfInfoById(id);
        }
        // The update time is refreshed only on the normal path, not when the key is cleared.
        mdmCpts.setUpdateTime(LocalDateTime.now());
        boolean result = super.updateById(mdmCpts);
        if (result) {
            log.debug("修改成功");
        }
        return result;
    }

    /**
     * 监听基础应用更新事件，同步更新应用信息
     * @param mdmEvent 事件源
     */
    @EventListener(MdmEvent.class)
    @Async("incloudExecutor")
    public void onApplicationEvent(MdmEvent mdmEvent) {
        // Runs asynchronously on the "incloudExecutor" executor, so the publisher does not wait
        // for it; only the "updateAppEvent" entry is handled, and its value must be an MdmAppDto
        // or the cast fails.
        Map<String,IDto> dtoBizMap = mdmEvent.getDtoBizMap();

        if(dtoBizMap.containsKey("updateAppEvent")){
            MdmAppDto mdmAppDto = (MdmAppDto) dtoBizMap.get("updateAppEvent");
            this.updateAppInfo(mdmAppDto);
        }
    }

    /**
     * Sets app code and name on all rows whose appId equals the DTO's id, skipping either value
     * when empty; e.g. renaming app 7 rewrites the app name on every function with appId 7.
     */
    void updateAppInfo(MdmAppDto mdmAppDto){
        LambdaUpdateWrapper<MdmCpts> updateWrapper = new LambdaUpdateWrapper<>();
        updateWrapper.set(StrUtil.isNotEmpty(mdmAppDto.getAppCode()), MdmCpts::getAppCode, mdmAppDto.getAppCode())
                .set(StrUtil.isNotEmpty(mdmAppDto.getAppName()), MdmCpts::getAppName, mdmAppDto.getAppName())
                .eq(MdmCpts::getAppId,mdmAppDto.getId());
        // This is ServiceImpl's update(Wrapper), not this class's update(MdmCptsDto), so no
        // timestamp is set.
        this.update(updateWrapper);
    }

    @Override
    @Transactional
    public Boolean clearWfInfoById(String id){
        // Only null is rejected; a non-numeric id makes Long.valueOf below throw
        // NumberFormatException.
        if (ObjectUtil.isNull(id)){
            throw new IncloudException("功能id不能为空！");
        }

        LambdaUpdateWrapper<MdmCpts> updateWrapper = new LambdaUpdateWrapper<>();
        // Setting the column explicitly to null writes NULL into the database for the row with
        // this id.
        updateWrapper.set(MdmCpts::getCamundaProcdefKey, null)
            .eq(IModel::getId, Long.valueOf(id));
        this.update(updateWrapper);
        // Returns true whether or not a row matched the id.
        return true;
    }
}
