package com.fentador.base.mdm.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.fentador.base.mdm.entity.MdmRole;
import com.fentador.base.mdm.entity.MdmRoleUser;
import com.fentador.base.mdm.entity.MdmUser;
import com.fentador.base.pojo.mdm.vo.MdmRoleUserVo;

import java.util.List;

/**
 * 角色与用户关系服务层接口
 */
public interface MdmRoleUserService extends IService<MdmRoleUser> {

    /** 人员的角色 */
    List<MdmRoleUserVo> getRoleUserByUserId(Long userId);

    /** 删除人员的全部角色关系 */
    Boolean deleteByUserId(List<String> userIds);

    /** 人员信息修改后同步到角色关系 */
    Boolean updateRoleUserInfoByUserId(MdmUser mdmUser);

    /** 角色信息修改后同步到角色关系 */
    Boolean updateRoleUserInfoByRoleId(MdmRole mdmRole);
}
