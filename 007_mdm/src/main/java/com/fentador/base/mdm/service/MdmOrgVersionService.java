package com.fentador.base.mdm.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.fentador.base.mdm.entity.MdmOrg;
import com.fentador.base.mdm.entity.MdmOrgVersion;
import com.fentador.base.pojo.mdm.vo.MdmOrgVersionVo;

import java.util.List;

/**
 * <p>
 * 机构版本 服务类
 * </p>
 *
 */
public interface MdmOrgVersionService extends IService<MdmOrgVersion> {
    /**
     * 获取组织机构的所有版本
     *
     * @param code 组织机构code
     * @return
     */
    List<MdmOrgVersionVo> list(String code);

    /**
     * 保存版本
     *
     * @param org
     */
    void saveOrgVersion(MdmOrg org);

    /**
     * 删除组织机构下的所有版本
     *
     * @param code 组织机构code
     */
    void delOrgVersion(String code);

    /**
     * 设置默认版本
     *
     * @param orgCode
     */
    void settingMainVersion(String orgCode);
}
