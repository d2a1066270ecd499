/*
 * A BaseIView contract whose onEvent delivers the list items of a paged PushDetailResponse
 * together with the total page count.
 */
package com.drabedex.app.teacher.zxiaotong3.view.ai;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.PushDetailResponse;

import java.util.List;

/**
 * 推送详情
 */
public interface PushDetailsView extends BaseIView {
    void onEvent(List<PushDetailResponse.DataBean.PageInfoBean.ListBean> data, int totalPage);
}
