/*
 * Presenter for the class schedule editing view. queryClassroom requests classroom data for an id
 * and the school chosen in AiHomePresenter. It passes the raw response to the view's
 * queryClassroom without looking at the result code. The private onEvent overloads map add, update
 * and delete responses to the view's matching callbacks.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.ai;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AddSchduleResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.DeleteSchoursResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.QueryClassroomResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.UpdateSchudleResponse;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AiHomePresenter;
import com.drabedex.app.teacher.zxiaotong3.view.ai.RedactClassSchduleView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RedactClassSchdulePresenter extends BaseIPresenter<RedactClassSchduleView> {

    public RedactClassSchdulePresenter(RedactClassSchduleView iView) {
        super(iView);
    }
    public void addSchduleData(String schdule) {
    }

    /**
     * The onEvent overloads differ only in parameter type, so the static type of the argument
     * picks which view callback runs.
     */
    private void onEvent(AddSchduleResponse data) {
        iView.getAddSchdule(data);
    }

    public void updataSchudle(String schdule) {
    }

    private void onEvent(UpdateSchudleResponse data) {
        iView.getUpdateShdule(data);
    }

    public void deleteRedact(int id) {
    }

    private void onEvent(DeleteSchoursResponse data) {
        iView.deleteSchours(data);
    }

    public void queryClassroom(int id) {
        NetHelper.instance().getAiApi()
                .getqueryClassRoom((long) id, AiHomePresenter.Companion.getChooseAiSchool().getMySchoolId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<QueryClassroomResponse>() {
                    @Override
                    public void onNext(QueryClassroomResponse queryClassroomResponse) {
                        // The response is forwarded whatever its code, so the view has to check
                        // for success itself.
                        onEvent(queryClassroomResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private void onEvent(QueryClassroomResponse queryClassroomResponse) {
        iView.queryClassroom(queryClassroomResponse);
    }

}
