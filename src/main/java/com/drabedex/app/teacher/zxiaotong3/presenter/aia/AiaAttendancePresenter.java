/*
 * Loads one page of student data for the attendance screen at a single school, filtered by student
 * name, and hands the view only the first entry of the returned list. initPresenter reads the
 * school id from the launching intent into schoolId, and findDatas sends whatever value that field
 * holds, so a missing extra means school 0 is queried. The view receives datagett only for a
 * code-200 reply with at least one entry, and onFinish once the base callback finishes.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia;

import android.app.Activity;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCycleCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.SafeClassEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetAdminClassStudentResponse;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaAttendanceStudentActivity;
import com.drabedex.app.teacher.zxiaotong3.view.aia.AiaAttendanceView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class AiaAttendancePresenter extends BaseIPresenter<AiaAttendanceView> {

    public AiaAttendancePresenter(AiaAttendanceView iView) {
        super(iView);
    }

    /**
     * Public and mutable. Stays 0 until initPresenter stores the intent extra, and is 0 again if
     * the extra is absent.
     */
    public int schoolId = 0;
    @Override
    protected void initPresenter() {
        schoolId = getIntent().getIntExtra(AiaAttendanceStudentActivity.Companion.getSCHOOLID(), 0);
    }
    public void findDatas(String studentName,int page) {
        NetHelper.instance().getAiApi().getAdminClassStudent(getUserId(),schoolId,page,studentName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCycleCallBack<GetAdminClassStudentResponse>((Activity) iView) {
                    @Override
                    public void onNext(GetAdminClassStudentResponse getAdminClassStudentResponse) {
                        // Only code 200 is treated as success; any other code just toasts the
                        // server message, and onFinish still reaches the view.
                        if (getAdminClassStudentResponse.getCode() == 200) {
                            if(getAdminClassStudentResponse.getData()==null){
                                // Swapping a null list for an empty one lets the size check below
                                // run without a null check of its own.
                                getAdminClassStudentResponse.setData(new ArrayList<>());
                            }
                            // An empty list means datagett is never called, so the view keeps
                            // whatever it showed before.
                            if(getAdminClassStudentResponse.getData().size()!=0){
                                if(getAdminClassStudentResponse.getData().get(0)==null){
                                    // A null first element is replaced by a blank SafeClassEntity,
                                    // so datagett never receives null.
                                    getAdminClassStudentResponse.getData().set(0, new SafeClassEntity());
                                }
                                // Only element 0 is passed on; any further entries in the list are
                                // ignored.
                                iView.datagett(getAdminClassStudentResponse.getData().get(0));
                            }
                         }else{
                            showToast(getAdminClassStudentResponse.getMsg());
                        }
                    }
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        iView.onFinish();
                    }
                });


    }

}
