/*
 * Binds each constant to a fixed index name read through getIndex; all four names share one prefix
 * and differ only in their final segment.
 */
package com.fentador.base.pojo.portal.constants;

public enum IndexEnum {

    EPM_EXPENSE_MATTER_MEETING("incloud3_incloud_biz_epm_expense_matter_meeting"),
    EPM_EXPENSE_MATTER_OUTSOURCEING("incloud3_incloud_biz_epm_expense_matter_outsourceing"),
    EPM_EXPENSE_LOAN("incloud3_incloud_biz_epm_expense_loan"),
    EPM_EXPENSE_REPAYMENT("incloud3_incloud_biz_epm_expense_repayment");

    String index;

    private IndexEnum(String index) {
        this.index = index;
    }

    public String getIndex() {
        return index;
    }
}
