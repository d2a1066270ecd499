/*
 * Loads a page of the user's classes and hands it to the view. getClassList passes its arguments
 * to the API unchanged, runs the call on the io scheduler with a loading dialog and returns on the
 * main thread, where onEvent forwards the response.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.ai;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassListResponse;
import com.drabedex.app.teacher.zxiaotong3.view.ai.ClassManagementView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ClassManagementPresenter extends BaseIPresenter<ClassManagementView> {


    public ClassManagementPresenter(ClassManagementView iView) {
        super(iView);
    }


    public void getClassList(Integer userId, int page, int pageSize, int Sysyem) {
        NetHelper.instance()
                .getAiApi()
                .getClassList(userId, page, pageSize, Sysyem)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<ClassListResponse>() {
                    @Override
                    public void onNext(ClassListResponse response) {
                        onEvent(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Leaves error handling to BaseNetCallBack and adds nothing of its own.
                        super.onError(e);

                    }
                }.openLoadingDialog(getActivity()));
    }

    /**
     * Only code 200 reaches the view; a response with any other code is dropped without a message
     * to the user.
     */
    private void onEvent(ClassListResponse response) {
        if (response.getCode() == 200) {
            iView.getClassListData(response);
        }

    }


}
