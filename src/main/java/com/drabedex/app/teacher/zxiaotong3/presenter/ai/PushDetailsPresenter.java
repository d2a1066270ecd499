/*
 * Loads a page of push detail entries for one class and day, described by a ClassPushEntity in the
 * activity intent. On success, each entry is stamped with the response's viewDate and weekDay,
 * then the list and page count go to the view. These entries are the same ListBean type that
 * HasBeenSentPresent reads back from its intent, where viewDate and weekDay are sent on to the
 * student detail request.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.ai;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClassPushEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.PushDetailResponse;
import com.drabedex.app.teacher.zxiaotong3.view.ai.PushDetailsView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class PushDetailsPresenter extends BaseIPresenter<PushDetailsView> {
    public PushDetailsPresenter(PushDetailsView iView) {
        super(iView);
    }

    //发布列表详情页信息拉取
    public void getPushDetail(int page){
        // The intent must hold a ClassPushEntity under "CLASS_PUSH_ENTITY". It is read on every
        // page request.
        ClassPushEntity classPushEntity = (ClassPushEntity) getIntent().getSerializableExtra("CLASS_PUSH_ENTITY");
        NetHelper.instance().getAiApi()
                .getpushDetail(classPushEntity.getClassId(), classPushEntity.getViewDate(), classPushEntity.getWeekDay(), page, 50)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<PushDetailResponse>(){
                    @Override
                    public void onNext(PushDetailResponse pushDetailResponse) {
                        if (pushDetailResponse.getCode() == 200) {
                            // A null list is replaced so the loop below and the view never see
                            // null.
                            if (pushDetailResponse.getData().getPageInfo().getList() == null){
                                pushDetailResponse.getData().getPageInfo().setList(new ArrayList<>());
                            }
                            // The date and weekday come once for the whole response. Copying them
                            // onto each entry lets a single entry carry them when it is handed on
                            // by itself.
                            for (PushDetailResponse.DataBean.PageInfoBean.ListBean listBean : pushDetailResponse.getData().getPageInfo().getList()) {
                                listBean.setViewDate(pushDetailResponse.getData().getViewDate());
                                listBean.setWeekDay(pushDetailResponse.getData().getWeekDay());
                            }
                            iView.onEvent(pushDetailResponse.getData().getPageInfo().getList(), pushDetailResponse.getData().getPageInfo().getPages());
                        } else {
                            // On a non-200 code only a toast is shown, and the view is not called.
                            showToast(pushDetailResponse.getMsg());
                        }
                    }
                }.openLoadingDialog(getActivity()));
    }
}
