package com.fentador.base.mdm.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.fentador.base.mdm.entity.MdmResource;
import com.fentador.base.pojo.mdm.vo.ResourceAndRoleVo;

/**
 * 资源服务层接口
 */
public interface MdmResourceService extends IService<MdmResource> {

    /**
     * 用户的角色id，及其角色关联的菜单资源id
     *
     * @param userName 用户名
     */
    ResourceAndRoleVo getResByUserId(String userName);
}
