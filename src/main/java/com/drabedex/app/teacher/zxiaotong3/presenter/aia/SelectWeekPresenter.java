/*
 * Switches a period on or off through the AI API and reports the server message.
 * updateAiCheckingInPeriod sends the period id with a 1 or 0 flag on the IO scheduler, shows a
 * loading dialog, and toasts the reply on the main thread.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.UpdateAiCheckingInPeriodResponse;
import com.drabedex.app.teacher.zxiaotong3.view.aia.SelectWeekView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SelectWeekPresenter extends BaseIPresenter<SelectWeekView> {

    public static final String RESULT = "result";

    public static final int REQUEST_CODE = 100;
    public static final int RESULT_CODE = 101;

    public SelectWeekPresenter(SelectWeekView iView) {
        super(iView);
    }


    // 按时段ID开启（1）或关闭（0）该时段
    public void updateAiCheckingInPeriod(int id, final boolean isOPen) {
        NetHelper.instance().getAiApi().updateAiCheckingInPeriod(id, isOPen ? 1 : 0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseNetCallBack<UpdateAiCheckingInPeriodResponse>() {
            @Override
            public void onNext(UpdateAiCheckingInPeriodResponse updateAiCheckingInPeriodResponse) {
                // The message is shown whatever the reply code, so success and failure differ to
                // the user only in its text.
                showToast(updateAiCheckingInPeriodResponse.getMsg());
            }
        }.openLoadingDialog(getActivity()));


    }

}
