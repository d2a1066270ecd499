/*
 * Shows a fixed list of placeholder rows through QuietnessIndexAdapter inside a NestedScrollView,
 * and asks NetController for the current year's data. The reply arrives as a GetYearResponse event
 * on the default EventBus. The fragment registers with the bus in onCreateView and unregisters in
 * onDestroy. A scroll listener must be given through onScrollChangeListener before the view is
 * created, because initView copies it onto the scroll view only once.
 */
package com.drabedex.app.teacher.my.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.response.GetYearResponse;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.my.adapter.QuietnessIndexAdapter;
import com.drabedex.app.teacher.utilitys.ToastUtile;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AiMonthlyFragment extends Fragment {

    private QuietnessIndexAdapter aiMonthlyAdapter;
    private RecyclerView recy;
    private NestedScrollView nested_scor;
    /**
     * Held only until initView hands it to the scroll view; changing it later has no effect on a
     * view that already exists.
     */
    private NestedScrollView.OnScrollChangeListener onScrollChangeListener;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = View.inflate(getActivity(), R.layout.item_aifragment, null);
        recy = inflate.findViewById(R.id.ai_item_recycle);
        nested_scor = inflate.findViewById(R.id.id_stickynavlayout_innerscrollview);
        // Registration is checked first because onDestroy is the only place that unregisters, and
        // onCreateView can run more than once for the same instance.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        initView();
        initData();
        initListener();
        return inflate;
    }

    public void onScrollChangeListener(NestedScrollView.OnScrollChangeListener listener) {
        onScrollChangeListener = listener;
    }

    public NestedScrollView getNested_scor() {
        return nested_scor;
    }

    private void initView() {
        nested_scor.setOnScrollChangeListener(onScrollChangeListener);

        recy.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recy.setNestedScrollingEnabled(false);

        // Ten empty strings act as the rows, so getDataSize returns 10 unless the adapter's data
        // changes.
        List<String> datas = new ArrayList<>();
        datas.add("");
        datas.add("");
        datas.add("");
        datas.add("");
        datas.add("");
        datas.add("");
        datas.add("");
        datas.add("");
        datas.add("");
        datas.add("");
        aiMonthlyAdapter = new QuietnessIndexAdapter(datas, getActivity());
        recy.setAdapter(aiMonthlyAdapter);
        aiMonthlyAdapter.notifyDataSetChanged();
    }

    public int getDataSize() {
        return aiMonthlyAdapter.getData().size();
    }

    private void initData() {
        // Formats the current year as digits with the US locale, and the result is sent to the
        // server as the year.
        SimpleDateFormat format = new SimpleDateFormat("yyyy", Locale.US);
        String s = format.format(new Date());//获取当前年份
        NetController.getYear(getActivity(), s);
    }

    /**
     * Only failures are acted on, by showing the server message; a 200 reply changes nothing in
     * this fragment.
     */
    @Subscribe
    public void onEvent(GetYearResponse response) {
        if (response.getCode() != 200)
            ToastUtile.showText(getActivity(), response.getMsg());
    }

    private void initListener() {
        // Child clicks are caught here but do nothing.
        aiMonthlyAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
