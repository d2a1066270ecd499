/*
 * Shows a list of CommonBugBean items in a vertically scrolling RecyclerView. Data arrives only
 * through setData, not from arguments or a presenter. The list stays empty until setData is
 * called.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.action;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.bean.CommonBugBean;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.CommonBugAdapter;

import java.util.List;

public class CommonBugFragment extends BaseFragment {


    @BindView(R.id.commonbug_recycle)
    RecyclerView commonbugRecycle;
    private CommonBugAdapter commonBugAdapter;
    private List<CommonBugBean> data;

    @Override
    protected BaseIPresenter iPresenter() {
        // No presenter; the base class receives null.
        return null;
    }

    /**
     * Intentionally empty: all list setup waits for setData.
     */
    @Override
    protected void initializationActivity(Bundle savedInstanceState) {


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindButterKnife();
    }


    @Override
    protected int initView() {
        return R.layout.fragment_commonbug;
    }

    /**
     * Needs the bound RecyclerView and an attached activity, so call it after the view exists.
     * Each call builds a new adapter and layout manager, replacing the previous ones, and the
     * field keeps the last list passed.
     */
    public void setData(List<CommonBugBean> data) {
        this.data = data;
        commonBugAdapter = new CommonBugAdapter(getActivity(), data);
        commonbugRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        commonbugRecycle.setAdapter(commonBugAdapter);
    }
}
