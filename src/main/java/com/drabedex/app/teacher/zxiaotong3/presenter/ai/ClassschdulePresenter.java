/*
 * Fetches the class course schedule for a term and passes the raw response to the view. The call
 * runs on the io scheduler and reports back on the main thread; unlike the other presenters here,
 * it opens no loading dialog.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.ai;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassCourseResponse;
import com.drabedex.app.teacher.zxiaotong3.view.ai.ClassschduleView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ClassschdulePresenter extends BaseIPresenter<ClassschduleView> {
    public ClassschdulePresenter(ClassschduleView iView) {
        super(iView);
    }

    public void getCoursData(String term, int cur) {
        NetHelper.instance()
                .getAiApi()
                .getClassCourse(term, cur)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<ClassCourseResponse>() {
                    @Override
                    public void onNext(ClassCourseResponse response) {
                        onEvent(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * The response is forwarded whatever its code, which leaves checking the code to the view.
     */
    private void onEvent(ClassCourseResponse response) {
        iView.getClassData(response);
    }
}
