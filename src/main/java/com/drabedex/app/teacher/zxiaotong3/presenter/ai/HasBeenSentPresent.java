/*
 * Loads one student's pushed expression photos and lets pushed items be withdrawn. getStudentData
 * reads a list entry from the activity intent and queries the detail using its id, class, child
 * name, view date and weekday. It then regroups the response into one entity per non-empty photo
 * group and passes those to the view, followed by the student name and a formatted date line.
 * getWithDraw sends an ids string to the withdraw endpoint and, on success, calls getStudentData
 * again so the view is rebuilt from server data.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.ai;

import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HasBeenSentBaseEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.PushDetailResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.StuPushDetailResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.WithDrawResponse;
import com.drabedex.app.teacher.zxiaotong3.view.ai.HasBeenSentView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class HasBeenSentPresent extends BaseIPresenter<HasBeenSentView> {
    public HasBeenSentPresent(HasBeenSentView iView) {
        super(iView);
    }


    //查看学生发布数据
    public void getStudentData(){
        // The intent must hold a ListBean under "PUSHDETAIL_INTENT" before this runs. It is read
        // again on every call, including the reload after a withdraw.
        PushDetailResponse.DataBean.PageInfoBean.ListBean listBean = (PushDetailResponse.DataBean.PageInfoBean.ListBean) getIntent().getSerializableExtra("PUSHDETAIL_INTENT");
        NetHelper.instance().getAiApi()
                .getStupushdetail(listBean.getId(), listBean.getClassId(), listBean.getChildName(), listBean.getViewDate(), listBean.getWeekDay())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<StuPushDetailResponse>(){
                    @Override
                    public void onNext(StuPushDetailResponse stuPushDetailResponse) {
                        if (stuPushDetailResponse.getCode() == 200) {
                            // Groups are checked in a fixed order: happy, quiet, sad, anger,
                            // other. Only groups that are non-null and non-empty are added, so the
                            // list holds zero to five entities. Each entity pairs its photo list
                            // with the constant passed beside it. For example, if only the sad and
                            // other lists have photos, the view gets two entities, tagged 0x4 then
                            // 0x6.
                            ArrayList<HasBeenSentBaseEntity> baseEntities = new ArrayList<>();
                            if(stuPushDetailResponse.getData().getHappyImgs() != null && stuPushDetailResponse.getData().getHappyImgs().size() != 0){
                                HasBeenSentBaseEntity entity1 = new HasBeenSentBaseEntity(stuPushDetailResponse.getData().getHappyImgs(), 0x1);
                                baseEntities.add(entity1);
                            }
                            if(stuPushDetailResponse.getData().getQuietImgs() != null && stuPushDetailResponse.getData().getQuietImgs().size() != 0){
                                HasBeenSentBaseEntity entity3 = new HasBeenSentBaseEntity(stuPushDetailResponse.getData().getQuietImgs(), 0x3);
                                baseEntities.add(entity3);
                            }
                            if (stuPushDetailResponse.getData().getSadImgs() != null && stuPushDetailResponse.getData().getSadImgs().size() != 0){
                                HasBeenSentBaseEntity entity4 = new HasBeenSentBaseEntity(stuPushDetailResponse.getData().getSadImgs(), 0x4);
                                baseEntities.add(entity4);
                            }
                            if (stuPushDetailResponse.getData().getAngerImgs() != null && stuPushDetailResponse.getData().getAngerImgs().size() != 0){
                                HasBeenSentBaseEntity entity5 = new HasBeenSentBaseEntity(stuPushDetailResponse.getData().getAngerImgs(), 0x5);
                                baseEntities.add(entity5);
                            }
                            if (stuPushDetailResponse.getData().getOtherImgs() != null && stuPushDetailResponse.getData().getOtherImgs().size() != 0){
                                HasBeenSentBaseEntity entity6 = new HasBeenSentBaseEntity(stuPushDetailResponse.getData().getOtherImgs(), 0x6);
                                baseEntities.add(entity6);
                            }
                            // The list is sent even when it is empty, for example when every group
                            // was null or empty.
                            iView.onEvent(baseEntities);
                            // Two DateTimeFromatUtil results for the response's viewDate, each
                            // given the pattern "yyyy-MM-dd", are joined with two spaces.
                            String data = DateTimeFromatUtil.toCustomTime(stuPushDetailResponse.getData().getViewDate(), "yyyy-MM-dd") + "  " +DateTimeFromatUtil.toCoustomWeekCN(stuPushDetailResponse.getData().getViewDate(), "yyyy-MM-dd");
                            iView.onEvent(stuPushDetailResponse.getData().getStudentName(), data);
                        } else {
                            // On a non-200 code only a toast is shown, and the groups the view
                            // already holds are left as they are.
                            showToast(stuPushDetailResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }.openLoadingDialog(getActivity()));
    }

    //批量撤回
    public void getWithDraw(String ids){
        // ids is passed through as a single string, so the caller builds it for the batch.
        NetHelper.instance().getAiApi()
                .getwithdraw(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<WithDrawResponse>(){
                    @Override
                    public void onNext(WithDrawResponse withDrawResponse) {
                        if (withDrawResponse.getCode() == 200) {
                            // The list is reloaded from the server instead of having items removed
                            // locally. The reload reads the intent again and opens its own loading
                            // dialog.
                            getStudentData();

                        } else {
                            showToast(withDrawResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }.openLoadingDialog(getActivity()));
    }
}
