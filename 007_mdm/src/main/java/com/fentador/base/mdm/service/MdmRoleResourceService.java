package com.fentador.base.mdm.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.fentador.base.mdm.entity.MdmRole;
import com.fentador.base.mdm.entity.MdmRoleResource;

/**
 * 角色与资源关系服务层接口
 */
public interface MdmRoleResourceService extends IService<MdmRoleResource> {

    /** 角色信息修改后同步到角色资源关系 */
    Boolean updateRoleResInfoByRoleId(MdmRole mdmRole);
}
