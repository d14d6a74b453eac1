/*
 * Declares ModelingField operations keyed by entity id, including methods that return DDL text as
 * a String.
 */
package com.fentador.base.model.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.fentador.base.model.entity.ModelingField;
import com.fentador.base.pojo.model.dto.ModelingFieldDto;
import com.fentador.base.pojo.model.vo.ModelingFieldVo;

import java.util.List;

/**
 * <p>
 * 列表 服务类
 * </p>
 *
 */
public interface ModelingFieldService extends IService<ModelingField> {

    boolean saveExistTableField(Long entityId, String dsId, String tableName);

    boolean saveInitField(Long entityId);

    List<ModelingFieldVo> list(ModelingFieldDto modelingFieldDto);

    boolean delOldFieldSaveNewField(Long entityId, List<ModelingFieldDto> modelingFieldList);


    String getInitCreateDDLSql(String dsId, String tableName);

    /**
     * Takes both the new field DTOs and the stored ModelingField list; getByEntityId returns a
     * list of that stored type for one entity.
     */
    String getDDLSQL(Long entityId, List<ModelingFieldDto> modelingFieldList, List<ModelingField> oldModelingFieldList);

    List<ModelingField> getByEntityId(Long entityId);
}
