/*
 * A BaseIView contract for a baby's check-work record. It covers enable flags for editing and for
 * previous and next, a network flag, and CheckWorkBabyEntity refreshes. It also takes Type-keyed
 * send, handle, picture and edit-time requests.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CheckWorkBabyEntity;

/**
 * 考勤详情
 */
public interface CheckWorkDetailView extends BaseIView {
    /**
     * Which row of a baby's check-work record: arrival, not arrived, leaving.
     */
    enum Type {
        TYPE_ARRIVE, TYPE_NOARRIVE, TYPE_LEAVE
    }

    void enableChangeBabyInfo(boolean enable);

    void setPreEnable(boolean enable);

    void setNextEnable(boolean enable);

    void netStatus(boolean netStatus);

    void refreshDate(CheckWorkBabyEntity babyInfo);

    /**
     * Each callback that takes a Type says which of the three rows of the record it concerns.
     */
    void sendBabyInfo(Type type);

    void handleBabyInfo(Type type);

    void lookBabyPicInfo(Type type);

    /**
     * Unlike refreshDate, this callback and the next are named for the refresh after a send or an
     * edit.
     */
    void sendBabyInfoAfterRefresh(CheckWorkBabyEntity babyInfo);

    void editBabyInfoAfterRefresh(CheckWorkBabyEntity babyInfo);

    void editStatusRefresh();

    void handleCheckworkStatusSuccess();

    void finishThis();

    void onEditTimeClick(Type type);
}
