package com.drabedex.app.teacher.zxiaotong3.view.order;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;

/**
 * Marker interface: all of its callbacks come from BaseIView.
 */
public interface OrderTaskCourseServiceView extends BaseIView {
}
