/*
 * A BaseIView contract with two onEvent overloads: one takes a list of HasBeenSentBaseEntity, and
 * the other takes two strings, children and timeWeek.
 */
package com.drabedex.app.teacher.zxiaotong3.view.ai;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HasBeenSentBaseEntity;

import java.util.List;

/**
 * 已发送
 */
public interface HasBeenSentView extends BaseIView {
    void onEvent(List<HasBeenSentBaseEntity> list);

    void onEvent(String children, String timeWeek);
}
