/*
 * Pairs a business menu code with resource id strings; constructor order is bizMenuCode,
 * resourceId.
 */
package com.fentador.base.pojo.mdm.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ResourceIdsDto {

    private String bizMenuCode;

    private List<String> resourceId;

}
