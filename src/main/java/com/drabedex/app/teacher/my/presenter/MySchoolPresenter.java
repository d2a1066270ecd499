/*
 * Loads the user's school list and deletes a school. Each request is an Observable that makes a
 * blocking OkGo POST, parses the JSON body with Gson and is queued on a shared BaseRepository
 * under its own tag. The callbacks tell the view about start, success or error, and each checks
 * getView for null first. A reply whose code is not 200 becomes a BusinessException and goes
 * through onError, so the view handles HTTP failures and business failures the same way. destroy
 * releases the repository before the base presenter is torn down.
 */
package com.drabedex.app.teacher.my.presenter;

import com.google.gson.Gson;
import com.library.app.frame.mvp.base.BasePresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.drabedex.app.teacher.data.source.base.BaseRepository;
import com.drabedex.app.teacher.data.source.remote.BaseRemoteDataSource;
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.my.r2_0.MySchoolIView;
import com.drabedex.app.teacher.my.r2_0.bean.SchoolALLBean;
import com.drabedex.app.teacher.my.r2_0.bean.SchoolSaveBean;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utils.net.BusinessException;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Objects;

import okhttp3.Response;

/**
 * description: 我的学校 Presenter
 */
public class MySchoolPresenter extends BasePresenter<MySchoolIView> {
    /**
     * These tags tell the repository which request each queued observable belongs to.
     */
    private final static int TAG_GET_SCHOOLS = 0;           //获取学校
    private final static int TAG_DELETE_SCHOOL = 1;         //操作：删除学校信息
    /**
     * Each presenter creates its own repository, and destroy releases it.
     */
    private final BaseRepository repository = new BaseRepository(new BaseRemoteDataSource());
    /**
     * A single Gson instance parses the replies of both requests.
     */
    private final Gson gson = new Gson();

    public MySchoolPresenter(MySchoolIView base) {
        super(base);
    }

    /**
     * 获取全部学校列表
     */
    public void getSchools() {
        // The POST is made inside create, so it runs synchronously only when the repository
        // subscribes, not when this method is called.
        Observable<SchoolALLBean> observable = Observable.create(emitter -> {
            // The user id is read from preferences on every call, so each request uses the value
            // current at that moment.
            Response response = OkGo.<String>post(Urls2_0.SCHOOL_ALL_INFO)
                    .params("userId", MySPreferences.getLong("userId"))
                    .execute();
            if (response.isSuccessful()) {
                // requireNonNull turns a missing body into a NullPointerException;
                // Observable.create passes that to the observer's onError.
                String body = Objects.requireNonNull(response.body()).string();
                emitter.onNext(gson.fromJson(body, SchoolALLBean.class));
                emitter.onComplete();
            } else {
                // The response is closed only on this branch, because on success string() consumes
                // and closes the body.
                response.close();
                emitter.onError(new Exception("学校列表获取失败"));
            }
        });

        repository.enqueue(TAG_GET_SCHOOLS, observable, new BaseNetCallBack<SchoolALLBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                if (getView() != null) {
                    getView().onGetSchoolsStart();
                }
            }

            @Override
            public void onNext(SchoolALLBean bean) {
                // For example, code 500 with some msg calls this callback's own onError, which
                // reaches onGetSchoolsError, and returns before the success hook.
                if (bean.getCode() != 200){
                    onError(new BusinessException(bean.getCode(), bean.getMsg(), null));
                    return;
                }

                if (getView() != null) {
                    // The raw cast assumes getData returns an ArrayList; any other List type would
                    // throw a ClassCastException here.
                    getView().onGetSchoolsSuccess((ArrayList) bean.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getView() != null) {
                    getView().onGetSchoolsError(e);
                }
            }
        });
    }

    /**
     * 删除学校信息
     *
     * @param schoolId 学校 id
     */
    public void deleteSchool(int schoolId) {
        // This follows the same pattern as getSchools, but it sends a school id and the reply
        // carries no data beyond its code and msg.
        Observable<SchoolSaveBean> observable = Observable.create(emitter -> {
            HttpParams params = new HttpParams();
            params.put("schoolId", schoolId);
            // Here the user id goes under the key id, while getSchools sends it under userId.
            params.put("id", MySPreferences.getLong("userId"));

            Response response = OkGo.<String>post(Urls2_0.DELETE_SCHOOL)
                    .params(params)
                    .execute();
            if (response.isSuccessful()) {
                String body = Objects.requireNonNull(response.body()).string();
                emitter.onNext(gson.fromJson(body, SchoolSaveBean.class));
                emitter.onComplete();
            } else {
                response.close();
                emitter.onError(new Exception("删除学校失败"));
            }
        });

        repository.enqueue(TAG_DELETE_SCHOOL, observable, new BaseNetCallBack<SchoolSaveBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);

                if (getView() != null) {
                    getView().onDeleteSchoolStart();
                }
            }

            @Override
            public void onNext(SchoolSaveBean bean) {
                // A code other than 200 goes through onError, so onDeleteSchoolError fires and
                // onDeleteSchoolSuccess does not.
                if (bean.getCode() != 200){
                    onError(new BusinessException(bean.getCode(), bean.getMsg(), null));
                    return;
                }

                if (getView() != null) {
                    getView().onDeleteSchoolSuccess();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                if (getView() != null) {
                    getView().onDeleteSchoolError(e);
                }
            }
        });
    }

    @Override
    public void destroy() {
        // The repository is released while the base presenter's own state is still intact.
        repository.release();
        super.destroy();
    }

}
