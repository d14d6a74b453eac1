/*
 * Manages modeling entities, which are table definitions arranged in trees, and the dynamic
 * interfaces published from them. Entities form trees through parentId, and each entity also
 * stores ancestorId, the id of its tree's root, so a whole tree can be loaded with one query and
 * rebuilt with hutool TreeUtil. Saving and editing an entity also fills its field list, either by
 * running generated CREATE DDL or by reading an existing table through ModelMysqlTableService.
 * Publishing goes through MagicService under a route id built from the module name and table name.
 * The interface release status decides whether that route must be deleted on edit, delete or
 * republish.
 */
package com.fentador.base.model.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.lang.tree.Tree;
import cn.hutool.core.lang.tree.TreeNodeConfig;
import cn.hutool.core.lang.tree.TreeUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.dozermapper.core.Mapper;
import com.fentador.base.dynamic.service.MagicService;
import com.fentador.base.model.entity.ModelingEntity;
import com.fentador.base.model.entity.ModelingField;
import com.fentador.base.model.mapper.ModelingEntityMapper;
import com.fentador.base.model.service.ModelMysqlTableService;
import com.fentador.base.model.service.ModelingEntityService;
import com.fentador.base.model.service.ModelingFieldService;
import com.fentador.base.pojo.model.constants.InterfaceReleseStatusEnum;
import com.fentador.base.pojo.model.dto.ModelingEntityDto;
import com.fentador.base.pojo.model.vo.ModelingEntityVo;
import com.fentador.base.pojo.model.vo.ModelingFieldVo;
import com.fentador.base.pojo.model.vo.TableVo;
import com.fentador.base.util.IdGenerator;
import com.fentador.common.code.constants.ModelPropertyEnum;
import com.fentador.common.code.entity.EntityConfig;
import com.fentador.common.code.entity.FieldConfig;
import com.fentador.common.code.entity.ModelConfig;
import com.fentador.common.core.exception.IncloudException;
import com.fentador.common.core.util.DozerUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.WordUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 业务实现类
 * 模型实体
 * </p>
 *
 */


@Slf4j
@Service
@AllArgsConstructor
public class ModelingEntityServiceImpl extends ServiceImpl<ModelingEntityMapper, ModelingEntity> implements ModelingEntityService {

    /**
     * Copies values between DTOs, entities, VOs, plain maps and the config classes.
     */
    private final Mapper dozerMapper;
    private final ModelingFieldService modelingFieldService;
    /**
     * Reads table and column metadata and runs DDL against a named data source.
     */
    private final ModelMysqlTableService tableService;
    /**
     * Creates and deletes dynamic interfaces, with deletion keyed by route id.
     */
    private final MagicService magicService;


    /**
     * Only top-level entities (parentId 0) are paged. App code must match exactly, while both
     * table names match as substrings, and each filter is skipped when its value is empty. Results
     * are ordered newest first and mapped to VOs.
     */
    @Override
    public Page<ModelingEntityVo> page(ModelingEntityDto entityDto) {
        log.info("获取模型实体分页信息");
        return DozerUtils.mapPage(dozerMapper, super.page(entityDto.getPage(),Wrappers.<ModelingEntity>lambdaQuery()
                .eq(ModelingEntity::getParentId,0L)
                .eq(StrUtil.isNotEmpty(entityDto.getAppCode()),ModelingEntity::getAppCode,entityDto.getAppCode())
                .like(StrUtil.isNotEmpty(entityDto.getTableName()),ModelingEntity::getTableName,entityDto.getTableName())
                .like(StrUtil.isNotEmpty(entityDto.getTableNameCh()),ModelingEntity::getTableNameCh,entityDto.getTableNameCh())
                .orderByDesc(ModelingEntity::getCreateTime)
        ), ModelingEntityVo.class);
    }

    /**
     * Loads every entity whose ancestorId equals the argument, ordered by grade, and builds a tree
     * rooted at parent id "0" with children under "kids". Passing a root id therefore returns that
     * root and all its descendants. An id that is no root's id yields an empty list.
     */
    @Override
    public List<Tree<String>> entityTree(Long parentId) {
        log.info("获取模型实体树形信息:{}",parentId);
        List<ModelingEntity> allList = baseMapper.selectList(Wrappers.<ModelingEntity>lambdaQuery()
                .eq(ModelingEntity::getAncestorId,parentId)
                .orderByAsc(ModelingEntity::getGrade)
        );
        TreeNodeConfig treeNodeConfig = new TreeNodeConfig().setWeightKey("grade").setIdKey("id")
                .setChildrenKey("kids");
        return CollectionUtil.isEmpty(allList) ? new ArrayList<>() :  TreeUtil.build(allList,"0",treeNodeConfig, (node, tree) -> {
            ModelingEntity entity = (ModelingEntity)node;
            // All properties are copied into the node map first, then the Long id fields below are
            // overwritten with their string forms. The key "createUserParentOrgId" receives the
            // value of createUserOrgId.
            tree.putAll((Map<? extends String, ?>) dozerMapper.map(entity,Map.class));
            tree.put("ancestorId",String.valueOf(entity.getAncestorId()));
            tree.put("appId",String.valueOf(entity.getAppId()));
            tree.put("dbSourceId",String.valueOf(entity.getDbSourceId()));
            tree.put("createUserId",String.valueOf(entity.getCreateUserId()));
            tree.put("createUserParentOrgId",String.valueOf(entity.getCreateUserOrgId()));
            tree.setName(entity.getTableNameCh());
            tree.setWeight(entity.getGrade());
            tree.setId(String.valueOf(entity.getId()));
            // Ids and parent ids are both strings, so a top-level entity's parent "0" matches the
            // root id passed to build, and children match their parents' string ids.
            tree.setParentId(String.valueOf(entity.getParentId()));
        });
    }

    /**
     * Create type 0 means a new table is created from initial fields, so an existing table with
     * that name is rejected. Any other create type builds the model from an existing table.
     */
    @Override
    @Transactional
    public ModelingEntityVo save(ModelingEntityDto entityDto) {
        log.info("保存实体信息:{},{},{}",entityDto.getCreateType(),entityDto.getDbSource(),entityDto.getTableName());
        TableVo tableInfo = tableService.getTableInfo(entityDto.getDbSource(), entityDto.getTableName());
        if(0 == entityDto.getCreateType()  && ObjectUtil.isNotNull(tableInfo)){
            throw new IncloudException("表已存在,请选择现有表进行创建模型");
        }
        ModelingEntity entity = dozerMapper.map(entityDto,ModelingEntity.class);
        // A supplied id is kept, otherwise one is generated. This must happen before the ancestor
        // lookup, because a root uses its own id as ancestor.
        entity.setId(ObjectUtil.isNull(entity.getId()) ? IdGenerator.getIdGenerator() : entity.getId());
        // 获取祖宗id
        Long ancestorId = entity.getParentId() == 0L ? entity.getId() : this.getById(entity.getParentId()).getAncestorId();
        // A root is its own ancestor and a child inherits its parent's ancestor. For example, root
        // 10 with child 11 and grandchild 12 all carry ancestorId 10, the value that entityTree
        // and getModelConfig query by.
        entity.setAncestorId(ancestorId);
        entity.setRouteId(this.getRouteId(entity));
        super.save(entity);
        // The entity row and its initial fields are saved first, then DDL built from the table
        // name and Chinese name runs on the entity's data source.
        if(0 == entity.getCreateType()){
            modelingFieldService.saveInitField(entity.getId());
            String ddl = modelingFieldService.getInitCreateDDLSql(entity.getTableName(), entity.getTableNameCh());
            log.info("DDL语句为:{}",ddl);
            tableService.execDDLSql(entity.getDbSource(),ddl);
        }else{
            modelingFieldService.saveExistTableField(entity.getId(),entity.getDbSource(),entity.getTableName());
        }
        return dozerMapper.map(entity,ModelingEntityVo.class);
    }

    /**
     * The old row is read before updating so the table name and release status can be compared.
     */
    @Override
    @Transactional
    public ModelingEntityVo edit(ModelingEntityDto entityDto) {
        log.info("修改实体信息:{}",entityDto.getId());
        ModelingEntity oldEntity = super.getById(entityDto.getId());
        ModelingEntity entity = dozerMapper.map(entityDto,ModelingEntity.class);
        // 获取祖宗id
        Long ancestorId = entity.getParentId()==0?entity.getId():this.getById(entity.getParentId()).getAncestorId();
        entity.setAncestorId(ancestorId);
        // While an interface is ONLINE or UPDATE_NO_RELEASE, the old route id is kept so that
        // createDynamic or delete can still find the registered interface. Otherwise the route id
        // is recomputed from the current names.
        boolean registered = InterfaceReleseStatusEnum.ONLINE.getCode() == oldEntity.getInterfaceReleaseStatus()
                || InterfaceReleseStatusEnum.UPDATE_NO_RELEASE.getCode() == oldEntity.getInterfaceReleaseStatus();
        entity.setRouteId(registered ? oldEntity.getRouteId() : this.getRouteId(entity));
        //如果接口发布状态为在线则修改后为待更新状态，其他状态不变
        Integer interfaceReleaseStatus = InterfaceReleseStatusEnum.ONLINE.getCode() == oldEntity.getInterfaceReleaseStatus()
                ? InterfaceReleseStatusEnum.UPDATE_NO_RELEASE.getCode() : oldEntity.getInterfaceReleaseStatus();
        entity.setInterfaceReleaseStatus(interfaceReleaseStatus);
        super.updateById(entity);
        // Fields of other entities that reference this entity as a foreign-key table get the new
        // table name. This runs whether or not the name changed.
        modelingFieldService.update(Wrappers.<ModelingField>lambdaUpdate().set(ModelingField::getFkTableName,entityDto.getTableName()).eq(ModelingField::getFkTableId,entityDto.getId()));
        log.info("原表名:{},新的表名:{},创建类型:{}",oldEntity.getTableName(),entity.getTableName(),entity.getCreateType());
        // A changed table name invalidates every stored field, so fields are deleted and rebuilt
        // for the new table.
        if(!oldEntity.getTableName().equals(entity.getTableName())){
            // 清空现有字段 重新创建字段
            // 删除现有字段
            modelingFieldService.remove(Wrappers.<ModelingField>lambdaQuery().eq(ModelingField::getEntityId,entity.getId()));
            // Foreign-key references from other entities to this entity's fields are cleared,
            // because the field ids they pointed at were just removed.
            modelingFieldService.update(Wrappers.<ModelingField>lambdaUpdate().set(ModelingField::getFkFieldName,null).set(ModelingField::getFkFieldId,null).eq(ModelingField::getFkTableId,entity.getId()));
            // With create type 0, a table is created under the new name. Otherwise fields are read
            // from the table that already exists under that name.
            if (0 == entity.getCreateType()){
                modelingFieldService.saveInitField(entity.getId());
                String initCreateDDLSql = modelingFieldService.getInitCreateDDLSql(entity.getTableName(), entity.getTableNameCh());
                log.info("更换了表名,需要执行的SQL语句为:{}",initCreateDDLSql);
                tableService.execDDLSql(entity.getDbSource(),initCreateDDLSql);
            }else {
                modelingFieldService.saveExistTableField(entity.getId(),entity.getDbSource(),entity.getTableName());
            }
        }
        return dozerMapper.map(entity,ModelingEntityVo.class);
    }

    /**
     * Refuses when any entity has this one as parent. Otherwise it removes the fields, unregisters
     * a published interface, and then deletes the row. A failure while unregistering is rethrown
     * as IncloudException, which rolls back the field removal under the transaction.
     */
    @Override
    @Transactional
    public boolean del(Long id) {
        log.info("删除实体信息:{}",id);
        long count = this.count(Wrappers.<ModelingEntity>lambdaQuery().eq(ModelingEntity::getParentId, id));
        if(count>=1){
            throw new IncloudException("存在子表数据不可删除哦");
        }
        ModelingEntity entity = this.getById(id);
        // 删除字段
        modelingFieldService.remove(Wrappers.<ModelingField>lambdaQuery().eq(ModelingField::getEntityId,id));
        // 接口在线删除
        try {
            Integer status = entity.getInterfaceReleaseStatus();
            if (InterfaceReleseStatusEnum.ONLINE.getCode() == status
                    || InterfaceReleseStatusEnum.UPDATE_NO_RELEASE.getCode() == status) {
                log.info("在线接口删除");
                magicService.delete(entity.getRouteId(), true);
            }
        }catch (Exception e){
            log.error("在线接口删除失败:{}",e);
            throw new IncloudException("在线接口删除失败,请联系管理员。");
        }
        return super.removeById(id);
    }

    /**
     * The template packet depends on whether the entity has children and on codeType. For example,
     * "wf" with children gives "multi-wf", and any other code type without children gives
     * "single". The entity and its descendants are then turned into nested configs, each with its
     * field list.
     */
    @Override
    public ModelConfig getModelConfig(Long id,String codeType) {
        ModelingEntity modelingEntity = super.getById(id);
        long count = super.count(Wrappers.<ModelingEntity>lambdaQuery().eq(ModelingEntity::getParentId, id));
        log.info("下载代码:{}", modelingEntity.getTableName());
        ModelConfig modelConfig = new ModelConfig();
        if(count>=1){
            // 有子
            modelConfig.setModelPropertyEnum(ModelPropertyEnum.ASSOCIATION);
            String templatePacket = codeType.equals("wf") ? "multi-wf" : "multi";
            modelConfig.setTemplatePacket(templatePacket);
        }else{
            // 单表
            modelConfig.setModelPropertyEnum(ModelPropertyEnum.SINGLE);
            String templatePacket = codeType.equals("wf") ? "single-wf" : "single";
            modelConfig.setTemplatePacket(templatePacket);
        }
        // The query uses ancestorId = id, so this returns rows only when id is a root. For a child
        // id nothing matches and the exception below is thrown.
        List<ModelingEntity> allList = baseMapper.selectList(Wrappers.<ModelingEntity>lambdaQuery()
                .eq(ModelingEntity::getAncestorId,id)
                .orderByAsc(ModelingEntity::getGrade)
        );
        if(CollectionUtil.isEmpty(allList)) {
            throw new IncloudException("获取模型树形失败");
        }
        TreeNodeConfig treeNodeConfig = new TreeNodeConfig().setWeightKey("grade").setIdKey("id")
                .setChildrenKey("entityConfigList");
        List<Tree<String>> entityConfigList = TreeUtil.build(allList,"0",treeNodeConfig, (node, tree) -> {
            ModelingEntity entity = (ModelingEntity)node;
            tree.put("packageName",entity.getPackageName());
            tree.put("author",entity.getAuthor());
            tree.put("moduleName",entity.getModuleName());
            tree.put("appCode",entity.getAppCode());
            tree.put("tablePrefix",entity.getTablePrefix());
            tree.put("tableName",entity.getTableName());
            tree.put("tableNameCh",entity.getTableNameCh());
            // Fields are queried once per entity in the tree, and only the listed attributes are
            // carried into each FieldConfig.
            List<FieldConfig> fieldConfigList = modelingFieldService.list(Wrappers.<ModelingField>lambdaQuery().eq(ModelingField::getEntityId, entity.getId())).stream().map(field -> {
                FieldConfig fieldConfig = new FieldConfig();
                fieldConfig.setFkTableName(field.getFkTableName());
                fieldConfig.setFkFieldName(field.getFkFieldName());
                fieldConfig.setLength(field.getLength());
                fieldConfig.setName(field.getFieldName());
                fieldConfig.setPrecision(field.getPrecision());
                fieldConfig.setIsKey(field.getIsKey());
                fieldConfig.setDbType(field.getDbType());
                fieldConfig.setIsNotNull(field.getIsNotNull());
                fieldConfig.setIsUnique(field.getIsUnique());
                fieldConfig.setNameCh(field.getFieldNameCh());
              return fieldConfig;
            }).collect(Collectors.toList());
            tree.put("fieldConfigList",fieldConfigList);
            tree.setChildren(new ArrayList<>());
            tree.setName(entity.getTableNameCh());
            tree.setWeight(entity.getGrade());
            tree.setId(String.valueOf(entity.getId()));
            tree.setParentId(String.valueOf(entity.getParentId()));
        });
        // Only the root has parent "0", so the first built node is the requested entity. Its map,
        // including the nested entityConfigList and fieldConfigList, is mapped into EntityConfig.
        EntityConfig entityConfig = dozerMapper.map(entityConfigList.get(0),EntityConfig.class);
        modelConfig.setEntityConfig(entityConfig);
      return modelConfig;
    }

    /**
     * OFFLINE entities cannot be published. On success the stored route id is refreshed and the
     * status set to ONLINE. Any failure while building the config or calling MagicService is
     * rethrown as IncloudException before the row is updated.
     */
    @Override
    public boolean createDynamic(Long id,String codeType) {
        ModelingEntity entity = Optional.ofNullable(super.getById(id)).orElseThrow(() -> new IncloudException("未获取到模型数据"));
        // 判断当前接口状态是不是离线
        if(entity.getInterfaceReleaseStatus() == InterfaceReleseStatusEnum.OFFLINE.getCode()){
            throw new IncloudException("接口为离线状态，禁止发布为在线");
        }
        try {
            EntityConfig entityConfig = this.getModelConfig(id, codeType).getEntityConfig();
            // 改过表名或模块名时，原路由上仍注册着的接口先删除
            if (InterfaceReleseStatusEnum.UPDATE_NO_RELEASE.getCode() == entity.getInterfaceReleaseStatus()
                    && !entity.getRouteId().equals(this.getRouteId(entity))) {
                magicService.delete(entity.getRouteId(), true);
            }
            magicService.create(entityConfig);
        }catch (Exception e){
            log.error("接口发布失败:{}",e);
            throw new IncloudException("发布失败,请联系管理员。");
        }
        entity.setId(id);
        // Stores the route id computed from the current names.
        entity.setRouteId(this.getRouteId(entity));
        entity.setInterfaceReleaseStatus(InterfaceReleseStatusEnum.ONLINE.getCode());
        return super.updateById(entity);
    }

    /**
     * Reconciles stored fields with the live table columns. Stored fields keep their ids and
     * user-set attributes, new columns get new ids, and stored fields whose columns vanished are
     * deleted.
     */
    @Override
    @Transactional
    public List<ModelingFieldVo> syncColumn(Long id) {
        log.info("同步列信息:{}",id);
        ModelingEntity entity = Optional.ofNullable(super.getById(id)).orElseThrow(() -> new IncloudException("未获取到模型数据"));
        List<ModelingField> modelingFieldList = modelingFieldService.list(Wrappers.<ModelingField>lambdaQuery().eq(ModelingField::getEntityId, id));
        // Indexed by field name. When two stored fields share a name, the later one wins.
        Map<String, ModelingField> modelingFieldMap = modelingFieldList.stream().collect(Collectors.toMap(ModelingField::getFieldName, Function.identity(), (key1, key2) -> key2));
        List<ModelingField> dbColumnList = tableService.queryColumnInfoList(entity.getDbSource(), entity.getTableName()).stream().map(column -> {
            ModelingField newField = dozerMapper.map(column, ModelingField.class);
            ModelingField oldField = modelingFieldMap.get(newField.getFieldName());
            // Column metadata is taken from the database, while the id, foreign-key links, system
            // flag and unique flag come from the stored field.
            if(ObjectUtil.isNotNull(oldField)){
                newField.setId(oldField.getId());
                newField.setFkFieldId(oldField.getFkFieldId());
                newField.setFkFieldName(oldField.getFkFieldName());
                newField.setFkTableId(oldField.getFkTableId());
                newField.setFkTableName(oldField.getFkTableName());
                newField.setIsSysFiled(oldField.getIsSysFiled());
                newField.setIsUnique(oldField.getIsUnique());
            }else {
                newField.setId(IdGenerator.getIdGenerator());
            }
            newField.setEntityId(id);
            // A missing Java name falls back to camel case of the column name, so "user_name"
            // becomes "userName".
            newField.setJavaName(StrUtil.isEmpty(newField.getJavaName()) ?
                            StrUtil.toCamelCase(newField.getFieldName())
                            :newField.getJavaName());
            // The ordinal position is only a temporary sort key and is renumbered below.
            newField.setSort(column.getOrdinalPosition());
            return newField;
        }).collect(Collectors.toList());
        // Sorts by ordinal position and renumbers from 0, so positions 1, 2 and 5 become 0, 1 and
        // 2.
        AtomicInteger index = new AtomicInteger(0);
        List<ModelingField> returnList = dbColumnList.stream().sorted(Comparator.comparing(ModelingField::getSort)).map(field -> {
            field.setSort(index.get());
            index.set(index.get() + 1);
            return field;
        }).collect(Collectors.toList());
        // Matching by id updates existing rows and inserts rows with newly generated ids.
        for (ModelingField modelingField : returnList) {
            modelingFieldService.saveOrUpdate(modelingField,Wrappers.<ModelingField>lambdaQuery().eq(ModelingField::getId,modelingField.getId()));
        }
        Map<String, ModelingField> returnFieldMap = returnList.stream().collect(Collectors.toMap(ModelingField::getFieldName, Function.identity(), (key1, key2) -> key2));
        // Stored fields whose names no longer appear among the live columns are collected for
        // deletion.
        List<ModelingField> thisDelete = modelingFieldList.stream()
                .filter(
                        file -> ObjectUtil.isNull(returnFieldMap.get(file.getFieldName()))
                ).collect(Collectors.toList());
        thisDelete.forEach(modelingFieldService::removeById);
       return DozerUtils.mapList(dozerMapper,returnList,ModelingFieldVo.class);
    }

    /**
     * A published interface (ONLINE or UPDATE_NO_RELEASE) is unregistered and the status reset to
     * UNKNOWN. Any other status leaves the entity unchanged, though it is still written back.
     */
    @Override
    @Transactional
    public boolean delDynamic(Long id) {
        log.info("动态接口删除:{}",id);
        ModelingEntity entity = super.getById(id);
        Integer status = entity.getInterfaceReleaseStatus();
        if (InterfaceReleseStatusEnum.ONLINE.getCode() == status
                || InterfaceReleseStatusEnum.UPDATE_NO_RELEASE.getCode() == status) {
            magicService.delete(entity.getRouteId(), true);
            entity.setInterfaceReleaseStatus(InterfaceReleseStatusEnum.UNKNOWN.getCode());
        }
        return this.updateById(entity);
    }

    /**
     * Sets the status on every entity carrying this route id.
     */
    @Override
    public boolean upInterfaceRelease(String routeId, Integer interfaceReleaseStatus) {
        log.info("更改接口状态:{},{}",routeId,interfaceReleaseStatus);
       return super.update(Wrappers.<ModelingEntity>lambdaUpdate().set(ModelingEntity::getInterfaceReleaseStatus,interfaceReleaseStatus).eq(ModelingEntity::getRouteId,routeId));
    }

    /**
     * 构建RouteId：模块名-类名（首字母小写）
     * @param entity 实体
     * @return 路径ID
     */
    private String getRouteId(ModelingEntity entity){
        String moduleName = entity.getModuleName();
        String className = this.tableToJava(entity.getTableName(), entity.getTablePrefix());
        // For example, module "sys" with class "UserInfo" gives "sys-userInfo".
        String routeId = moduleName+"-"+ StrUtil.lowerFirst(className);
        return routeId;
    }


    /**
     * 表名转换成Java类名
     */
    private String tableToJava(String tableName, String tablePrefix) {
        // The prefix is stripped only when it is not blank, and removePrefix leaves the name
        // unchanged when it does not start with the prefix.
        if (StringUtils.isNotBlank(tablePrefix)) {
            tableName = StrUtil.removePrefix(tableName, tablePrefix);
        }
        // capitalizeFully lowercases the other letters before the underscores are dropped. For
        // example, "user_info" becomes "UserInfo" and "USER_ID" becomes "UserId".
        return WordUtils.capitalizeFully(tableName, new char[]{'_'}).replace("_", "");
    }

}
