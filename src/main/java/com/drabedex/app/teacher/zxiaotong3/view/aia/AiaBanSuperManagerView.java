/*
 * A BaseIView contract in which onNextPage gets ClassListResponse page items with the total page
 * count, and onFinish carries no data.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassListResponse;

import java.util.List;

/**
 * 班级列表(超级管理员)
 */
public interface AiaBanSuperManagerView extends BaseIView {
    void onNextPage(List<ClassListResponse.DataBean.PageInfoBean.ListBean> data, int totalPageSize);

    void onFinish();
}
