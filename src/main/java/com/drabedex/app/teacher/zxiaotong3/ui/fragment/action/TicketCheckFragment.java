/*
 * Ticket verification page, per its doc comment, with layout id 0, an empty setup step and no
 * presenter.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.action;

import android.os.Bundle;

import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;

/**
 * 核销页面
 */
public class TicketCheckFragment extends BaseFragment {

    @Override
    protected int initView() {
        return 0;
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {

    }

    @Override
    protected BaseIPresenter iPresenter() {
        return null;
    }
}
