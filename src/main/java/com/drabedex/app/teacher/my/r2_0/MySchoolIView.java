/*
 * Callbacks that MySchoolActivity implements for the presenter: a start, a success and an error
 * hook both for loading the school list and for deleting a school.
 */
package com.drabedex.app.teacher.my.r2_0;

import com.library.app.frame.mvp.core.IView;
import com.drabedex.app.teacher.my.r2_0.bean.SchoolDataBean;

import java.util.ArrayList;

public interface MySchoolIView extends IView {

    void onGetSchoolsStart();

    void onGetSchoolsSuccess(ArrayList<SchoolDataBean> p_pList);

    void onGetSchoolsError(Throwable e);

    void onDeleteSchoolStart();

    void onDeleteSchoolSuccess();

    void onDeleteSchoolError(Throwable e);
}
