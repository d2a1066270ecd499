/*
 * Fragment that only inflates fragment_quietindex; its setup hook is empty and it creates no
 * presenter.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.ai;

import android.os.Bundle;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;

/**
 * 安静指数
 * A simple {@link Fragment} subclass.
 */
public class QuietIndex extends BaseFragment {


    public QuietIndex() {
        // Required empty public constructor
    }



    @Override
    protected void initializationActivity(Bundle savedInstanceState) {

    }


    @Override
    protected BaseIPresenter iPresenter() {
        // Null presenter, as this page sends no data requests.
        return null;
    }

    @Override
    protected int initView() {
        return R.layout.fragment_quietindex;
    }
}
