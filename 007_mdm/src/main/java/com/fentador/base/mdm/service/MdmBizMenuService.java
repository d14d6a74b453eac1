package com.fentador.base.mdm.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.fentador.base.mdm.entity.MdmBizMenu;
import com.fentador.base.pojo.mdm.dto.MdmBizMenuDto;
import com.fentador.base.pojo.mdm.vo.MdmBizMenuVo;

import java.util.List;

/**
 * <p>
 * 主数据菜单 服务类
 * </p>
 *
 */

public interface MdmBizMenuService extends IService<MdmBizMenu> {

    /**
     * <p>
     * 分页查询
     * </p>
     *
     * @param mdmBizMenuDto
     * @return
     */
    Page<MdmBizMenuVo> page(MdmBizMenuDto mdmBizMenuDto);

    /**
     * <p>
     * 查询菜单列表
     * </p>
     *
     * @param mdmBizMenuDto
     * @return
     */
    List<MdmBizMenuVo> list(MdmBizMenuDto mdmBizMenuDto);

    /**
     * <p>
     * 查询菜单
     * </p>
     *
     * @param id
     * @return
     */
    MdmBizMenuVo get(Long id);

    /**
     * <p>
     * 新增菜单
     * </p>
     *
     * @param mdmBizMenuDto
     * @return
     */
    Boolean save(MdmBizMenuDto mdmBizMenuDto);

    /**
     * <p>
     * 修改菜单
     * </p>
     *
     * @param mdmBizMenuDto
     * @return
     */
    Boolean update(MdmBizMenuDto mdmBizMenuDto);

    /**
     * <p>
     * 删除菜单
     * </p>
     *
     * @param id
     * @return
     */
    Boolean delete(Long id);
}
