package com.fentador.base.mdm.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.fentador.base.mdm.entity.MdmUser;
import com.fentador.base.mdm.entity.MdmUserVersion;
import com.fentador.base.pojo.mdm.vo.MdmUserVersionVo;

import java.util.List;

/**
 * Keeps the version records of a user. A new version is built from a whole MdmUser, while removing
 * a version and choosing the main one work by version id.
 */
public interface MdmUserVersionService extends IService<MdmUserVersion> {
    /**
     * description:获取用户版本 <br>
     *
     * @param userId
     * @return java.util.List<com.fentador.base.pojo.mdm.vo.MdmUserVersionVo>
     */
    List<MdmUserVersionVo> list(String userId);

    /**
     * description:保存用户版本 <br>
     *
     * @param mdmUser
     * @return void
     */
    void saveUserVersion(MdmUser mdmUser);

    /**
     * description:删除用户版本 <br>
     *
     * @param versionId
     * @return void
     */
    void delUserVersion(String versionId);

    /**
     * description:设置主版本 <br>
     *
     * @param versionId
     * @return void
     */
    void settingMainVersion(String versionId);
}
