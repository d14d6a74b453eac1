/*
 * Declares the dynamic metadata service on top of the generic MyBatis-Plus service, adding saving
 * from a DTO and fetching or deleting records by route ID.
 */
package com.fentador.base.dynamic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.fentador.base.dynamic.entity.DynamicMetadata;
import com.fentador.base.pojo.dynamic.dto.DynamicMetadataDto;

public interface DynamicMetadataService extends IService<DynamicMetadata> {
    Boolean save(DynamicMetadataDto dynamicMetadataDto);

    DynamicMetadata get(String routeId);

    Boolean delete(String routeId);
}
