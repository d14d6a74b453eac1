/*
 * Groups one type node with its app nodes; the all-args constructor takes type first, then
 * appList.
 */
package com.fentador.base.pojo.mdm.vo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 应用类型节点及其下的应用
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MdmAppALlVo {

    private MdmAppTreeVo type;

    private List<MdmAppTreeVo> appList;
}
