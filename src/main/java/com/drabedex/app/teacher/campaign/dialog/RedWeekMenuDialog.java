/*
 * Shows a bottom sheet that lists FindBangHistoryByIdEntity entries and reports which row the user
 * picks. The constructor inflates the layout and sizes the window to the full display width and
 * the measured content height. setDateBean either fills the list through a new RedWeekMenuAdapter
 * or shows a placeholder text when the list is null or empty. A row tap passes its position to the
 * OnTabClick given at construction and then closes the dialog.
 */
package com.drabedex.app.teacher.campaign.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.RedWeekMenuAdapter;
import com.drabedex.app.teacher.campaign.bean.entity.FindBangHistoryByIdEntity;

import java.util.List;

public class RedWeekMenuDialog extends Dialog implements BaseQuickAdapter.OnRecyclerViewItemClickListener {
    private final OnTabClick onTabClick;
    private RecyclerView re_list;
    private RedWeekMenuAdapter redWeekMenuAdapter;
    private TextView loding_text;
    private List<FindBangHistoryByIdEntity> findBangHistoryByIdEntities;

    public RedWeekMenuDialog(Context context, OnTabClick onTabClick) {
        super(context, R.style.BottomDialog);
        this.onTabClick = onTabClick;
        View v = getLayoutInflater().inflate(R.layout.dialog_red_week_menu, null);
        setContentView(v);
        re_list = findViewById(R.id.re_list);
        loding_text = findViewById(R.id.loding_text);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        // The height comes from measure(0, 0), which measures with an unspecified size. It is
        // therefore the height the layout wants at construction, before any list data is set.
        params.width = getContext().getResources().getDisplayMetrics().widthPixels;
        v.measure(0, 0);
        params.height = v.getMeasuredHeight();
        params.dimAmount = 0.6f;
        window.setAttributes(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public void setDateBean(List<FindBangHistoryByIdEntity> findBangHistoryByIdEntities) {
        if (findBangHistoryByIdEntities != null && findBangHistoryByIdEntities.size() != 0) {
            loding_text.setVisibility(View.GONE);
            re_list.setVisibility(View.VISIBLE);
            // Each call builds a fresh adapter over the given list and makes this dialog its click
            // listener, so row taps reach onItemClick only after a non-empty list has been set.
            redWeekMenuAdapter = new RedWeekMenuAdapter(findBangHistoryByIdEntities);
            re_list.setAdapter(redWeekMenuAdapter);
            re_list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            redWeekMenuAdapter.setOnRecyclerViewItemClickListener(this);
            redWeekMenuAdapter.notifyDataSetChanged();
        } else {
            re_list.setVisibility(View.GONE);
            loding_text.setVisibility(View.VISIBLE);
            loding_text.setText("暂无数据！");
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The callback is called without a null check, so the constructor must receive a non-null
        // OnTabClick. The callback runs before the dialog is dismissed.
        onTabClick.onClick(position);
        redWeekMenuAdapter.notifyDataSetChanged();
        dismiss();
    }

    private void initView() {
    }

    public interface OnTabClick {
        void onClick(int position);
    }
}
