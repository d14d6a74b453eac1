/*
 * One row of the user Excel template read and written with EasyPoI. Each field is bound to a
 * column by its header text, and the optional width sets that column's width. MdmUserService
 * declares exportTemplateExcel and importExcel, which handle this template.
 */
package com.fentador.base.mdm.excel;

import cn.afterturn.easypoi.excel.annotation.Excel;

import lombok.Data;

/**
 * 用户导入模板的一行
 */
@Data
public class User {

    /**
     * Columns are matched by header name, so changing a name here stops it matching files made
     * with the old header.
     */
    @Excel(name = "序号")
    private Integer indexNo;

    @Excel(name = "账户名称", width = 20)
    private String userName;

    @Excel(name = "姓名", width = 20)
    private String userNameCh;

    @Excel(name = "手机号", width = 20)
    private String phoneNum;

    @Excel(name = "邮箱", width = 30)
    private String email;

    @Excel(name = "身份证号", width = 30)
    private String idCard;
}
