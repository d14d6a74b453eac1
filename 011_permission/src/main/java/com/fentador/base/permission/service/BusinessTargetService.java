package com.fentador.base.permission.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.fentador.base.permission.entity.BusinessTarget;
import com.fentador.base.pojo.permission.dto.BusinessTargetDto;
import com.fentador.base.pojo.permission.vo.BusinessTargetVo;

import java.util.List;

/**
 * <p>
 * 目标范围表 服务类
 * </p>
 */
public interface BusinessTargetService extends IService<BusinessTarget> {

    /**
     * 数据资源管理-保存目标
     * @param resourceId 数据权限ID
     * @param targets 目标
     * @return
     */
    boolean saveBusinessTargets(Long resourceId, List<BusinessTargetDto> targets);


    /**
     * 数据资源管理-删除目标
     * @param resourceId 数据权限ID
     * @return
     */
    boolean delBusinessTargetByResourceId(Long resourceId);


    /**
     * 数据资源管理-获取目标
     * @param resourceId 数据权限ID
     * @return
     */
    List<BusinessTargetVo> getBusinessTargetsByResourceId(Long resourceId);
}
