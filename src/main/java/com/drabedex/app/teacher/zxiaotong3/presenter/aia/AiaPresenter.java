/*
 * Works out the user's AI role for the chosen school with one OkGo POST. It then parses the same
 * JSON body a second time as a homeroom-teacher reply or an admin reply, depending on that role.
 * The role goes into the static AI_ROLE before the role-specific handling runs, and only then is
 * it reported through roleCtrl. Schools, classes, the school name and page hints are pushed to the
 * view along the way.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.AiaRoleEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClassVipEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.SchoolEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AdminHomeResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassManagerShouResponseCopy;
import com.drabedex.app.teacher.zxiaotong3.view.aia.AiaView;

import java.util.ArrayList;
import java.util.List;

public class AiaPresenter extends BaseIPresenter<AiaView> {

    public AiaPresenter(AiaView iView) {
        super(iView);
    }

    /**
     * Static, so it is shared by all instances and readable elsewhere. It holds ROLE_DEF until a
     * successful reply sets the server's role, and it is reset to ROLE_DEF on errors or on a reply
     * with no role.
     */
    public static int AI_ROLE = -1;
    public static final int ROLE_DEF = -1;
    public static final int ROLE_SUPRE = 0;
    public static final int ROLE_ORDINARY = 1;

    public void getServiceFirt() {
        // A user id of -1 reports the default role at once and sends no request.
        if(getUserId()==-1){
            iView.roleCtrl(ROLE_DEF);
            AI_ROLE = ROLE_DEF;
            return;
        }
        HttpParams params = new HttpParams();
        params.put("userId", getUserId());
        // schoolId is left out of the parameters entirely when the chosen school id is -1.
        if(AiHomePresenter.Companion.getChooseAiSchool().getMySchoolId()!=-1){
            params.put("schoolId", AiHomePresenter.Companion.getChooseAiSchool().getMySchoolId());
        }
        params.put("status", -1);
        params.put("winId", 1);
        OkGo.<String>post(Urls.AIHOME).tag(this).params(params).execute(new AbsCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                String js = response.body().toString();
                Gson gson = new Gson();
                // This first parse reads only the code and the role data; the role-specific types
                // are parsed from the same string afterwards.
                AiaRoleEntity returnEntity = gson.fromJson(js, AiaRoleEntity.class);
                if (returnEntity.getCode() == 319 || returnEntity.getData() == null) {
                    iView.roleCtrl(ROLE_DEF);
                    AI_ROLE = ROLE_DEF;
                } else {
                    AI_ROLE = returnEntity.getData().getRole();
                    // Only role 1 takes the teacher path; every other role value, 0 included, is
                    // handled as an admin reply.
                    if (returnEntity.getData().getRole() == ROLE_ORDINARY) {
                        ClassManagerShouResponseCopy responses = gson.fromJson(js, ClassManagerShouResponseCopy.class);
                        onNext(responses);
                    } else {
                        // An aiWin of 0 asks the view to show its settings prompt before the admin
                        // data is delivered.
                        if (returnEntity.getData().getAiWin() == 0) {
                            iView.onShowSetting();
                        }
                        AdminHomeResponse responses = gson.fromJson(js, AdminHomeResponse.class);
                        onNext(responses);
                    }
                    iView.roleCtrl(returnEntity.getData().getRole());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                AI_ROLE = ROLE_DEF;
                // Network errors report -2 to the view, which sets them apart from ROLE_DEF, while
                // AI_ROLE itself falls back to -1.
                iView.roleCtrl(-2);
            }

            @Override
            public String convertResponse(okhttp3.Response response) throws Throwable {
                // Reads the raw body once as a string; onSuccess then gets that string through
                // response.body().
                return response.body().string();
            }
        });
    }


    /*管理员   登录*/
    public void onNext(AdminHomeResponse response) {
        // The admin reply accepts code 301 as well as 200, and both deliver schools and classes.
        if (response.getCode() == 200 || response.getCode() == 301) {
            onEventSchool(response.getData().getSchoolList());
            onEventClass(response.getData().getList());
            // Exactly one class in the reply sends the page hint 1; zero classes or several send
            // nothing.
            if (response.getData().getList() != null && response.getData().getList().size() == 1) {
                iView.pages(1);
            }
        } else {
            showToast(response.getMsg());
        }
    }


    /*班主任 登录 apk */
    public void onNext(ClassManagerShouResponseCopy response) {
        // The teacher reply accepts only code 200. An isStudent of 1 triggers the same page hint 1
        // as the admin single-class case.
        if (response.getCode() == 200) {
            iView.ordinaryAnim(response.getData().getSchoolName());
            if (response.getData().getList() == null) response.getData().setList(new ArrayList<>());
            for (ClassManagerShouResponseCopy.DataBean.ListBean bean : response.getData().getList()) {
            }
            if (response.getData().getIsStudent() == 1) {
                iView.pages(1);
            }
        } else {
            showToast(response.getMsg());
        }
    }

    public void onEventSchool(List<SchoolEntity> list) {
        // A null list becomes empty, so onSchools never receives null.
        if (list == null) list = new ArrayList<>();
        iView.onSchools(list);
    }

    public void onEventClass(List<ClassVipEntity> list) {
        // A null list becomes empty, so onClisss never receives null.
        if (list == null) list = new ArrayList<>();
        iView.onClisss(list);
    }
}
