/*
 * A BaseIView contract that receives an ArrayList of Integer through getUnhappyPics and an
 * ArrayList of MembersManageEntity through onAuto.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.MembersManageEntity;

import java.util.ArrayList;

/**
 * 推送数量设置
 */
public interface PushSettingPushNumbView extends BaseIView {
    void getUnhappyPics(ArrayList<Integer> list);

    void onAuto(ArrayList<MembersManageEntity> list);
}
