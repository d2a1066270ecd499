/*
 * Fetches one page of the publish list for the school currently chosen in AiHomePresenter and
 * passes the items and total page count to the view. The request runs on io with a loading dialog,
 * and results are handled on the main thread. A non-200 code produces a toast. The callback's
 * finish step tells the view the request is over.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.ai;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.PushViewResponse;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AiHomePresenter;
import com.drabedex.app.teacher.zxiaotong3.view.ai.PushCaseManagementView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PushCaseManagementPresenter extends BaseIPresenter<PushCaseManagementView> {
    public PushCaseManagementPresenter(PushCaseManagementView iView) {
        super(iView);
    }

    //查询发布列表
    public void getPushView(String data, int page){
        // The page size is fixed at 20. page is passed as given, and a school must already be
        // chosen in AiHomePresenter because its id is read here.
        NetHelper.instance().getAiApi()
                .getpushView(AiHomePresenter.Companion.getChooseAiSchool().getMySchoolId(), data, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<PushViewResponse>(){
                    @Override
                    public void onNext(PushViewResponse pushViewResponse) {
                        if (pushViewResponse.getCode() == 200) {
                            // The list is forwarded as received, together with the pages value
                            // from the response.
                            iView.onEvent(pushViewResponse.getData().getList(), pushViewResponse.getData().getPages());
                        } else {
                            showToast(pushViewResponse.getMsg());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // The view is told the request finished whether the code was 200 or not.
                        iView.onNetFinish();
                    }
                }.openLoadingDialog(getActivity()));
    }
}
