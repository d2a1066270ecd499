/*
 * Fetches the abnormal-behaviour records of one class at the school the view reports. Each record
 * is wrapped in a QueryScreenPhoto list item, and the whole list is delivered to the view's
 * onEvent. A loading dialog covers the request, and onFinish is forwarded to the view after the
 * base callback finishes.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.QueryScreenPhoto;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ViewAbnormalResponse;
import com.drabedex.app.teacher.zxiaotong3.view.aia.AiaBehavioralAbnormalityView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AiaBehavioralAbnormalityPresenter extends BaseIPresenter<AiaBehavioralAbnormalityView> {

    public AiaBehavioralAbnormalityPresenter(AiaBehavioralAbnormalityView iView) {
        super(iView);
    }


    public void getScrrenView(String classId) {
        // The school id is asked from the view on every call rather than stored here, so it
        // reflects the view's state at request time.
        NetHelper.instance().getAiApi().viewAbnormalClass(getUserId(), classId, iView.getSchoolId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<ViewAbnormalResponse>() {
                    @Override
                    public void onNext(ViewAbnormalResponse response) {
                        if (response.getCode() == 200) {
                            if (response.getData().getAiClassList() == null) {
                                // A null record list becomes empty, so the view still gets onEvent
                                // with zero items.
                                response.getData().setAiClassList(new ArrayList<ViewAbnormalResponse.DataBean.AiClassListBean>());
                            }
                            List<QueryScreenPhoto.DataBean.ListBean> list = new ArrayList<>();
                            // The ListBean constructor converts each AiClassListBean, and the
                            // server's order is kept one-for-one; three records yield three items.
                            for (ViewAbnormalResponse.DataBean.AiClassListBean bean : response.getData().getAiClassList()) {
                                list.add(new QueryScreenPhoto.DataBean.ListBean(bean));
                            }
                            iView.onEvent(list);
                        } else {
                            // On a failure code the view first receives an empty list, replacing
                            // what it showed, and then the message is toasted.
                            iView.onEvent(new ArrayList<QueryScreenPhoto.DataBean.ListBean>());
                            showToast(response.getMsg());
                        }

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        iView.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are left to the base callback; no onEvent is sent here, so the
                        // view keeps its previous items.
                        super.onError(e);

                    }
                }.openLoadingDialog(getActivity()));
    }
}
