/*
 * Loads the students of the class in the CLASSMANAGERSHOU_INTENT extra and gives the view that
 * list together with the class's turnstile flag. The constructor takes a DAO from the shared
 * DbController session, and getStudents runs the request on the io scheduler with a loading
 * dialog.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.ai;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassManagerShouResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.QueryClassStudentDetailResponse;
import com.drabedex.app.teacher.zxiaotong3.module.db.DbController;
import com.drabedex.app.teacher.zxiaotong3.module.db.UserAddGuideDBEntityDao;
import com.drabedex.app.teacher.zxiaotong3.view.ai.ClassStudentDetailsView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ClassStudentDetailsPresenter extends BaseIPresenter<ClassStudentDetailsView> {

    public UserAddGuideDBEntityDao userAddGuideDBEntityDao = null;

    public ClassStudentDetailsPresenter(ClassStudentDetailsView iView) {
        super(iView);
        userAddGuideDBEntityDao = DbController.instance().getDaoSession().getUserAddGuideDBEntityDao();
    }

    /**
     * Code 200 delivers the list, other codes show the server message, and errors are left to
     * BaseNetCallBack.
     */
    public void getStudents() {
        ClassManagerShouResponse.DataBean.ListBean classListBean =
                (ClassManagerShouResponse.DataBean.ListBean) getIntent().getSerializableExtra("CLASSMANAGERSHOU_INTENT");
        NetHelper.instance()
                .getAiApi()
                .getClassVipList(classListBean.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<QueryClassStudentDetailResponse>() {

                    @Override
                    public void onNext(QueryClassStudentDetailResponse response) {
                        if (response.getCode() == 200) {
                            // A missing list becomes an empty one, so the loop below and the view
                            // always get a non-null list.
                            if (response.getData().getAiStudentList() == null) {
                                response.getData().setAiStudentList(new ArrayList<>());
                            }

                            // Each student is stamped with the class id used for the query, so
                            // every entry carries the id of the class it was listed under.
                            for (int i = 0; i < response.getData().getAiStudentList().size(); i++)
                            {
                                response.getData().getAiStudentList().get(i).setClassId(classListBean.getId());
                            }
                            iView.onEvent(response.getData().getAiStudentList(), response.getData().isTurnstileOpening());
                        } else {
                            showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }.openLoadingDialog(getActivity()));
    }


}
