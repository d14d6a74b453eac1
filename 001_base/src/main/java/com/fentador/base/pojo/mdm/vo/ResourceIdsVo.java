/*
 * Pairs a business menu code with its resource ids, held as strings rather than Longs.
 */
package com.fentador.base.pojo.mdm.vo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ResourceIdsVo {

    private String bizMenuCode;
    private List<String> resourceId;

}
