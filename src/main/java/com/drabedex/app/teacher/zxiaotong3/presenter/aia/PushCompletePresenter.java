/*
 * Finds the student who follows the current one in a class list, for the screen shown after a send
 * completes. initPresenter reads the current student from the STUDENTLISTBEAN Intent extra and
 * immediately queries the class's students for that student's view date. From the reply it picks
 * the first student after the current one whose type is not 1. It stores that student in
 * nextStudent and passes it, or null, to the view. getNextStudent then returns that student
 * stamped with the current student's class id, view date and type.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia;

import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.StudentListBean;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.QueryStudentByClass;
import com.drabedex.app.teacher.zxiaotong3.view.aia.PushCompleteView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 发送完成 控制器
 */
public class PushCompletePresenter extends BaseIPresenter<PushCompleteView> {

    /**
     * Set by each successful onNextChild reply. It is null before the first reply arrives and when
     * no later eligible student exists.
     */
    private StudentListBean nextStudent;
    private StudentListBean studentListBean;

    public PushCompletePresenter(PushCompleteView iView) {
        super(iView);
    }

    @Override
    protected void initPresenter() {
        // This must come before onNextChild, which reads the class id and view date from this
        // student.
        studentListBean = (StudentListBean) getIntent().getSerializableExtra("STUDENTLISTBEAN");
        onNextChild();
    }

    public StudentListBean getNextStudent() {
        // Mutates the stored student in place, so the copied class id, view date and type stay on
        // nextStudent for later calls.
        if (nextStudent!=null){
            nextStudent.setClassId(studentListBean.getClassId());
            nextStudent.setViewDate(studentListBean.getViewDate());
            nextStudent.setType(studentListBean.getType());
        }

        return nextStudent;
    }

    public void onNextChild() {
            NetHelper.instance().getAiApi().getqueryPhizByClassId(getUserId(), studentListBean.getClassId(), studentListBean.getViewDate()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseNetCallBack<QueryStudentByClass>() {
                @Override
                public void onNext(QueryStudentByClass queryStudentByClass) {
                    // On a non-200 code, nextStudent keeps its previous value and the view is not
                    // notified.
                    if (queryStudentByClass.getCode()!=200){
                        ToastUtile.showText(getActivity(),queryStudentByClass.getMsg());
                        return;
                    }
                    List<StudentListBean> last = new ArrayList<>();
                    List<StudentListBean> next = new ArrayList<>();

                    boolean isNext = true;

                    // 以当前学生为界，之前的放入 last，之后的放入 next
                    for (StudentListBean student : queryStudentByClass.getData()) {
                        // isNext flips to false at the first entry with the current student's id,
                        // and entries after that go to next. For ids [4, 7, 9] with current id 7
                        // and no type-1 entries, last gets 4 and next gets 9. If the id never
                        // appears, every entry lands in last and no next student is found.
                        if (student.getId() == studentListBean.getId() && isNext)
                            isNext = false;
                        // The current student itself and students of type 1 are skipped on both
                        // sides of the split.
                        if (student.getId() != studentListBean.getId() && student.getType() != 1)
                            if (isNext) last.add(student);
                            else next.add(student);


                    }
                    List<StudentListBean> studentListBeanList = new ArrayList<>();
                    for (StudentListBean s :
                            next) {
                        if (s.getType() != 1) studentListBeanList.add(s);
                    }

                    // The first remaining entry in list order wins. An empty list yields null, and
                    // the view receives that null too.
                    if (studentListBeanList.size() != 0) {
                        nextStudent = studentListBeanList.get(0);
                    } else {
                        nextStudent = null;
                    }

                    iView.onNext(nextStudent);
                }
            }.openLoadingDialog(getActivity()));

    }

}
