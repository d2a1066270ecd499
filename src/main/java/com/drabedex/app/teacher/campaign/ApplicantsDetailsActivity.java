/*
 * Subclass of BasicKActivity whose hooks are all empty; layout() and pageId() both return 0, and
 * since 0 is not -1 the base onCreate still records entrance statistics for page 0.
 */
package com.drabedex.app.teacher.campaign;

import android.os.Bundle;

import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;

public class ApplicantsDetailsActivity extends BasicKActivity {

    @Override
    protected void netError(RequestErrorBean requestErrorBean) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int layout() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected int pageId() {
        return 0;
    }
}
