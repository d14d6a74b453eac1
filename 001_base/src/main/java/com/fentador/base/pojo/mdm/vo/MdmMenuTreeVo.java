/*
 * Extends the menu data object into a tree node whose children sit in the inherited kids list.
 */
package com.fentador.base.pojo.mdm.vo;

import cn.hutool.core.collection.CollectionUtil;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

/**
 * @Description 菜单管理 Vo（菜单树）
 */
@Schema(description = "菜单管理 Vo")
@Data
public class MdmMenuTreeVo extends MdmMenuVo {

    /**
     * Assigns id directly, so that field must be visible from the superclass. A null or empty kids
     * list leaves kids unset.
     */
    public MdmMenuTreeVo(Long id, String menuCode, String menuName, Integer menuType, List<MdmMenuVo> kids) {
        this.id = id;
        this.setMenuCode(menuCode);
        this.setMenuName(menuName);
        this.setMenuType(menuType);
        if (CollectionUtil.isNotEmpty(kids)) {
            this.setKids(kids);
        }
    }
    /**
     * Must be declared explicitly because the five-argument constructor removes the implicit
     * no-argument one.
     */
    public MdmMenuTreeVo() {
    }

}
