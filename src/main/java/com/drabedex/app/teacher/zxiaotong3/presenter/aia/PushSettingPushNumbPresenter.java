/*
 * Supplies fixed choice lists to a PushSettingPushNumbView and keeps two settings read from the
 * launching Intent. initPresenter fills unhappyOpen and unhappyNumb from extras keyed by
 * PushSettingPushNumbActivity's companion constants. getUnhappyPics and getData build their lists
 * locally and hand them straight to the view.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.MembersManageEntity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.PushSettingPushNumbActivity;
import com.drabedex.app.teacher.zxiaotong3.view.aia.PushSettingPushNumbView;

import java.util.ArrayList;

/**
 * 自动推送 控制器
 */
public class PushSettingPushNumbPresenter extends BaseIPresenter<PushSettingPushNumbView> {

    /**
     * Both fields default to 0 when their extra is absent, and being public, callers can read or
     * change them directly.
     */
    public int unhappyOpen = 0;
    public int unhappyNumb = 0;

    public PushSettingPushNumbPresenter(PushSettingPushNumbView iView) {
        super(iView);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        unhappyOpen = getIntent().getIntExtra(PushSettingPushNumbActivity.Companion.getUNHAPPYOPEN(), 0);
        unhappyNumb = getIntent().getIntExtra(PushSettingPushNumbActivity.Companion.getUNHAPPYUNMB(), 0);
    }

    public void getUnhappyPics() {
        ArrayList<Integer> list = new ArrayList<>();
        // (i + 1) * 10 for i from 0 to 5 gives 10, 20, 30, 40, 50, 60.
        for (int i = 0; i < 6; i++) {
            list.add(((i + 1) * 10));
        }

        iView.getUnhappyPics(list);
    }

    public void getData(){
        ArrayList<MembersManageEntity> list = new ArrayList<>();
        // Six entries, with first argument 1 through 6 and empty strings for the other two.
        list.add(new MembersManageEntity(1,"",""));
        list.add(new MembersManageEntity(2,"",""));
        list.add(new MembersManageEntity(3,"",""));
        list.add(new MembersManageEntity(4,"",""));
        list.add(new MembersManageEntity(5,"",""));
        list.add(new MembersManageEntity(6,"",""));
        iView.onAuto(list);
    }
}
