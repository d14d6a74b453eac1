/*
 * Groups resource ids, role ids and menu views in one Lombok-generated bean.
 */
package com.fentador.base.pojo.mdm.vo;

import lombok.Data;

import java.util.List;

@Data
public class ResourceAndRoleVo {

    private List<Long> resourceIds;

    private List<Long> roleIds;

    private List<MdmMenusVo> menusVoList;

}
