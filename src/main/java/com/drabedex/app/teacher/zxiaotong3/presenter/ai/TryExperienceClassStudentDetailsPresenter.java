/*
 * Loads the student list of one class chosen on an earlier screen and hands it to the view. The
 * class comes from the serialized intent extra CLASSMANAGERSHOU_INTENT. Its id is used both for
 * the request and for every returned student. The constructor also gets a UserAddGuideDBEntityDao
 * from DbController's shared session and exposes it as a public field.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.ai;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassManagerShouResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.QueryClassStudentDetailResponse;
import com.drabedex.app.teacher.zxiaotong3.module.db.DbController;
import com.drabedex.app.teacher.zxiaotong3.module.db.UserAddGuideDBEntityDao;
import com.drabedex.app.teacher.zxiaotong3.view.ai.TryExperienceClassStudentDetailsView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class TryExperienceClassStudentDetailsPresenter extends BaseIPresenter<TryExperienceClassStudentDetailsView> {
    public TryExperienceClassStudentDetailsPresenter(TryExperienceClassStudentDetailsView iView) {
        super(iView);
        // The dao is fetched at construction, so DbController must be ready before this presenter
        // is created.
        userAddGuideDBEntityDao = DbController.instance().getDaoSession().getUserAddGuideDBEntityDao();

    }
    /**
     * Java runs this null initialiser before the constructor body, so the assignment in the
     * constructor is the value that remains.
     */
    public UserAddGuideDBEntityDao userAddGuideDBEntityDao = null;

    public void getStudents() {
        // The extra must be present: en is used without a check, and the callback keeps using it.
        ClassManagerShouResponse.DataBean.ListBean en = (ClassManagerShouResponse.DataBean.ListBean) getIntent().
                getSerializableExtra("CLASSMANAGERSHOU_INTENT");
        NetHelper.instance().getAiApi().getClassVipList(en.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<QueryClassStudentDetailResponse>() {
                    @Override
                    public void onNext(QueryClassStudentDetailResponse getData) {
                        if (getData.getCode() == 200) {
                            // A null student list becomes empty so the loop and the view always
                            // get a list.
                            if (getData.getData().getAiStudentList() == null)
                                getData.getData().setAiStudentList(new ArrayList<>());

                            // Each student gets the id of the class that was requested, because
                            // the callback uses the same en.
                            for (int i = 0; i < getData.getData().getAiStudentList().size(); i++) {
                                getData.getData().getAiStudentList().get(i).setClassId(en.getId());
                            }
                            iView.onEvent(getData.getData().getAiStudentList());
                        } else showToast(getData.getMsg());
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }.openLoadingDialog(getActivity()));
    }
}
