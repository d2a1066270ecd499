/*
 * A BaseIView contract in which onEvent gets PushViewResponse list items with an int page, and
 * onNetFinish signals without data.
 */
package com.drabedex.app.teacher.zxiaotong3.view.ai;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.PushViewResponse;

import java.util.List;

/**
 * 推送情况
 */
public interface PushCaseManagementView extends BaseIView {
    void onEvent(List<PushViewResponse.DataBean.ListBean> responses, int page);

    void onNetFinish();
}
