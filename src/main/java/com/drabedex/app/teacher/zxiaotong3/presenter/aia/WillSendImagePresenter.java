/*
 * Sends a chosen set of images for one student and blocks repeat sends while one is in flight.
 * push reads the image list and the student from Intent extras and turns each item into a
 * PushImgEntity. It then serialises them to JSON with Gson and posts them with the user, class and
 * student ids. The isPush flag guards the whole sequence: it is set before any work and cleared on
 * an empty list, a non-200 reply or an error.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia;

import com.google.gson.Gson;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushImgEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.StudentListBean;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.DeleteSchoursResponse;
import com.drabedex.app.teacher.zxiaotong3.view.aia.WillSendImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认发送图片 控制器
 */
public class WillSendImagePresenter extends BaseIPresenter<WillSendImageView> {

    /**
     * True while a send is pending or after one has succeeded; only the failure paths below clear
     * it.
     */
    private boolean isPush = false;

    public WillSendImagePresenter(WillSendImageView iView) {
        super(iView);
    }

    public void push() {
        if (isPush) {
            showToast("发送中 请稍等");
            return;
        }
        isPush = true;
        List<PushEntity> listBean = (List<PushEntity>) getIntent().getSerializableExtra("LISTBEAN_INTENT");
        // The flag has to be cleared here, because nothing was sent and no callback will run to
        // clear it.
        if (listBean.size() == 0) {
            showToast("没有可发送的图片哦");
            isPush = false;
            return;
        }
        StudentListBean studentListBean = (StudentListBean) getIntent().getSerializableExtra("STUDENTLISTBEAN");
        List<PushImgEntity> pushImgEntities = new ArrayList<>();
        for (PushEntity l : listBean) {
            PushImgEntity push = new PushImgEntity();
            // isFocus is true only for emotion 0, so items with emotions 0 and 2 become [true,
            // false].
            push.setIsFocus(l.getEmotion() == 0);
            push.setId(l.getId());
            pushImgEntities.add(push);
        }

        // The class id and student id both come from the STUDENTLISTBEAN extra, and only each
        // PushImgEntity's id and isFocus go into the JSON.
        NetHelper.instance().getAiApi().getPushImg(new Gson().toJson(pushImgEntities),
                getUserId(),
                studentListBean.getClassId(),
                studentListBean.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<DeleteSchoursResponse>() {
                    @Override
                    public void onNext(DeleteSchoursResponse deleteSchoursResponse) {
                        if (deleteSchoursResponse.getCode() == 200) {
                            iView.onPushComplete();
                            // On success the flag stays true, so any further push on this
                            // presenter only shows the wait toast.
                            isPush = true;
                        } else {
                            showToast(deleteSchoursResponse.getMsg());
                            isPush = false;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        isPush = false;
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();

                    }
                }.openLoadingDialog(getActivity()));
    }
}
