/*
 * Drives the abnormal-children review screen. On start it asks the AI API for the abnormal
 * students of the class and date carried in the intent's STUDENT_INFO extra, then picks which
 * student to show next. The list is kept in the static AbnormalChildrenActivity.studentListBeans,
 * and each entry's isNext flag marks it as already shown or chosen, so the walk carries on across
 * presenter instances while that list stays set. getNextStudent returns the chosen student, and
 * delStudentImg removes images and tells the view when the request returns.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.ai;

import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.StudentListBean;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.DelAbnormalResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ViewAbnormalResponse;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AiHomePresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AbnormalChildrenActivity;
import com.drabedex.app.teacher.zxiaotong3.view.aia.AbnormalView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AbnormalPresenter extends BaseIPresenter<AbnormalView> {

    /**
     * Student chosen by the last successful onNextChild response; null until a response arrives,
     * or when every listed student is already flagged.
     */
    private StudentListBean nextStudent;

    public AbnormalPresenter(AbnormalView iView) {
        super(iView);
    }

    @Override
    protected void initPresenter() {
        onNextChild();
    }


    /**
     * Returns null until a next student is chosen; otherwise it first copies the class id and view
     * date from the STUDENT_INFO extra onto it, so the returned student carries the same class and
     * date as the current one.
     */
    public StudentListBean getNextStudent() {
        if (nextStudent != null) {
            StudentListBean studentListBean = (StudentListBean) getIntent().getSerializableExtra("STUDENT_INFO");
            nextStudent.setClassId(studentListBean.getClassId());
            nextStudent.setViewDate(studentListBean.getViewDate());
        }
        return nextStudent;
    }

    //进行下一个图片的加载
    public void onNextChild() {
        // STUDENT_INFO must be present in the intent; the request uses its view date and class id,
        // the stored userId and the chosen AI school's id.
        StudentListBean studentListBean1 = (StudentListBean) getIntent().getSerializableExtra("STUDENT_INFO");
        NetHelper.instance().getAiApi().viewAbnormal(MySPreferences.getLong("userId"), studentListBean1.getViewDate(),
                studentListBean1.getClassId(), AiHomePresenter.Companion.getChooseAiSchool().getMySchoolId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<ViewAbnormalResponse>() {
                    @Override
                    public void onNext(ViewAbnormalResponse viewAbnormalResponse) {
                        if (viewAbnormalResponse.getCode() != 200) {
                            ToastUtile.showText(getActivity(), viewAbnormalResponse.getMsg());
                        } else {
                            // The shared list is built only while it is null, so later calls do
                            // not read the response's stuList and reuse the existing entries with
                            // their flags; the entry matching the current student is flagged here
                            // so the search below skips it.
                            if (AbnormalChildrenActivity.studentListBeans == null) {
                                List<StudentListBean> list = new ArrayList<>();
                                for (ViewAbnormalResponse.DataBean.StuListBean stuListBean : viewAbnormalResponse.getData().getStuList()) {
                                    list.add(new StudentListBean(stuListBean));
                                }
                                //获取全部的列表信息
                                AbnormalChildrenActivity.studentListBeans = list;
                                for (StudentListBean studentListBean3 : AbnormalChildrenActivity.studentListBeans) {
                                    if (studentListBean3.getId() == studentListBean1.getId()) {
                                        studentListBean3.setNext(true);
                                        break;
                                    }
                                }
                            }
                            // Forward search: once the current student's index is found, the first
                            // later entry without the flag becomes next and is flagged. Example:
                            // ids 5, 7, 9 with 7 current and 9 unflagged picks 9.
                            int currentPosition = -1;
                            for (int i = 0; i < AbnormalChildrenActivity.studentListBeans.size(); i++) {
                                if (AbnormalChildrenActivity.studentListBeans.get(i).getId() == studentListBean1.getId()) {
                                    //当前的位置
                                    currentPosition = i;
                                } else if (currentPosition != -1 && i > currentPosition) {
                                    if (!AbnormalChildrenActivity.studentListBeans.get(i).isNext()) {
                                        nextStudent = AbnormalChildrenActivity.studentListBeans.get(i);
                                        nextStudent.setNext(true);
                                        break;
                                    }
                                }
                            }

                            // Wrap-around: when nothing after the current index is unflagged, the
                            // first unflagged entry from the start is taken, e.g. with 9 current
                            // and 5 unflagged it picks 5; if every entry is flagged, nextStudent
                            // stays null.
                            if (nextStudent == null) {
                                for (StudentListBean studentListBean2 : AbnormalChildrenActivity.studentListBeans) {
                                    if (!studentListBean2.isNext()) {
                                        nextStudent = studentListBean2;
                                        nextStudent.setNext(true);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }.openLoadingDialog(getActivity()));
    }


    /**
     * Sends the given image ids to the delete endpoint; the server message is toasted and delOver
     * is called on any reply, whatever its code.
     */
    public void delStudentImg(String imgIds) {

        NetHelper.instance().getAiApi().delAbnormal(imgIds).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<DelAbnormalResponse>() {
                    @Override
                    public void onNext(DelAbnormalResponse delAbnormalResponse) {
                        showToast(delAbnormalResponse.getMsg());
                        iView.delOver();
                    }
                }.openLoadingDialog(getActivity()));
    }
}
