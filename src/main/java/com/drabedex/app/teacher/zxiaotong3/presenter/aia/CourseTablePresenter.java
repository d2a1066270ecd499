/*
 * Binds a CourseTableView to the shared base presenter; it holds no state and issues no requests
 * of its own.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.view.ai.CourseTableView;

/**
 * 课程表控制器
 */
public class CourseTablePresenter extends BaseIPresenter<CourseTableView> {


    public CourseTablePresenter(CourseTableView iView) {
        super(iView);
    }
}
