/*
 * Loads the classes of the currently chosen AI school for the admin class list, 20 per page. Each
 * page's list and the total page count go to the view's onNextPage, and onFinish is forwarded
 * after the base callback completes. A loading dialog is shown on the presenter's activity while
 * the request runs.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassListResponse;
import com.drabedex.app.teacher.zxiaotong3.view.aia.AiaBanSuperManagerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AiaBanSuperManagerPresenter extends BaseIPresenter<AiaBanSuperManagerView> {
    public AiaBanSuperManagerPresenter(AiaBanSuperManagerView iView) {
        super(iView);
    }

    /*获取班级列表*/
    public void getClassList(int page) {
        // The user id is narrowed to int for this API. The school comes from the static chosen
        // school held by AiHomePresenter, so it must be set before this is called.
        NetHelper.instance().getAiApi().getClassList((int) getUserId(),
                AiHomePresenter.Companion.getChooseAiSchool().getMySchoolId(), page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<ClassListResponse>() {
                    @Override
                    public void onNext(ClassListResponse response) {
                        if (response.getCode() == 200) {
                            // A null page list skips onNextPage, but onFinish still fires, so the
                            // view only stops loading.
                            if (response.getData().getPageInfo().getList() != null) {
                                iView.onNextPage(response.getData().getPageInfo().getList(), response.getData().getPageInfo().getPages());
                            }
                        } else {
                            // Non-200 codes show the server message instead of delivering a page.
                            showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        iView.onFinish();
                    }
                }.openLoadingDialog(getActivity()));
    }


}
