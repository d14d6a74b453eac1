/*
 * Keeps the stored column metadata of each modeled entity in step with its real MySQL table, and
 * builds the DDL that changes that table to match. A static list of system fields seeds the rows
 * for a new entity, supplies the CREATE TABLE statement, and fills in system columns an existing
 * table lacks. Field edits are split by ID into insert, update and remove lists, and those three
 * lists drive both the row writes and the DDL. Row writes always run before the DDL, and a DDL
 * failure is reported as an IncloudException after the rows have been written. Live columns are
 * read from the data source so that drops skip columns the table does not have.
 */
package com.fentador.base.model.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.dozermapper.core.Mapper;
import com.google.common.collect.Lists;
import com.fentador.base.model.entity.ModelingEntity;
import com.fentador.base.model.entity.ModelingField;
import com.fentador.base.model.mapper.ModelingEntityMapper;
import com.fentador.base.model.mapper.ModelingFieldMapper;
import com.fentador.base.model.service.ModelMysqlTableService;
import com.fentador.base.model.service.ModelingFieldService;
import com.fentador.base.pojo.common.constants.YesNo;
import com.fentador.base.pojo.common.dto.IDto;
import com.fentador.base.pojo.model.dto.ModelingFieldDto;
import com.fentador.base.pojo.model.vo.ModelingFieldVo;
import com.fentador.base.pojo.model.vo.TableColumnVo;
import com.fentador.base.util.IdGenerator;
import com.fentador.common.core.exception.IncloudException;
import com.fentador.common.core.util.DozerUtils;
import com.fentador.common.db.data.ColumnInfo;
import com.fentador.common.db.data.IModel;
import com.fentador.common.db.data.TableInfo;
import com.fentador.common.db.ddl.mysql.QuerySql;
import com.fentador.common.db.service.MysqlTableService;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring service over the ModelingField table; baseMapper, list, update, updateById, removeByIds
 * and saveBatch come from the MyBatis-Plus ServiceImpl base class.
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class ModelingFieldServiceImpl extends ServiceImpl<ModelingFieldMapper, ModelingField> implements ModelingFieldService {

    /**
     * Copies values between column views, DTOs, entities and HelpField; it also makes fresh copies
     * of the shared system-field templates so those templates are never changed by a save.
     */
    private final Mapper dozerMapper;
    /**
     * Reads the live column list of a table and runs DDL text against a data source ID.
     */
    private final ModelMysqlTableService tableService;
    /**
     * Looks up the entity row that holds the table name and data source of the fields being
     * edited.
     */
    private final ModelingEntityMapper modelingEntityMapper;

    /**
     * Shared template list of the system columns that every model table carries. It is filled once
     * by the static block below and then only read. Its sort values are id 0,
     * create_user_parent_org_id 5 and the rest 90 to 97, so saveExistTableField can place the
     * added columns among the real ones.
     */
    private static List<ModelingField> initFieldList = Lists.newArrayList();

    //系统字段：每个模型实体表都需要包含的初始化字段
    static {
        // The id column is the only template with both key and not-null set; every other template
        // is nullable and not a key.
        ModelingField idField = new ModelingField();
        idField.setFieldName("id");
        idField.setFieldNameCh("主键");
        idField.setDbType("bigint");
        idField.setLength(20);
        idField.setPrecision(0);
        idField.setIsNotNull(1);
        idField.setIsKey(1);
        idField.setSort(0);
        idField.setIsSysFiled(YesNo.YES.getCode());
        initFieldList.add(idField);
        ModelingField createTimeField = new ModelingField();
        createTimeField.setFieldName("create_time");
        createTimeField.setFieldNameCh("创建日期");
        createTimeField.setDbType("datetime");
        createTimeField.setLength(0);
        createTimeField.setPrecision(0);
        createTimeField.setIsNotNull(0);
        createTimeField.setIsKey(0);
        createTimeField.setSort(90);
        createTimeField.setIsSysFiled(YesNo.YES.getCode());
        initFieldList.add(createTimeField);
        ModelingField updateTimeField = new ModelingField();
        updateTimeField.setFieldName("update_time");
        updateTimeField.setFieldNameCh("修改日期");
        updateTimeField.setDbType("datetime");
        updateTimeField.setLength(0);
        updateTimeField.setPrecision(0);
        updateTimeField.setIsNotNull(0);
        updateTimeField.setIsKey(0);
        updateTimeField.setSort(91);
        updateTimeField.setIsSysFiled(YesNo.YES.getCode());
        initFieldList.add(updateTimeField);
        ModelingField createUserIdField = new ModelingField();
        createUserIdField.setFieldName("create_user_id");
        createUserIdField.setFieldNameCh("创建人ID");
        createUserIdField.setDbType("bigint");
        createUserIdField.setLength(20);
        createUserIdField.setPrecision(0);
        createUserIdField.setIsNotNull(0);
        createUserIdField.setIsKey(0);
        createUserIdField.setSort(92);
        createUserIdField.setIsSysFiled(YesNo.YES.getCode());
        initFieldList.add(createUserIdField);
        ModelingField createUserNameField = new ModelingField();
        createUserNameField.setFieldName("create_user_name");
        createUserNameField.setFieldNameCh("创建人名称");
        createUserNameField.setDbType("varchar");
        createUserNameField.setLength(255);
        createUserNameField.setPrecision(0);
        createUserNameField.setIsNotNull(0);
        createUserNameField.setIsKey(0);
        createUserNameField.setSort(93);
        createUserNameField.setIsSysFiled(YesNo.YES.getCode());
        initFieldList.add(createUserNameField);
        ModelingField createUserParentOrgIdField = new ModelingField();
        createUserParentOrgIdField.setFieldName("create_user_parent_org_id");
        createUserParentOrgIdField.setFieldNameCh("创建人父级机构ID");
        createUserParentOrgIdField.setDbType("bigint");
        createUserParentOrgIdField.setLength(20);
        createUserParentOrgIdField.setPrecision(0);
        createUserParentOrgIdField.setIsNotNull(0);
        createUserParentOrgIdField.setIsKey(0);
        createUserParentOrgIdField.setSort(5);
        createUserParentOrgIdField.setIsSysFiled(YesNo.YES.getCode());
        initFieldList.add(createUserParentOrgIdField);
        ModelingField createUserParentOrgNameField = new ModelingField();
        createUserParentOrgNameField.setFieldName("create_user_parent_org_name");
        createUserParentOrgNameField.setFieldNameCh("父级机构名称");
        createUserParentOrgNameField.setDbType("varchar");
        createUserParentOrgNameField.setLength(255);
        createUserParentOrgNameField.setPrecision(0);
        createUserParentOrgNameField.setIsNotNull(0);
        createUserParentOrgNameField.setIsKey(0);
        createUserParentOrgNameField.setSort(94);
        createUserParentOrgNameField.setIsSysFiled(YesNo.YES.getCode());
        initFieldList.add(createUserParentOrgNameField);
        ModelingField createUserParentDeptIdField = new ModelingField();
        createUserParentDeptIdField.setFieldName("create_user_parent_dept_id");
        createUserParentDeptIdField.setFieldNameCh("创建人父级部门ID");
        createUserParentDeptIdField.setDbType("bigint");
        createUserParentDeptIdField.setLength(20);
        createUserParentDeptIdField.setPrecision(0);
        createUserParentDeptIdField.setIsNotNull(0);
        createUserParentDeptIdField.setIsKey(0);
        createUserParentDeptIdField.setSort(95);
        createUserParentDeptIdField.setIsSysFiled(YesNo.YES.getCode());
        initFieldList.add(createUserParentDeptIdField);
        ModelingField createUserParentDeptNameField = new ModelingField();
        createUserParentDeptNameField.setFieldName("create_user_parent_dept_name");
        createUserParentDeptNameField.setFieldNameCh("创建人父级部门名称");
        createUserParentDeptNameField.setDbType("varchar");
        createUserParentDeptNameField.setLength(255);
        createUserParentDeptNameField.setPrecision(0);
        createUserParentDeptNameField.setIsNotNull(0);
        createUserParentDeptNameField.setIsKey(0);
        createUserParentDeptNameField.setSort(96);
        createUserParentDeptNameField.setIsSysFiled(YesNo.YES.getCode());
        initFieldList.add(createUserParentDeptNameField);
        ModelingField createUserOrgFullIdField = new ModelingField();
        createUserOrgFullIdField.setFieldName("create_user_org_full_id");
        createUserOrgFullIdField.setFieldNameCh("创建人父级组织全路径ID");
        createUserOrgFullIdField.setDbType("varchar");
        createUserOrgFullIdField.setLength(2000);
        createUserOrgFullIdField.setPrecision(0);
        createUserOrgFullIdField.setIsNotNull(0);
        createUserOrgFullIdField.setIsKey(0);
        createUserOrgFullIdField.setSort(97);
        createUserOrgFullIdField.setIsSysFiled(YesNo.YES.getCode());
        initFieldList.add(createUserOrgFullIdField);
        // 系统字段唯一与否同主键，建表语句按此生成
        initFieldList.forEach(field -> field.setIsUnique(field.getIsKey()));
    }

    /**
     * 保存已有数据表的字段信息，主要是查询数据库中已有字段，
     * 并在此基础上补充系统字段。
     *
     * @param entityId  实体ID
     * @param dsId      数据源ID
     * @param tableName 表名
     * @return 保存成功返回true
     */
    @Override
    public boolean saveExistTableField(Long entityId, String dsId, String tableName) {
        // Merges the live columns with any missing system fields, stores one metadata row per
        // column, and then adds only the missing system columns to the real table.
        log.info("保存现有表的初始化字段信息:{},{},{}", entityId, dsId, tableName);
        //查询表中所有的字段信息
        List<ModelingField> columnList = tableService.queryColumnInfoList(dsId, tableName).stream().map(column -> {
            // Each live column becomes a field whose sort starts as its ordinal position, so the
            // merged list keeps the table's own column order.
            ModelingField field = dozerMapper.map(column, ModelingField.class);
            field.setSort(column.getOrdinalPosition());
            return field;
        }).collect(Collectors.toList());

        //补充表中缺少的系统字段
        List<String> oldFieldList = columnList.stream().map(ModelingField::getFieldName).collect(Collectors.toList());
        for (ModelingField modelingField : initFieldList) {
            if (!oldFieldList.contains(modelingField.getFieldName())) {
                // A copy is added rather than the template itself, because the loop below sets an
                // ID, an entity ID and a sort on each element.
                columnList.add(dozerMapper.map(modelingField, ModelingField.class));
            }
        }

        //保存ModelingField到数据库中
        AtomicInteger index = new AtomicInteger(0);
        // The sort is stable, so equal sort values keep list order, and a null sort throws
        // NullPointerException. Example: live id(1) and name(2) plus the added templates give id,
        // name, create_user_parent_org_id(5), create_time(90) and so on, renumbered 0, 1, 2, 3,
        // and so on. The live id column also stops the id template from being added.
        List<ModelingField> insertList = columnList.stream().sorted(Comparator.comparing(ModelingField::getSort)).map(field -> {
            // The counter lives in an AtomicInteger only so that the lambda can change it; the
            // stream is sequential, so the separate get and set calls do not race.
            field.setSort(index.get()); //重置字段的排序信息
            field.setId(IdGenerator.getIdGenerator());
            field.setEntityId(entityId);
            field.setJavaName(StrUtil.toCamelCase(field.getFieldName()));
            field.setIsUnique(field.getIsKey());
            index.set(index.get() + 1);
            return field;
        }).collect(Collectors.toList());
        //保存所有的字段到数据中
        insertList.forEach(baseMapper::insert);

        //为表中缺少的系统字段生成并执行DDL语句
        insertList.removeIf(field -> oldFieldList.contains(field.getFieldName()));
        String addColumnsDDl = getAddColumnsDDl(tableName, insertList);
        log.info("需要新增的DDL语句:{}", addColumnsDDl);
        try {
            tableService.execDDLSql(dsId, addColumnsDDl);
            return true;
        } catch (Exception e) {
            log.error("执行DDL语句失败:{}", e);
            // The message tells the caller that the metadata rows were already saved even though
            // the table change failed.
            throw new IncloudException("执行DDL语句失败，列表数据已入库。");
        }
    }

    /**
     * 为新创建的表保存初始化字段信息。
     *
     * @param entityId 实体ID
     */
    @Override
    public boolean saveInitField(Long entityId) {
        // Writes metadata rows only; the real table is expected to come from getInitCreateDDLSql.
        // Each of the ten templates is copied and given sort 0 to 9 in list order, so the stored
        // order is id, create_time, update_time, and so on, not the template sort values.
        log.info("保存新创建表的初始化字段信息:{}", entityId);
        AtomicInteger index = new AtomicInteger(0);
        initFieldList.stream().map(initField -> dozerMapper.map(initField, ModelingField.class)).map(field -> {
            field.setId(IdGenerator.getIdGenerator());
            field.setEntityId(entityId);
            field.setJavaName(StrUtil.toCamelCase(field.getFieldName()));
            field.setSort(index.get());
            field.setIsUnique(field.getIsKey());
            index.set(index.get() + 1);
            return field;
        }).forEach(baseMapper::insert);
        return true;
    }

    /**
     * 获取字段列表信息
     *
     * @param fieldDto 查询条件对象
     * @return 字段列表信息
     */
    @Override
    public List<ModelingFieldVo> list(ModelingFieldDto fieldDto) {
        // Each filter is applied only when its value is present: entity ID by equality, names by
        // substring. With no entity ID the query returns fields of all entities. Results are
        // ordered by sort.
        log.info("获取字段信息列表:{}", fieldDto.getEntityId());
        LambdaQueryWrapper<ModelingField> wrapper = Wrappers.<ModelingField>lambdaQuery()
                .eq(ObjectUtil.isNotEmpty(fieldDto.getEntityId()), ModelingField::getEntityId, fieldDto.getEntityId())
                .like(StrUtil.isNotEmpty(fieldDto.getFieldName()), ModelingField::getFieldName, fieldDto.getFieldName())
                .like(StrUtil.isNotEmpty(fieldDto.getFieldNameCh()), ModelingField::getFieldNameCh, fieldDto.getFieldNameCh())
                .orderByAsc(ModelingField::getSort);

        return DozerUtils.mapList(dozerMapper, list(wrapper), ModelingFieldVo.class);
    }

    /**
     * 更新字段信息：保存新字段，删除或修改已有字段。
     *
     * @param entityId     实体ID
     * @param newFieldList 被修改后的字段列表
     * @return 是否修改成功
     */
    @Transactional
    @Override
    public boolean delOldFieldSaveNewField(Long entityId, List<ModelingFieldDto> newFieldList) {
        // Validates the list, applies the ID-based diff to the metadata rows, then runs the
        // matching DDL on the entity's data source.
        log.info("删除旧的字段信息:{}，保存新的字段信息:{}", entityId, newFieldList.size());
        //验证字段名称是否有空或是重复字段
        Integer coun = newFieldList.stream().filter(f -> StrUtil.isEmpty(f.getFieldName())).collect(Collectors.toList()).size();
        if (coun > 0) {
            throw new IncloudException("请输入数据列名称");
        }

        // Counts fields per name; two fields named "title" give dupList ["title"] and the whole
        // save is refused.
        List<String> dupList = newFieldList.stream()
                .collect(Collectors.groupingBy(ModelingFieldDto::getFieldName, Collectors.counting()))
                .entrySet()
                .stream()
                .filter(entry -> entry.getValue() > 1)
                .map(Map.Entry::getKey)
                .collect(Collectors.toList());
        if (CollectionUtil.isNotEmpty(dupList)) {
            throw new IncloudException("请勿输入重复的数据列{}", dupList);
        }
        // This snapshot is taken before any write and serves as the before-state both for the diff
        // here and for getDDLSQL.
        List<ModelingField> oldFieldList = super.list(Wrappers.<ModelingField>lambdaQuery().eq(ModelingField::getEntityId, entityId));
        ModelingFieldDto fieldDto = new ModelingFieldDto();
        fieldDto.setEntityId(entityId);
        // On duplicate IDs the later element wins.
        Map<Long, ModelingField> oldFieldMap = oldFieldList.stream().collect(Collectors.toMap(IModel::getId, Function.identity(), (key1, key2) -> key2));
        Map<Long, ModelingFieldDto> newFieldMap
                = newFieldList.stream().collect(Collectors.toMap(IDto::getId, Function.identity(), (key1, key2) -> key2));
        // A field whose ID is not among the stored ones is inserted with a fresh ID, one with a
        // stored ID is updated, and any stored field whose ID is absent from the new list is
        // removed.
        List<ModelingField> insertList = getInsertList(newFieldList, oldFieldMap, entityId);
        List<ModelingField> updateList = getUpdateList(newFieldList, oldFieldMap, entityId);
        List<ModelingField> removeList = getRemoveList(oldFieldList, newFieldMap);

        //删除字段
        super.removeByIds(removeList.stream().map(IModel::getId).collect(Collectors.toList()));
        //修改字段
        updateList.stream().forEach(updata -> {
            // Before each row is updated, every field whose fkFieldId points at it gets
            // fkFieldName set to the new name, so references follow a rename.
            super.<ModelingField>update(Wrappers.<ModelingField>lambdaUpdate().set(ModelingField::getFkFieldName, updata.getFieldName())
                    .eq(ModelingField::getFkFieldId, updata.getId())
            );
            // The update writes the DTO-mapped copy, which keeps the client's ID and so targets
            // the existing row.
            super.updateById(updata);
        });
        //新增数据
        super.saveBatch(insertList);

        //修改数据等操作后，需要将原有数据表中的结构也进行调整，也就是要执行DDL语句。
        //获取数据表的名称和数据源
        ModelingEntity entity = modelingEntityMapper.selectById(entityId);

        //获取要执行的DDL语句
        String ddlsql = getDDLSQL(entityId, newFieldList, oldFieldList);
        log.info("要执行的DDLSQL:{}", ddlsql);
        try {
            tableService.execDDLSql(entity.getDbSource(), ddlsql);
            return true;
        } catch (Exception e) {
            log.error("执行DDL语句失败:{}", e);
            throw new IncloudException("执行DDL语句失败，列表数据已入库。");
        }
    }

    @Override
    public String getInitCreateDDLSql(String tableName, String comment) {
        log.info("获取新创建表的的DLL语句");
        // QuerySql takes a map keyed "paramName" whose value maps the table to its columns; the
        // same nesting is used by the add, drop and modify builders below.
        Map<TableInfo, List<ColumnInfo>> tableInfoMap = new HashMap();
        TableInfo tableInfo = new TableInfo();

        tableInfo.setName(tableName);
        tableInfo.setComment(comment);
        tableInfo.setEngine("InnoDB");
        tableInfo.setCharset("utf8");

        // The templates are read directly here without copying, because the conversion only reads
        // them.
        List<ColumnInfo> columnInfoList = initFieldList.stream().map(field -> getColumnInfoByModelingField(field)).collect(Collectors.toList());
        tableInfoMap.put(tableInfo, columnInfoList);
        Map<String, Map<TableInfo, List<ColumnInfo>>> map = new HashMap<>();
        map.put("paramName", tableInfoMap);
        // The result is a CREATE TABLE for the system columns alone, on InnoDB with utf8.
        return new QuerySql().createTable(map);
    }

    /**
     * 修改模型实体的字段时，需要对已有数据库中的数据进行同步修改，
     * 本方法就是用来生成需要执行的DDL语句。
     *
     * @param entityId      字段对应的实体ID
     * @param newFieldList  模型实体字段的新的列表
     * @param oldFieldList  模型实体字段的旧的列表
     * @return DDL语句
     */
    @Override
    public String getDDLSQL(Long entityId, List<ModelingFieldDto> newFieldList, List<ModelingField> oldFieldList) {
        // Builds drop, then add, then modify statements and joins them into one string. Because
        // drops come first, deleting a column and adding a new one with the same name does not
        // collide.
        log.info("模型实体字段列表操作DDL语句:{}", entityId);
        StringBuilder sb = new StringBuilder();
        Map<Long, ModelingField> oldFieldMap = oldFieldList.stream().collect(Collectors.toMap(IModel::getId, Function.identity(), (key1, key2) -> key2));
        Map<Long, ModelingFieldDto> newFieldMap = newFieldList.stream().collect(Collectors.toMap(IDto::getId, Function.identity(), (key1, key2) -> key2));
        //获取实体，供后面使用
        ModelingEntity entity = modelingEntityMapper.selectById(entityId);

        //查询数据库中的实际字段列表,防止删除数据表中不存在的字段而报错
        List<String> dbFieldStrList = tableService.queryColumnInfoList(entity.getDbSource(), entity.getTableName())
                .stream().map(TableColumnVo::getFieldName).collect(Collectors.toList());

        //删除字段：根据ID进行重新判断
        List<ModelingField> removeList = getRemoveList(oldFieldList, newFieldMap);
        String dropColumnDDl = getDropColumnDDl(entity.getTableName(), removeList, dbFieldStrList);
        log.info("删除的DDL为:{}", dropColumnDDl);

        //新增字段
        List<ModelingField> addList = getInsertList(newFieldList, oldFieldMap, entityId);
        String addColumnDDl = getAddColumnsDDl(entity.getTableName(), addList);
        log.info("新增的DDL为:{}", addColumnDDl);

        //修改字段
        List<ModelingField> updateList = getUpdateList(newFieldList, oldFieldMap, entityId);
        String updateDDL = getUpdateColumnsDDL(entity.getTableName(), updateList, dbFieldStrList, oldFieldList);
        log.info("修改的DDL为:{},", updateDDL);

        // Empty parts contribute nothing, so a list with no changes yields an empty string.
        return sb.append(StrUtil.isNotEmpty(dropColumnDDl) ? dropColumnDDl : "")
                .append(StrUtil.isNotEmpty(addColumnDDl) ? addColumnDDl : "")
                .append(StrUtil.isNotEmpty(updateDDL) ? updateDDL : "")
                .toString();
    }

    /**
     * 获取对应实体的字段
     *
     * @param entityId 实体ID
     * @return 所有字段列表
     */
    @Override
    public List<ModelingField> getByEntityId(Long entityId) {
        // Filters by entity only and applies no ordering, unlike list.
        LambdaQueryWrapper<ModelingField> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(ModelingField::getEntityId, entityId);
        return super.list(queryWrapper);
    }

    /**
     * 获取新增的字段列表:前端字段的ID在后端原有字段中不存在时，标记为新增。
     *
     * @param newFieldList 前端新的字段列表
     * @param oldFieldMap  后端中之前的字段列表映射，已经将key值设置成ID
     * @param entityId     实体ID，以此关联新增字段
     */
    private List<ModelingField> getInsertList(List<ModelingFieldDto> newFieldList,
                                              Map<Long, ModelingField> oldFieldMap, Long entityId) {
        // A null ID or an ID that is not stored counts as new. The client's ID is replaced by a
        // generated one, and isUnique is copied from isKey.
        return newFieldList.stream()
                .filter(fieldDto -> ObjectUtil.isNull(oldFieldMap.get(fieldDto.getId())))
                .map(fieldDto -> {
                    ModelingField modelingField = dozerMapper.map(fieldDto, ModelingField.class);
                    modelingField.setId(IdGenerator.getIdGenerator());
                    modelingField.setEntityId(entityId);
                    modelingField.setIsUnique(modelingField.getIsKey());
                    return modelingField;
                })
                .collect(Collectors.toList());
    }

    /**
     * 获取需要删除的字段:这里的删除字段是根据ID来进行判断的，只要后端字段列表中有在前端不存在的字段ID，
     * 就将其标记为删除，加入到删除队列中。
     *
     * @param oldFieldList 后端字段原来的列表
     * @param newFieldMap  前端传过来的字段列表映射，已经将key值设置成ID
     */
    private List<ModelingField> getRemoveList(List<ModelingField> oldFieldList, Map<Long, ModelingFieldDto> newFieldMap) {
        // Stored fields are checked by ID only, so a renamed field with the same ID counts as an
        // update, not as a removal plus an add.
        return oldFieldList.stream()
                .filter(field -> ObjectUtil.isNull(newFieldMap.get(field.getId())))
                .collect(Collectors.toList());
    }

    /**
     * 获取需要修改的字段列表:这里的修改字段是根据ID进行判断的，
     * 只有在后端存在前端传过来的同ID的字段时，才标记为修改。
     *
     * @param newFieldList 前端传过来的字段列表
     * @param oldFieldMap  后端字段原来的列表映射，已经将key值设置成ID
     * @param entityId     实体ID，以此关联修改字段
     */
    private List<ModelingField> getUpdateList(List<ModelingFieldDto> newFieldList, Map<Long, ModelingField> oldFieldMap, Long entityId) {
        // The client's ID is kept so that updateById and the before/after lookup in
        // getUpdateColumnsDDL both find the stored row.
        return newFieldList.stream()
                .filter(fieldDto -> ObjectUtil.isNotNull(oldFieldMap.get(fieldDto.getId())))
                .map(fieldDto -> {
                    ModelingField modelingField = dozerMapper.map(fieldDto, ModelingField.class);
                    modelingField.setEntityId(entityId);
                    modelingField.setIsUnique(modelingField.getIsKey());
                    return modelingField;
                })
                .collect(Collectors.toList());
    }

    /**
     * 将新增字段转换成DDL语句，每个字段生成一条新增列的语句
     *
     * @param tableName  表名
     * @param insertList 新增字段的实体列表
     */
    private String getAddColumnsDDl(String tableName, List<ModelingField> insertList) {
        // One statement is appended per field. The same two maps are reused, and each put replaces
        // the previous entry under the same TableInfo key. An empty list gives an empty string.
        StringBuilder sb = new StringBuilder();
        TableInfo createTable = new TableInfo();
        createTable.setName(tableName);

        Map<String, Map<TableInfo, ColumnInfo>> addMap = new HashMap<>();
        Map<TableInfo, ColumnInfo> addTableInfoMap = new HashMap<>();
        for (ModelingField field : insertList) {
            addTableInfoMap.put(createTable, getColumnInfoByModelingField(field));
            addMap.put("paramName", addTableInfoMap);
            sb.append(new QuerySql().addColumns(addMap));
        }
        return sb.toString();
    }

    /**
     * 根据要删除的字段和已有的数据表字段，
     * 获取删除字段的DLL语句，每次只能删除一个字段。
     *
     * @param tableName     表名
     * @param removeList    要删除的字段列表
     * @param dbFieldStrList 数据表中实际存在的字段
     */
    private String getDropColumnDDl(String tableName, List<ModelingField> removeList, List<String> dbFieldStrList) {
        // A column is dropped only when its name appears in the live column list, so a field that
        // never reached the table produces no statement.
        StringBuilder sb = new StringBuilder();
        TableInfo dropTable = new TableInfo();
        dropTable.setName(tableName);

        Map<String, Map<TableInfo, String>> dropMap = new HashMap<>();
        Map<TableInfo, String> dropTableInfoMap = new HashMap<>();
        for (ModelingField field : removeList) {
            //字段可能尚未在数据表中创建，只删除数据表中实际存在的列
            if (dbFieldStrList.contains(field.getFieldName())) {
                dropTableInfoMap.put(dropTable, field.getFieldName());
                dropMap.put("paramName", dropTableInfoMap);
                sb.append(new QuerySql().dropColumn(dropMap));
            }
        }
        return sb.toString();
    }

    /**
     * 获取修改字段的DLL语句
     *
     * @param tableName     表名称
     * @param updateList    要修改的字段列表
     * @param dbFieldStrList 已有数据库中的字段列表
     * @param oldFieldList  后端字段原来的列表
     */
    private String getUpdateColumnsDDL(String tableName, List<ModelingField> updateList, List<String> dbFieldStrList, List<ModelingField> oldFieldList) {
        // For each updated field the new and old versions are copied into HelpField and compared
        // with equals, so only properties that HelpField carries decide whether a MODIFY is
        // emitted.
        StringBuilder sb = new StringBuilder();
        TableInfo createTable = new TableInfo();
        createTable.setName(tableName);

        Map<String, Map<TableInfo, ColumnInfo>> updateMap = new HashMap<>();
        Map<TableInfo, ColumnInfo> updateTableInfoMap = new HashMap<>();
        Map<Long, ModelingField> groupMap = oldFieldList.stream().collect(Collectors.toMap(IModel::getId, Function.identity(), (key1, key2) -> key2));
        for (ModelingField field : updateList) {
            HelpField newField = dozerMapper.map(field, HelpField.class);
            HelpField oldField = dozerMapper.map(groupMap.get(field.getId()), HelpField.class);

            ColumnInfo columnInfo = getColumnInfoByModelingField(field);
            // A rename becomes a CHANGE COLUMN with the full new type. Example: renaming name to
            // title as varchar 255 gives "ALTER TABLE `t` CHANGE COLUMN `name` `title`
            // varchar(255);". Type length 0 writes a bare type such as datetime, and 2 writes the
            // form decimal(10,2).
            if (!newField.getFieldName().equals(oldField.getFieldName())) {
                sb.append("ALTER TABLE " + quoteIdentifier(tableName) + " CHANGE COLUMN ");
                sb.append(quoteIdentifier(oldField.getFieldName()) + " ");
                if (columnInfo.getTypeLength() == 0) {
                    //情况一:只有类型字段，比如datetime,bigint类型字段的修改
                    sb.append(quoteIdentifier(columnInfo.getName()) + " " + columnInfo.getType());
                }
                if (columnInfo.getTypeLength() == 1) {
                    //情况二:类型+长度字段，比如varchar
                    sb.append(quoteIdentifier(columnInfo.getName()) + " " + columnInfo.getType() + "(" + columnInfo.getLength() + ")");
                }
                if (columnInfo.getTypeLength() == 2) {
                    //情况三:类型+长度+小数位字段，比如decimal
                    sb.append(quoteIdentifier(columnInfo.getName()) + " ");
                    sb.append(columnInfo.getType() + "(" + columnInfo.getLength() + "," + columnInfo.getPrecision() + ")");
                }
                sb.append(";");
            }
            //如果HelpField实体完全相等，则表明没有修改过字段，完全相等的实体不需要生成修改DDL
            if (!newField.equals(oldField)) {
                updateMap.put("paramName", updateTableInfoMap);
                updateTableInfoMap.put(createTable, columnInfo);
                // For a key column the primary key is dropped before the MODIFY statement.
                if (field.getIsKey() == YesNo.YES.getCode()) {
                    sb.append(new QuerySql().dropPrimaryKey(updateMap));
                }
                sb.append(new QuerySql().modifyColumn(updateMap));
            }
        }
        return sb.toString();
    }

    /**
     * 将标识符包裹在反引号中，标识符内的反引号按MySQL规则双写
     *
     * @param name 标识符
     * @return 带反引号的标识符
     */
    private static String quoteIdentifier(String name) {
        // Example: a`b becomes `a``b`; a null name becomes `null` through String.valueOf.
        return "`" + String.valueOf(name).replace("`", "``") + "`";
    }

    /**
     * 通过数据库中的字段来获取DLL语句中需要的ColumnInfo列信息
     *
     * @param field 数据库中的字段信息
     * @return DLL语句列字段信息
     */
    private ColumnInfo getColumnInfoByModelingField(ModelingField field) {
        ColumnInfo columnInfo = new ColumnInfo();
        columnInfo.setName(field.getFieldName());
        columnInfo.setComment(field.getFieldNameCh());
        columnInfo.setType(field.getDbType());
        columnInfo.setLength(field.getLength());
        columnInfo.setPrecision(field.getPrecision());
        // A column is nullable unless isNotNull equals YES, and an empty default value is written
        // as the text NULL.
        columnInfo.setNull(field.getIsNotNull() != YesNo.YES.getCode());
        columnInfo.setKey(field.getIsKey() == YesNo.YES.getCode());
        columnInfo.setUnique(field.getIsUnique() == YesNo.YES.getCode());
        columnInfo.setDefaultValue(StrUtil.isNotEmpty(field.getDefaultValue()) ? field.getDefaultValue() : "NULL");
        //设置对应字段类型的长度和小数位类型，用以区分不同的数据库字段修改
        columnInfo.setTypeLength(new MysqlTableService().typeAndLengthMap().get(field.getDbType().toLowerCase()));
        return columnInfo;
    }
}
