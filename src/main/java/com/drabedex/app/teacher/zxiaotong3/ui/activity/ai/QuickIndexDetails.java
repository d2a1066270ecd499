/*
 * Supplies only its layout resource to the base class, with no presenter, no bound views and an
 * empty setup step.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.ai;

import android.os.Bundle;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;

public class QuickIndexDetails extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseIPresenter iPresenter() {
        return null;
    }

    @Override
    protected int initView() {
        return R.layout.activity_quick_index_details;
    }

    /**
     * Empty: there are no fields to wire and nothing to load.
     */
    @Override
    protected void initializationActivity(Bundle savedInstanceState) {

    }

    @Override
    protected int pageId() {
        return 0;
    }
}
