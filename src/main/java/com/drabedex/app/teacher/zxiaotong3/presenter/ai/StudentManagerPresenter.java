/*
 * Loads the current user's classes and students in the school chosen in AiHomePresenter and
 * decides which list the view shows. When the response holds exactly one class, that class is kept
 * in classData, each student gets that class's id, and the student list goes to the view.
 * Otherwise the class list goes to the view. onNetFinish tells the view when the request has
 * finished.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.ai;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassManagerShouResponse;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AiHomePresenter;
import com.drabedex.app.teacher.zxiaotong3.view.ai.StudentManagerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class StudentManagerPresenter extends BaseIPresenter<StudentManagerView> {
    public StudentManagerPresenter(StudentManagerView iView) {
        super(iView);
    }

    /**
     * Set only when exactly one class comes back; otherwise it keeps its previous value.
     */
    public ClassManagerShouResponse.DataBean.ListBean classData;

    public void getStudentOrCassData(){
        // getUserId is converted with Long.valueOf, and AiHomePresenter's chosen school must
        // already be set because its id is read directly.
        NetHelper.instance().getAiApi().getClassManagerData(Long.valueOf(getUserId()), AiHomePresenter.Companion.getChooseAiSchool().getMySchoolId(), -1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<ClassManagerShouResponse>() {
                       @Override
                       public void onNext(ClassManagerShouResponse response) {
                           if(response.getCode()==200){
                               // Both lists default to empty so the size check and loop below
                               // never see null.
                               if(response.getData().getList()==null)response.getData().setList(new ArrayList<>());
                               if(response.getData().getStudentList()==null)response.getData().setStudentList(new ArrayList<>());
                               // Example: one class shows its students; zero classes, or two or
                               // more, show the class list instead, even when that list is empty.
                               if (response.getData().getList().size()==1){
                                   classData = response.getData().getList().get(0);
                                   for (int i = 0; i < response.getData().getStudentList().size(); i++) {
                                       // The class id is copied onto each student before the list
                                       // is handed to the view.
                                       response.getData().getStudentList().get(i).setClassId(response.getData().getList().get(0).getId());
                                   }
                                   iView.onEventStudent(response.getData().getStudentList());
                               }else {
                                   iView.onEventClass(response.getData().getList());
                               }

                           }else {
                               showToast(response.getMsg());
                           }
                       }

                   // The view is notified after the base finish handling.
                   @Override
                   public void onFinish() {
                       super.onFinish();
                       iView.onNetFinish();
                   }

                   @Override
                   public void onError(Throwable e) {
                       super.onError(e);
                   }
               }.openLoadingDialog(getActivity()));
    }
}
