/*
 * A BaseIView contract that receives an ActivityActionResponseEntity and is told to show a
 * red-envelope dialog for an int mode.
 */
package com.drabedex.app.teacher.zxiaotong3.view.action;

import com.drabedex.app.teacher.campaign.bean.entity.ActivityActionResponseEntity;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;

/**
 * 分享推广
 */
public interface SharingPromotionView extends BaseIView {
    void onActivityActionResponseEntity(ActivityActionResponseEntity activityActionResponseEntity);

    void showRedEnvelopesDialog(int mode);
}
