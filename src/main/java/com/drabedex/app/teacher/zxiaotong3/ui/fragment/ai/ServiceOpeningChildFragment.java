/*
 * Fragment that only inflates fragment_serviceopeningchild; it declares no bound fields, has an
 * empty setup hook and creates no presenter.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.ai;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;

/**
 * 服务开通汇总
 * A simple {@link Fragment} subclass.
 */
public class ServiceOpeningChildFragment extends BaseFragment {


    public ServiceOpeningChildFragment() {
        // Required empty public constructor
    }



    @Override
    protected void initializationActivity(Bundle savedInstanceState) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds after the base teardown, in the same order as the other pages in this package.
        unbindButterKnife();
    }

    @Override
    protected BaseIPresenter iPresenter() {
        // Null presenter, since nothing here requests data.
        return null;
    }

    @Override
    protected int initView() {
        return R.layout.fragment_serviceopeningchild;
    }
}
