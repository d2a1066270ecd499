/*
 * Validates and submits edits to a class's administrator and name through the AI API. Each method
 * checks its input first; on a bad value it shows a toast and returns without sending anything.
 * Otherwise it reads the class id from the CLASS_ID extra, sends one request behind a loading
 * dialog, and finishes the activity on code 200 or toasts the server message. Admin data is sent
 * as a JSON array that Gson builds from a one-element list.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.ai;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.drabedex.app.teacher.utilitys.FormUtils;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.AdminMsgEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.UpdateAnimaEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AddClassAdminResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.UpdateClassNameResponse;
import com.drabedex.app.teacher.zxiaotong3.view.ai.AddMannagerTwoView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AddMannagerTwoPresenter extends BaseIPresenter<AddMannagerTwoView> {
    public AddMannagerTwoPresenter(AddMannagerTwoView iView) {
        super(iView);
    }

    /**
     * Requires a non-empty admin name and a mobile number accepted by FormUtils.isPhone, checked
     * in that order, so only the first failure is shown.
     */
    public void getAddManager(AdminMsgEntity entity) {
        //班级添加管理页面
        if (TextUtils.isEmpty(entity.getAdminName())) {
            showToast("请填写正确的名称");
            return;
        }
        if (!FormUtils.isPhone(entity.getAdminMobile())) {
            showToast("请填写正确的手机号");
            return;
        }
        // Missing CLASS_ID or SCHOOL_ID extras fall back to -1, which is sent to the server as is.
        int classId = getIntent().getIntExtra("CLASS_ID", -1);
        int schoolId = getIntent().getIntExtra("SCHOOL_ID", -1);
        // The single entity is wrapped in a list so Gson serialises it as a one-element JSON array
        // rather than an object.
        List<AdminMsgEntity> body = new ArrayList<>();
        body.add(entity);
        NetHelper.instance().getAiApi().getaddClassAdmin(classId, schoolId, new Gson().toJson(body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<AddClassAdminResponse>() {
                    @Override
                    public void onNext(AddClassAdminResponse addClassAdminResponse) {
                        if (addClassAdminResponse.getCode() == 200) {
                            getActivity().finish();
                        } else {
                            showToast(addClassAdminResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }.openLoadingDialog(getActivity()));
    }


    //封装修改老师名称和电话
    public void updataAnim(UpdateAnimaEntity adminMsgEntity) {
        //班级添加管理页面
        if (TextUtils.isEmpty(adminMsgEntity.getAdminName())) {
            showToast("请填写正确的名称");
            return;
        }
        if (!FormUtils.isPhone(adminMsgEntity.getAdminMobile())) {
            showToast("请填写正确的手机号");
            return;
        }
        // Same validation as getAddManager; the edited name and phone are then sent as a
        // one-element JSON array to getupdateClass with a null class name.
        List<UpdateAnimaEntity> body = new ArrayList<>();
        body.add(adminMsgEntity);
        int classId = getIntent().getIntExtra("CLASS_ID", -1);
        NetHelper.instance().getAiApi().getupdateClass(classId, null, new Gson().toJson(body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<UpdateClassNameResponse>() {
                    @Override
                    public void onNext(UpdateClassNameResponse updateClassNameResponse) {
                        if (updateClassNameResponse.getCode() == 200) {
                            getActivity().finish();
                        } else {
                            showToast(updateClassNameResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }.openLoadingDialog(getActivity()));
    }

    //班级添加管理页面
    public void updataClass(String classNames) {

        // Only an empty class name is rejected here, with no length or format check.
        if (TextUtils.isEmpty(classNames)) {
            showToast("请填写正确的名称");
            return;
        }
        int classId = getIntent().getIntExtra("CLASS_ID", -1);
        // Calls getupdateClass with a null admin JSON argument, the mirror of updataAnim, which
        // passes the admin JSON and a null class name.
        NetHelper.instance().getAiApi().getupdateClass(classId, classNames, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<UpdateClassNameResponse>() {
                    @Override
                    public void onNext(UpdateClassNameResponse addClassAdminResponse) {
                        if (addClassAdminResponse.getCode() == 200) {
                            getActivity().finish();
                        } else {
                            showToast(addClassAdminResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }.openLoadingDialog(getActivity()));
    }


}
