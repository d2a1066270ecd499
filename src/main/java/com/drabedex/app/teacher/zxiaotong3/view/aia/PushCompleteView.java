/*
 * A BaseIView contract that adds one callback, onNext, which takes a StudentListBean.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.StudentListBean;

/**
 * 推送完成
 */
public interface PushCompleteView extends BaseIView {
    void onNext(StudentListBean studentListBean);
}
