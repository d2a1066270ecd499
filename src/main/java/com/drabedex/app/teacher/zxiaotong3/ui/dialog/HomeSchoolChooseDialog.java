/*
 * A drop-down list of the user's schools. Picking a row stores its id in HomePresenter's shared
 * chosen-school id, marks the matching rows as chosen, reports the row to the OnItemClick listener
 * and closes. setNewData refills the adapter's list in place. When shown, bg_view under the list
 * is stretched to fill the space left below the anchor, and a tap on it dismisses. dismiss shrinks
 * bg_view back to zero so the next measurement starts clean.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.dialog.PromptDialog;
import com.drabedex.app.teacher.my.r2_0.CompileSchoolIFActivity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeSchoolEntity;
import com.drabedex.app.teacher.zxiaotong3.presenter.home.HomePresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.BabiesHomeSchoolAdapter;
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeLargeButtonView;

import java.util.ArrayList;

/**
 *  学校选择
 *
 */
public class HomeSchoolChooseDialog extends PopupWindow implements View.OnClickListener {


    private final View contentView;
    private final Activity context;
    private BabiesHomeSchoolAdapter adapter;
    private OnItemClick onItemClick;

    private RecyclerView babeis_list;
    private ThemeLargeButtonView add_child_btn;
    private ThemeLargeButtonView create_school_btn;
    private View bg_view;

    /**
     * Order matters: initData uses babeis_list, which initView must have found first.
     */
    public HomeSchoolChooseDialog(Activity context) {
        super(context);
        this.context = context;
        contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_home_school_choose, null);
        initDialogWindow();
        initView();
        initData();
    }

    private PromptDialog exitDialog;

    private void initData() {
        adapter = new BabiesHomeSchoolAdapter(context, new ArrayList<>());
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Example: rows with ids 5 and 8; tapping position 1 stores 8, and the loop marks
                // only the row whose id is 8 as chosen. Rows sharing that id would all be marked.
                HomePresenter.Companion.setChooseSchoolId(adapter.getDataList().get(i).getId());

                for (HomeSchoolEntity homeSchoolEntity: adapter.getDataList()) {
                    homeSchoolEntity.setChoose(HomePresenter.Companion.getChooseSchoolId() == homeSchoolEntity.getId());
                }
                adapter.notifyDataSetChanged();
                // The listener is optional; without one the tap still updates the shared id and
                // closes the popup.
                if (onItemClick != null) {
                    onItemClick.click(adapter.getDataList().get(i));
                }
                dismiss();
            }
        });
        babeis_list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        babeis_list.setAdapter(adapter);
    }

    /**
     * Replaces the contents of the adapter's existing list rather than swapping the list, so the
     * constructor must have run.
     */
    public void setNewData(ArrayList<HomeSchoolEntity> newData) {
        adapter.getDataList().clear();
        adapter.addData(newData);
    }

    public ArrayList<HomeSchoolEntity> getData() {
        return adapter.getDataList();
    }

    private void initView() {

        babeis_list = contentView.findViewById(R.id.babeis_list);
        add_child_btn = contentView.findViewById(R.id.add_child_btn);
        create_school_btn = contentView.findViewById(R.id.create_school_btn);
        bg_view = contentView.findViewById(R.id.bg_view);

        add_child_btn.setOnClickListener(this);
        create_school_btn.setOnClickListener(this);
        bg_view.setOnClickListener(this);


        // Its OK button reports a null item to the listener, so OnItemClick implementations must
        // read null as the confirmed exit rather than a school.
        exitDialog = new PromptDialog(context);
        exitDialog.setContent("确定退出机构吗？");
        exitDialog.setOkClick(new PromptDialog.onDialogBtnClick() {
            @Override
            public void onClick() {
                if (onItemClick != null) {
                    onItemClick.click(null);
                }
            }
        });

    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public OnItemClick getOnItemClick() {
        return onItemClick;
    }

    private void initDialogWindow() {
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public interface OnItemClick {
        void click(HomeSchoolEntity item);
    }

    /**
     * Showing again while open first dismisses, which also resets bg_view. measure(0, 0) gives the
     * content's natural height. Example: 1600 px available below the anchor and 900 px of content
     * leave bg_view at 700 px. If the content is taller, the difference is negative and bg_view
     * keeps its current height.
     */
    @Override
    public void showAsDropDown(View anchor) {
        if (isShowing()) {
            dismiss();
        }
        super.showAsDropDown(anchor);
        contentView.measure(0, 0);
        int screenHeight = contentView.getMeasuredHeight();
        int maxAvailableHeight = getMaxAvailableHeight(anchor);
        if ((screenHeight = maxAvailableHeight - screenHeight) >= 0) {
            ViewGroup.LayoutParams params = bg_view.getLayoutParams();
            params.height = screenHeight;
            bg_view.setLayoutParams(params);
        }
    }

    @Override
    public void dismiss() {
        // Resetting to zero matters because the next showAsDropDown measures content that includes
        // bg_view; a leftover height would shrink the space computed for it.
        super.dismiss();
        ViewGroup.LayoutParams params = bg_view.getLayoutParams();
        params.height = 0;
        bg_view.setLayoutParams(params);
    }

    /**
     * add_child_btn opens the exit confirmation and create_school_btn opens
     * CompileSchoolIFActivity without extras; both leave the popup open, and only bg_view closes
     * it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_child_btn:
                exitDialog.show();
                break;
            case R.id.create_school_btn:
                Intent intent = new Intent(context, CompileSchoolIFActivity.class);
                context.startActivity(intent);
                break;
            case R.id.bg_view:
                dismiss();
                break;
        }
    }
}
