/*
 * Prepares a share for one activity and reacts to share events from the Umeng social SDK.
 * initPresenter reads the activity id from the launching intent, fills the share URL template and
 * loads the activity details for the view. The class is itself the UMShareListener: onStart runs
 * the share-reward lookup once per presenter and may ask the view to show a red envelope dialog,
 * while onError only reports a missing app.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.action;

import android.graphics.Bitmap;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.response.FindActivityDetailsResponse;
import com.drabedex.app.teacher.campaign.bean.response.SelectShareIntegralResponse;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.campaign.net.NetLocalInterface;
import com.drabedex.app.teacher.http.BaseUrls;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.view.action.SharingPromotionView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * @desc ： 分享业务类
 */
public class SharingPromotionPresenter extends BaseIPresenter<SharingPromotionView> implements UMShareListener {

    /**
     * Stays the empty string until initPresenter runs.
     */
    private String shareUrl = ""; //分享的url
    private Bitmap shareImgBitmap; //分享的图片
    private int activityId = 0;   //活动的id
    /**
     * Cleared on the first onStart, so later shares from the same presenter do not request the
     * reward again.
     */
    private boolean isFirstShear = true;

    public SharingPromotionPresenter(SharingPromotionView view) {
        super(view);
    }

    @Override
    protected void initPresenter() {
        // Holds -1 when the intent lacks the extra, and that value is still placed in the URL and
        // sent to the server.
        activityId = getIntent().getIntExtra("INTENT_ACTIVITY_ID", -1);
        // Both placeholders in the template are replaced, the {huihua} one with an empty string.
        shareUrl = BaseUrls.SHEAR_SINGUP_H5.replace("{activityId}", String.valueOf(activityId)).replace("{huihua}", "");

        NetHelper.instance().getActionApi().findActivityDetails(activityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<FindActivityDetailsResponse>() {

                    @Override
                    public void onNext(FindActivityDetailsResponse findActivityDetailsResponse) {
                        // Here the code is compared as an int, unlike the string "200" check in
                        // onStart.
                        if (findActivityDetailsResponse.getCode() == 200) {
                            onEvent(findActivityDetailsResponse);
                        } else {
                            showToast(findActivityDetailsResponse.getMsg());
                        }

                    }
                }.openLoadingDialog(getActivity()));
    }

    private void onEvent(FindActivityDetailsResponse findActivityDetailsResponse) {
        // The school name is copied from the response data onto the activity object before the
        // view gets it, so the view needs only the activity.
        findActivityDetailsResponse.getData().getActivity().setSchoolName(findActivityDetailsResponse.getData().getSchoolName());
        iView.onActivityActionResponseEntity(findActivityDetailsResponse.getData().getActivity());
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public Bitmap getShareImgBitmap() {
        return shareImgBitmap;
    }


    public int getActivityId() {
        return activityId;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        if (isFirstShear) {
            isFirstShear = false;
            // Wraps the callback-based NetController call in an Observable. Success emits the
            // reply and then completes; failure emits an error built from the error message.
            Observable.create(new ObservableOnSubscribe<SelectShareIntegralResponse>() {
                @Override
                public void subscribe(ObservableEmitter<SelectShareIntegralResponse> e) throws Exception {
                    NetController.selectShareIntegral(getActivity(), activityId, new NetLocalInterface<SelectShareIntegralResponse>() {
                        @Override
                        public void netSuccess(SelectShareIntegralResponse selectShareIntegralResponse) {
                            e.onNext(selectShareIntegralResponse);
                            e.onComplete();

                        }

                        @Override
                        public void netError(RequestErrorBean requestErrorBean) {
                            e.onError(new Exception(requestErrorBean.getErrorMessage()));

                        }
                    });

                }
            }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Consumer<SelectShareIntegralResponse>() {
                @Override
                public void accept(final SelectShareIntegralResponse selectShareIntegralResponse) throws Exception {
                    // This consumer runs on an io thread, so the one-second sleep blocks a
                    // background thread and the dialog is posted back with runOnUiThread. A reply
                    // whose code is not "200" shows its message through ToastUtile, called from
                    // this io thread.
                    if (selectShareIntegralResponse.getCode().equals("200")) {
                        // The dialog shows only when switchState is 1 and shareState is 2. Any
                        // other 200 reply does nothing.
                        if (selectShareIntegralResponse.getData().getSwitchState() == 1 && selectShareIntegralResponse.getData().getShareState() == 2) {

                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    iView.showRedEnvelopesDialog(selectShareIntegralResponse.getData().getIntegral());  //发红包
                                }
                            });

                        }
                    } else {
                        ToastUtile.showText(getActivity(), selectShareIntegralResponse.getMsg());
                    }

                }
            }, new Consumer<Throwable>() {
                // Errors and completion have empty handlers, so a failed lookup shows nothing.
                @Override
                public void accept(Throwable throwable) throws Exception {

                }
            }, new Action() {
                @Override
                public void run() throws Exception {

                }
            });
        }
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        // Only failures whose message contains that text are shown. Other share errors, results
        // and cancellations do nothing.
        if (throwable.getMessage() != null && throwable.getMessage().contains("没有安装应用")) {
            showToast("没有安装应用");
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }
}
