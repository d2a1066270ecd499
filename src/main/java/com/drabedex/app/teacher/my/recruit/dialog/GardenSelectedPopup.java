/*
 * Shows a full-screen drop-down list of GardenBean entries and reports which one is selected. The
 * constructor passes the caller's list and selectType to a GardenMenuQuickAdapter inside a
 * vertical RecyclerView. Selection is read from the isSelect flag of the beans in that same list.
 * showAsDropDown re-feeds the list to the adapter on each show, and tapping the back view
 * dismisses.
 */
package com.drabedex.app.teacher.my.recruit.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.recruit.adapter.GardenMenuQuickAdapter;
import com.drabedex.app.teacher.my.recruit.bean.GardenBean;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

public class GardenSelectedPopup extends PopupWindow implements View.OnClickListener {
    private final Context context;
    private final RecyclerView listView;
    private final List<GardenBean> gardenBeans;
    private final GardenMenuQuickAdapter gardenMenuAdapter;
    private final View popupView;
    private final View back;
    private final AutoLinearLayout s_body;
    private final AutoRelativeLayout t_body;

    public GardenSelectedPopup(Context context, List<GardenBean> gardenBeans, int selectType) {
        super(context);
        this.context = context;
        this.gardenBeans = gardenBeans;
        popupView = LayoutInflater.from(context).inflate(R.layout.popup_list_select, null);
        listView = (RecyclerView) popupView.findViewById(R.id.c_list);
        // selectType goes only to the adapter; this class never reads it.
        gardenMenuAdapter = new GardenMenuQuickAdapter(gardenBeans, context, selectType);
        listView.setAdapter(gardenMenuAdapter);
        listView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        back = popupView.findViewById(R.id.back_c);
        s_body = (AutoLinearLayout) popupView.findViewById(R.id.s_body);
        t_body = (AutoRelativeLayout) popupView.findViewById(R.id.t_body);
        s_body.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        t_body.setBackgroundColor(context.getResources().getColor(R.color.white));
        back.setOnClickListener(this);
        setOutsideTouchable(true);
        setContentView(popupView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A non-null transparent background lets the window react to outside touches on older
        // platform releases.
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /**
     * Returns the id of the first bean whose isSelect is true, or -1 for none selected or an empty
     * list. Example: ids 3, 7 and 9 with 7 and 9 selected gives 7.
     */
    public int getSelectSchoolId() {
        for (GardenBean data : gardenBeans) {
            if (data.isSelect()) {
                return data.getId();
            }
        }
        return -1;

    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {  // Android 7.0: 高度限制为锚点下方的剩余空间
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Example: a 1920-pixel screen with the anchor's bottom at y=300 gives a height of
            // 1620, so the popup ends at the screen edge.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);

        // Runs after showing, so the list reflects bean changes made since construction.
        gardenMenuAdapter.setNewData(gardenBeans);

    }

    @Override
    public void onClick(View v) {
        // Only the back view has this listener, so every call here dismisses.
        dismiss();
    }
}
