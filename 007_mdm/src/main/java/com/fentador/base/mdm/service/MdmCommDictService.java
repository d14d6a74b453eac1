package com.fentador.base.mdm.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.fentador.base.mdm.entity.MdmCommDict;
import com.fentador.base.pojo.mdm.dto.MdmCommDictDto;
import com.fentador.base.pojo.mdm.vo.MdmCommDictVo;

import java.util.List;

/**
 * <p>
 * 通用数据字典 服务类
 * </p>
 *
 */

public interface MdmCommDictService extends IService<MdmCommDict> {
    /**
     * 分页查询
     *
     * @param mdmCommDictDto
     * @return
     */
    Page list(MdmCommDictDto mdmCommDictDto);

    /**
     * 查询列表
     *
     * @param mdmCommDictDto
     * @return
     */
    List<MdmCommDictVo> lists(MdmCommDictDto mdmCommDictDto);

    /**
     * 查询
     *
     * @param id
     * @return
     */
    MdmCommDictVo get(Long id);

    /**
     * 新增
     *
     * @param mdmCommDictDto
     * @return
     */
    Boolean save(MdmCommDictDto mdmCommDictDto);

    /**
     * 修改
     *
     * @param mdmCommDictDto
     * @return
     */
    Boolean update(MdmCommDictDto mdmCommDictDto);

    /**
     * 删除
     *
     * @param id
     * @return
     */
    Boolean delete(Long id);
}
