/*
 * MyBatis mapper whose SQL is generated on each call by the same-named method of
 * DynamicSqlProvider, so one interface serves any table an EntityConfig describes. Arguments are
 * unnamed, so the generated SQL refers to them by position. The JSONObject is always the second
 * argument, which is why placeholders read #{param2.key}.
 */
package com.fentador.base.dynamic.mapper;

import cn.hutool.json.JSONObject;

import com.fentador.common.code.entity.EntityConfig;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.DeleteProvider;
import org.apache.ibatis.annotations.InsertProvider;
import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.SelectProvider;
import org.apache.ibatis.annotations.UpdateProvider;

@Mapper
public interface ApiMapper {
    @SelectProvider(type = DynamicSqlProvider.class, method = "selectList")
    List<Map<String,Object>> selectList(EntityConfig entityConfig,JSONObject jsonObject);

    @SelectProvider(type = DynamicSqlProvider.class, method = "selectByParentId")
    List<Map<String,Object>> selectByParentId(EntityConfig entityConfig,Long parentId);

    @SelectProvider(type = DynamicSqlProvider.class, method = "selectById")
     Map<String,Object> selectById(EntityConfig entityConfig,Long id);

    @SelectProvider(type = DynamicSqlProvider.class, method = "selectByProcId")
    Map<String,Object> selectByProcId(EntityConfig entityConfig,String procInstId);

    /**
     * offSet and size are inlined as LIMIT offSet,size; offSet 20 with size 10 returns rows 21 to
     * 30.
     */
    @SelectProvider(type = DynamicSqlProvider.class, method = "selectPage")
    List<Map<String,Object>> selectPage(EntityConfig entityConfig, JSONObject jsonObject, Long offSet, Long size);

    @SelectProvider(type = DynamicSqlProvider.class, method = "selectTotal")
    Long selectTotal(EntityConfig entityConfig, JSONObject jsonObject);

    /**
     * id is written from the argument rather than from the JSON; parentId, when set, fills the
     * field whose fkFieldName is id.
     */
    @InsertProvider(type = DynamicSqlProvider.class, method = "insert")
    Boolean insert(EntityConfig entityConfig, JSONObject jsonObject,Long id,Long parentId);

    @UpdateProvider(type = DynamicSqlProvider.class, method = "update")
    Boolean update(EntityConfig entityConfig, JSONObject jsonObject);

    /**
     * Narrows the delete by id, by the parent link column, or by both; the provider throws when
     * both are null.
     */
    @DeleteProvider(type = DynamicSqlProvider.class, method = "delete")
    Boolean delete(EntityConfig entityConfig, Long id,Long parentId);
}
