/*
 * Adds classes and lists a school's teachers as administrator candidates through the AI API. Each
 * method sends one request on the io scheduler and handles the reply on the main thread behind a
 * loading dialog. Results go back through AddManagerSaveView, a toast, or by closing the activity.
 * The two getClassAddManager overloads call different getaddClass forms: one adds a class to a
 * school and notifies other screens over EventBus, the other closes the screen on success.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.ai;

import android.text.TextUtils;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.event.AddClassAndManageEvent;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClassWithAdminEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AddClassAdminResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassManagerShouResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetUserByschoolResponse;
import com.drabedex.app.teacher.zxiaotong3.view.ai.AddManagerSaveView;

import de.greenrobot.event.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class AddManagerSavePresenter extends BaseIPresenter<AddManagerSaveView> {
    public AddManagerSavePresenter(AddManagerSaveView iView) {
        super(iView);
    }

    /**
     * On code 200 it posts AddClassAndManageEvent and gives the view a list entry built from the
     * response data plus the school id and name passed in; the server message is toasted on every
     * reply, success included.
     */
    public void getClassAddManager(int schooolId,String scholeaName,String name){
        //添加班级班级
        NetHelper.instance().getAiApi().getaddClass(schooolId,scholeaName,name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<AddClassAdminResponse>() {
                    @Override
                    public void onNext(AddClassAdminResponse addClassAdminResponse) {
                        if (addClassAdminResponse.getCode()==200){
                            EventBus.getDefault().post(new AddClassAndManageEvent());
                            iView.completerAppendClass(new ClassManagerShouResponse.DataBean.ListBean(addClassAdminResponse.getData(),schooolId,scholeaName));
                        }
                        showToast(addClassAdminResponse.getMsg());
                    }
                }.openLoadingDialog(getActivity()));
    }



    /**
     * Overload taking a teacher id and class names; on code 200 the current activity is finished,
     * and the server message is toasted either way.
     */
    public void getClassAddManager(int teacherId,String classNames){
        //添加班级班级
        NetHelper.instance().getAiApi().getaddClass(teacherId,classNames)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<AddClassAdminResponse>() {
                    @Override
                    public void onNext(AddClassAdminResponse addClassAdminResponse) {
                        if (addClassAdminResponse.getCode()==200){
                            getActivity().finish();
                        }
                        showToast          (addClassAdminResponse.getMsg());
                    }
                }.openLoadingDialog(getActivity()));
    }


    /**
     * Loads the school's teachers and turns each into a ClassWithAdminEntity whose class text
     * lists that teacher's class names in parentheses; on a non-200 code only the message is
     * toasted and the view is not called.
     */
    public void getUserByschool(int schooolId){
        //添加班级班级(点击老师查找老师)
        NetHelper.instance().getAiApi().getUserByschool(schooolId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<GetUserByschoolResponse>() {
                    @Override
                    public void onNext(GetUserByschoolResponse getUserByschoolResponse) {
                        if (getUserByschoolResponse.getCode()==200){
                            ArrayList<ClassWithAdminEntity> arrayList=new ArrayList<>();
                            for (GetUserByschoolResponse.DataBean dataBean :getUserByschoolResponse.getData()){
                                // Names are joined with a trailing comma, then the last comma is
                                // cut and parentheses are added: classes A and B give "A,B," and
                                // then "(A,B)". A teacher with no classes keeps the empty string,
                                // which the isEmpty check leaves untouched.
                                String classNames="";
                                for (GetUserByschoolResponse.DataBean.AiClassListBean ba :dataBean.getAiClassList()){
                                    classNames=classNames+ba.getClassName()+",";
                                }

                                if (!TextUtils.isEmpty(classNames)){
                                    classNames="("+classNames.substring(0,classNames.length()-1)+")";
                                }
                                arrayList.add(new ClassWithAdminEntity(dataBean.getId(),dataBean.getUserName(),classNames,dataBean.getUserPhone()));
                            }
                            iView.teacherFind(arrayList);
                        }else{
                            showToast(getUserByschoolResponse.getMsg());
                        }
                    }
                }.openLoadingDialog(getActivity()));
    }
}
