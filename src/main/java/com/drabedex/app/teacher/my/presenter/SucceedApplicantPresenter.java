/*
 * Requests account data from SucceedApplicantModel. On a reply whose code equals "200", it passes
 * three things from the reply's data to the view, in this order: the withdrawal-setting list, the
 * withdrawal number and the account balance. Other codes show the reply's msg as a toast. A reply
 * that arrives after dettach is dropped before either branch runs.
 */
package com.drabedex.app.teacher.my.presenter;

import android.content.Context;

import com.drabedex.app.teacher.http.OnNetListener;
import com.drabedex.app.teacher.my.bean.SuccessdAccountBean;
import com.drabedex.app.teacher.my.mymodel.SucceedApplicantModel;
import com.drabedex.app.teacher.my.portjk.modeljk.SucceedApplicantMokelJk;
import com.drabedex.app.teacher.my.portjk.viewjk.SucceedApplicantViewJk;
import com.drabedex.app.teacher.utilitys.ToastUtile;

/**
 * 提现记录其余数据信息
 * */
public class SucceedApplicantPresenter {
    private SucceedApplicantViewJk succeedApplicantViewJk;
    private final SucceedApplicantMokelJk succeedApplicantMokelJk;

    public SucceedApplicantPresenter(SucceedApplicantViewJk succeedApplicantViewJk) {
        this.succeedApplicantViewJk = succeedApplicantViewJk;
        succeedApplicantMokelJk=new SucceedApplicantModel();
    }
    public void dettach(){
        // The callback of rmbPresenter checks for the view before use.
        succeedApplicantViewJk=null;
    }
    /**
     * The Context is used only for the error toast, because the model call takes none.
     */
    public void rmbPresenter(Context context){
        succeedApplicantMokelJk.modelquest(new OnNetListener<SuccessdAccountBean>() {
            @Override
            public void onSuccess(SuccessdAccountBean bean) {
                if (succeedApplicantViewJk == null) {
                    return;
                }
                // The code is a string: "200" drives all three view calls, while any other value,
                // such as "400", only shows the toast.
                if (bean.getCode().equals("200")){
                    succeedApplicantViewJk.viewrmb(bean.getData().getReWithdrawalSetList());
                    // Each value is read through getData separately and passed to the view as a
                    // double right after it is read.
                    double cishu=bean.getData().getWithdrawalNumber();
                    succeedApplicantViewJk.viewrmbcishu(cishu);
                    double accountBalance=bean.getData().getAccountBalance();
                    succeedApplicantViewJk.viewrmbqian(accountBalance);
                }else {
                    ToastUtile.showText(context,bean.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }
}
