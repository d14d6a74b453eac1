package com.fentador.base.mdm.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fentador.common.db.annotation.Column;
import com.fentador.common.db.annotation.Table;
import com.fentador.common.db.data.IModel;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 通用字典（MdmCommDict）实体类
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("incloud_base_mdm_comm_dict")
@Table(value = "incloud_base_mdm_comm_dict", comment = "通用字典")
@Schema(name = "通用字典 Entity")
public class MdmCommDict extends IModel<MdmCommDict> {
}
