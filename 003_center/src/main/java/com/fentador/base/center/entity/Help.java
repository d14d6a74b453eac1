/*
 * Maps the incloud_base_center_help table to a Lombok data object with one nullable int column; it
 * extends no base model, so equals compares helpId only.
 */
package com.fentador.base.center.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fentador.common.db.annotation.Column;
import com.fentador.common.db.annotation.Table;
import lombok.Data;

@Data
@Table(value ="incloud_base_center_help",comment="")
@TableName("incloud_base_center_help")
public class  Help  {

    @TableField(value = "help_id")
    @Column(type = "int", length = 10, isNull = true,comment="")
    private Integer helpId ;

}
