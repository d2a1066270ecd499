/*
 * Declares the view side that receives a withdrawal-setting list and two separate numbers. The
 * presenter fills these numbers from the withdrawal number and the account balance.
 */
package com.drabedex.app.teacher.my.portjk.viewjk;

import com.drabedex.app.teacher.my.bean.SuccessdAccountBean;

import java.util.List;

public interface SucceedApplicantViewJk {
    void viewrmb(List<SuccessdAccountBean.DataBean.ReWithdrawalSetListBean> informantionList);
    void viewrmbcishu(double cishuviewjk);
    void viewrmbqian(double rmbqianviewjk);
}
