/*
 * Loads the ticket-check activity list for the user id stored in MySPreferences, passing 2 as the
 * second query argument, and shows it through the view's showJxzData. The request runs on an
 * RxJava io thread, and replies arrive on the Android main thread with no loading dialog. onEvent
 * checks the reply code as an int: 200 goes to the view, and anything else only shows the server
 * message as a toast.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.action;

import com.drabedex.app.teacher.campaign.bean.response.ActivityActivityFindByUserIdResponse;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.view.action.TicketCheckJxzView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TicketCheckJxzPresenter extends BaseIPresenter<TicketCheckJxzView> {

    public TicketCheckJxzPresenter(TicketCheckJxzView view) {
        super(view);
    }

    public void getjxzData() {
        // The user id is read when the method is called, so each call uses the value currently
        // stored.
        NetHelper.instance()
                .getActionApi()
                .gettickcheckData(MySPreferences.getLong("userId"), 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<ActivityActivityFindByUserIdResponse>() {

                    @Override
                    public void onNext(ActivityActivityFindByUserIdResponse followedResponse) {
                        onEvent(followedResponse);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void onEvent(ActivityActivityFindByUserIdResponse followedResponse) {
        if (followedResponse.getCode() == 200) {
            iView.showJxzData(followedResponse);
        } else {
            showToast(followedResponse.getMsg());
        }
    }
}
