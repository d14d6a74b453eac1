package com.fentador.base.mdm.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.fentador.base.mdm.entity.MdmPost;
import com.fentador.base.mdm.entity.MdmRole;
import com.fentador.base.mdm.entity.MdmRolePost;

/**
 * 角色与岗位关系服务层接口
 */
public interface MdmRolePostService extends IService<MdmRolePost> {

    /** 角色信息修改后同步到角色岗位关系 */
    Boolean updateRolePostInfoByRoleId(MdmRole mdmRole);

    /** 岗位信息修改后同步到角色岗位关系 */
    Boolean updateRolePostInfoByPostId(MdmPost mdmPost);
}
