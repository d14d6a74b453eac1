package com.fentador.base.mdm.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.fentador.base.mdm.entity.MdmCpts;
import com.fentador.base.pojo.mdm.dto.MdmCptsDto;
import com.fentador.base.pojo.mdm.vo.MdmCptsVo;

import java.util.List;

/**
 * 构件服务层接口
 */
public interface MdmCptsService extends IService<MdmCpts> {

    /**
     * <p>
     * 分页查询
     * </p>
     *
     * @param mdmCptsDto
     * @return
     */
    Page list(MdmCptsDto mdmCptsDto);

    /**
     * <p>
     * 查询列表
     * </p>
     *
     * @param mdmCptsDto
     * @return
     */
    List<MdmCptsVo> lists(MdmCptsDto mdmCptsDto);

    /**
     * <p>
     * 查询构件
     * </p>
     *
     * @param id
     * @return
     */
    MdmCptsVo get(Long id);

    /**
     * <p>
     * 新增构件
     * </p>
     *
     * @param mdmCptsDto
     * @return
     */
    Boolean save(MdmCptsDto mdmCptsDto);

    /**
     * <p>
     * 修改构件
     * </p>
     *
     * @param mdmCptsDto
     * @return
     */
    Boolean update(MdmCptsDto mdmCptsDto);

    /**
     * 删除构件
     *
     * @param id
     * @return
     */
    Boolean delete(Long id);

    /**
     * <p>
     * 根据构件Code,查询构件
     * </p>
     *
     * @param code 构件Code
     * @return
     */
    MdmCptsVo getCptByCode(String code);

    /**
     * <p>
     * 根据应用Code和构件code删除构件
     * </p>
     *
     * @param code    构件code
     * @param appCode 应用code
     * @return
     */
    boolean deleteCptByCode(String code, String appCode);

    /**
     * <p>
     * 根据应用code和页面标识获取构件
     * </p>
     *
     * @param appCode     应用code
     * @param pageBizSign 页面标识
     * @return
     */
    MdmCptsVo getCptByAppCodeAndPageCode(String appCode, String pageBizSign);

    /**
     * <p>
     * 根据id集合,获取构件集合
     * </p>
     *
     * @param ids
     * @return
     */
    List<MdmCptsVo> getByIds(List<Long> ids);

    /**
     * <p>
     * 根据父构件id更新子构件关联了流程id
     * </p>
     *
     * @param cptId     父构件id
     * @param procDefId 流程定义id
     * @return
     */
    Boolean updateProcKey(String cptId, String procDefId);

    /**
     * 根据父构件id清除子构件的流程信息
     *
     * @param cptId 父构件id
     * @return
     */
    Boolean clearWfInfoById(String cptId);
}
