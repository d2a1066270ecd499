/*
 * Loads a class's list data from the AI api as soon as the presenter initialises and gives it to
 * the view. The class id comes from the intent extra CLASS_ID, and -1 is sent when that extra is
 * absent.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.ai;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ServiceOpenDetailsResponse;
import com.drabedex.app.teacher.zxiaotong3.view.ai.ServiceOpenDetailsView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ServiceOpenDetailsPresent extends BaseIPresenter<ServiceOpenDetailsView> {
    public ServiceOpenDetailsPresent(ServiceOpenDetailsView iView) {
        super(iView);
    }

    @Override
    protected void initPresenter() {
        // Base initialisation runs before the request starts.
        super.initPresenter();
        getDetailRequest();
    }

    public void getDetailRequest() {
        // The call runs on an IO thread and its result arrives on the main thread, so onNext may
        // touch iView directly.
        NetHelper.instance().getAiApi().getClassVipListCh(getIntent().getIntExtra("CLASS_ID", -1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<ServiceOpenDetailsResponse>() {
                    @Override
                    public void onNext(ServiceOpenDetailsResponse response) {
                        if (response.getCode() == 200) {
                            // A null data list becomes empty, so on success the view always gets a
                            // list; non-200 codes only show the server message.
                            if (response.getData() == null) response.setData(new ArrayList<>());
                            iView.onEvent(response.getData());
                        } else {
                            showToast(response.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only delegates to BaseNetCallBack's own error handling.
                        super.onError(e);
                    }
                }.openLoadingDialog(getActivity()));
    }
}
