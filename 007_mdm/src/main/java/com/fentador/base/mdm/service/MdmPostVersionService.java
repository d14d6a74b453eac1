package com.fentador.base.mdm.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.fentador.base.mdm.entity.MdmPost;
import com.fentador.base.mdm.entity.MdmPostVersion;
import com.fentador.base.pojo.mdm.vo.MdmPostVersionVo;

import java.util.List;

/**
 * <p>
 * 岗位版本 服务类
 * </p>
 *
 */
public interface MdmPostVersionService extends IService<MdmPostVersion> {

    /**
     * 获取岗位的所有版本
     *
     * @param code 岗位code
     * @return
     */
    List<MdmPostVersionVo> list(String code);

    /**
     * 保存岗位版本
     *
     * @param post
     */
    void savePostVersion(MdmPost post);

    /**
     * 删除岗位下的所有版本
     *
     * @param code 岗位code
     */
    void delPostVersion(String code);

    /**
     * 设置默认版本
     *
     * @param postCode
     */
    void settingMainVersion(String postCode);
}
