package com.fentador.base.mdm.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.fentador.base.mdm.entity.MdmOrg;
import com.fentador.base.pojo.mdm.vo.MdmOrgVo;

/**
 * 组织服务层接口
 */
public interface MdmOrgService extends IService<MdmOrg> {

    /**
     * 通过id查询组织，不存在时返回null
     */
    MdmOrgVo get(Long id);
}
