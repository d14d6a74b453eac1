package com.fentador.base.mdm.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.fentador.base.mdm.entity.MdmRole;
import com.fentador.base.mdm.entity.MdmRoleVersion;
import com.fentador.base.pojo.mdm.vo.MdmRoleVersionVo;

import java.util.List;

/**
 * <p>
 * 角色版本 服务类
 * </p>
 *
 */
public interface MdmRoleVersionService extends IService<MdmRoleVersion> {
    /**
     * 获取角色的所有版本
     *
     * @param id 角色id
     * @return
     */
    List<MdmRoleVersionVo> list(String id);

    /**
     * 保存版本
     *
     * @param role
     */
    void saveRoleVersion(MdmRole role);

    /**
     * 删除角色下的所有版本
     *
     * @param id 角色id
     */
    void delRoleVersion(String id);

    /**
     * 设置默认版本
     *
     * @param roleCode
     */
    void settingMainVersion(String roleCode);

    /**
     * 获取最大版本号
     *
     * @param id
     * @return
     */
    int getMaxVersion(Long id);
}
