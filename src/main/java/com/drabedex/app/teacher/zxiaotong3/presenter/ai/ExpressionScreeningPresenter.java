/*
 * Requests the screening photo list for one class and hands it to the view. The request runs on an
 * io scheduler, the result is delivered on the main thread, and a loading dialog is tied to the
 * current activity. On code 200 the list goes to the view, with null replaced by an empty list. On
 * any other code the view gets an empty list and the server message is shown as a toast.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.ai;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.QueryScreenPhoto;
import com.drabedex.app.teacher.zxiaotong3.view.ai.ExpressionScreeningIview;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ExpressionScreeningPresenter extends BaseIPresenter<ExpressionScreeningIview> {

    public ExpressionScreeningPresenter(ExpressionScreeningIview iView) {
        super(iView);
    }

    //筛选界面
    public void getScrrenView(String classId) {
        // The user id comes from the base presenter and the school id from the view, so both must
        // be ready before this is called.
        NetHelper.instance().getAiApi()
                .getqueryPhizHome(getUserId(), iView.getSchoolId(), classId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<QueryScreenPhoto>() {
                    @Override
                    public void onNext(QueryScreenPhoto queryScreenPhoto) {
                        if (queryScreenPhoto.getCode() == 200){
                            // Replacing a null list means the view never receives null on success.
                            if (queryScreenPhoto.getData().getList() == null){
                                queryScreenPhoto.getData().setList(new ArrayList<>());
                            }
                            iView.onEvent(queryScreenPhoto.getData().getList());
                        }else {
                            // The view still gets a result on failure, an empty list, so it can
                            // show no entries instead of keeping the last ones.
                            iView.onEvent(new ArrayList<>());
                            showToast(queryScreenPhoto.getMsg());
                        }
                    }

                    @Override
                    public void onFinish() {
                        // The base callback's finish handling runs before the view's onFinish is
                        // called.
                        super.onFinish();
                        iView.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                }.openLoadingDialog(getActivity()));
    }

}
