package com.fentador.base.mdm.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.fentador.base.mdm.entity.MdmApp;
import com.fentador.base.pojo.mdm.dto.MdmAppDto;
import com.fentador.base.pojo.mdm.vo.MdmAppTreeVo;
import com.fentador.base.pojo.mdm.vo.MdmAppVo;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 应用信息 服务类
 * </p>
 *
 */

public interface MdmAppService extends IService<MdmApp> {

    /**
     * <p>
     * 查询分页应用信息
     * </p>
     *
     * @param mdmAppQueryDto
     * @return
     */
    Page<MdmAppVo> page(MdmAppDto mdmAppQueryDto);

    /**
     * <p>
     * 查询应用列表
     * </p>
     *
     * @param getListDto
     * @return
     */
    Map<String, List<MdmAppVo>> list(MdmAppDto getListDto);

    /**
     * <p>
     * 按应用类型获取应用树
     * </p>
     *
     * @param mdmAppQueryDto
     * @return
     */
    MdmAppTreeVo tree(MdmAppDto mdmAppQueryDto);

    /**
     * <p>
     * 查询应用
     * </p>
     *
     * @param id
     * @return
     */
    MdmAppVo get(Long id);

    /**
     * <p>
     * 新增应用
     * </p>
     *
     * @param mdmAppDto
     * @return
     */
    Boolean save(MdmAppDto mdmAppDto);

    /**
     * <p>
     * 修改应用
     * </p>
     *
     * @param mdmAppDto
     * @return
     */
    Boolean update(MdmAppDto mdmAppDto);

    /**
     * <p>
     * 根据应用类型id修改应用
     * </p>
     *
     * @param typeId
     * @return
     */
    Boolean updateByAppTypeId(Long typeId, String name);

    /**
     * <p>
     * 删除应用
     * </p>
     *
     * @param id
     * @return
     */
    Boolean delete(Long id);

    /**
     * <p>
     * 根据应用类型id删除应用
     * </p>
     *
     * @param typeId 应用类型id
     * @return
     */
    Boolean deleteByAppTypeId(Long typeId);

    /**
     * <p>
     * 根据应用类型id获取应用
     * </p>
     *
     * @param typeId 应用类型id
     * @return
     */
    List<MdmAppVo> getByAppTypeId(Long typeId);
}
