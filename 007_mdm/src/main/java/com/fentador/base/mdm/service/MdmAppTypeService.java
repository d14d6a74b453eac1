package com.fentador.base.mdm.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.fentador.base.mdm.entity.MdmAppType;
import com.fentador.base.pojo.mdm.dto.MdmAppTypeDto;
import com.fentador.base.pojo.mdm.vo.MdmAppTypeVo;

import java.util.List;

/**
 * <p>
 * 应用类型 服务类
 * </p>
 *
 */
public interface MdmAppTypeService extends IService<MdmAppType> {

    /**
     * <p>
     * 查询分页应用类型
     * </p>
     *
     * @param mdmAppTypeDto
     * @return
     */
    Page<MdmAppTypeVo> page(MdmAppTypeDto mdmAppTypeDto);

    /**
     * <p>
     * 查询应用类型列表
     * </p>
     *
     * @param mdmAppTypeDto
     * @return
     */
    List<MdmAppTypeVo> list(MdmAppTypeDto mdmAppTypeDto);

    /**
     * <p>
     * 查询应用类型
     * </p>
     *
     * @param id
     * @return
     */
    MdmAppTypeVo get(Long id);

    /**
     * <p>
     * 新增应用类型
     * </p>
     *
     * @param mdmAppTypeDto
     * @return
     */
    Boolean save(MdmAppTypeDto mdmAppTypeDto);

    /**
     * <p>
     * 修改应用类型
     * </p>
     *
     * @param mdmAppTypeDto
     * @return
     */
    Boolean update(MdmAppTypeDto mdmAppTypeDto);

    /**
     * <p>
     * 删除应用类型
     * </p>
     *
     * @param id
     * @return
     */
    Boolean delete(Long id);
}
