package com.fentador.base.mdm.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.fentador.base.mdm.entity.MdmDuty;
import com.fentador.base.mdm.entity.MdmDutyVersion;
import com.fentador.base.pojo.mdm.vo.MdmDutyVersionVo;

import java.util.List;

/**
 * <p>
 * 职务版本 服务类
 * </p>
 *
 */
public interface MdmDutyVersionService extends IService<MdmDutyVersion> {

    /**
     * 获取职务的所有版本
     *
     * @param code 职务code
     * @return
     */
    List<MdmDutyVersionVo> list(String code);

    /**
     * 保存版本
     *
     * @param duty
     */
    void saveDutyVersion(MdmDuty duty);

    /**
     * 删除职务下的所有版本
     *
     * @param code 职务code
     */
    void delDutyVersion(String code);

    /**
     * 设置默认版本
     *
     * @param dutyCode
     */
    void settingMainVersion(String dutyCode);

    /**
     * 获取最大版本号
     *
     * @param id
     * @return
     */
    int getMaxVersion(Long id);
}
