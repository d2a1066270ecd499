/*
 * Shows a popup list of six fixed distance ranges and reports the chosen entry to the caller
 * through OnMenuItemClick. The constructor builds the labels, inflates the layout, puts a
 * DistanceMenuAdapter into the RecyclerView and registers the popup itself as the item-child click
 * listener. A tap reports the position and label, tells the adapter which row was chosen, then
 * closes the popup. onResume re-reports the current selection, which lives in the static
 * DistanceMenuAdapter.selectIndex and so is shared by every instance.
 */
package com.drabedex.app.teacher.campaign.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.DistanceMenuAdapter;

import java.util.ArrayList;
import java.util.List;

public class DistanceMenuDialog extends PopupWindow implements BaseQuickAdapter.OnRecyclerViewItemChildClickListener {
    /**
     * Display modes passed to the constructor and the adapter; any other value skips both
     * background branches below.
     */
    public static final int MODE_EM = 0;
    public static final int MODE_FULL = 1;

    private final RecyclerView re_list;
    private final DistanceMenuAdapter moreMenuAdapter;
    private final View view_line_one;

    private final OnMenuItemClick onMenuItemClick;
    /**
     * Labels indexed by adapter position, 0 to 5.
     */
    private final List<String> menuText = new ArrayList<>();
    private final Context mContext;

    public DistanceMenuDialog(Context context, int mode, OnMenuItemClick onMenuItemClick) {
        menuText.add("全部");
        menuText.add("0-3km");
        menuText.add("3-6km");
        menuText.add("6-12km");
        menuText.add("12-24km");
        menuText.add("24km以上");
        this.onMenuItemClick = onMenuItemClick;
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_distance_tow, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable together let a tap outside the popup close it.
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setAnimationStyle(R.style.tack_more_show);
        re_list = view.findViewById(R.id.re_list);
        view_line_one = view.findViewById(R.id.view_line_one);

        moreMenuAdapter = new DistanceMenuAdapter(menuText, mode);
        re_list.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        re_list.setAdapter(moreMenuAdapter);
        moreMenuAdapter.setOnRecyclerViewItemChildClickListener(this);

        // MODE_EM gives an opaque white list and shows the divider; MODE_FULL gives a translucent
        // black list (alpha 0x96) and leaves the divider as the layout defines it.
        if (mode == MODE_EM) {
            re_list.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
            view_line_one.setVisibility(View.VISIBLE);
        }
        if (mode == MODE_FULL) {
            re_list.setBackgroundColor(Color.parseColor("#96000000"));
        }
    }

    /**
     * Refreshes the rows and reports index -1 with the stored selection's label, which sets this
     * apart from a tap carrying 0 to 5; e.g. with selectIndex 2 the callback gets (-1, "3-6km").
     */
    public void onResume() {
        moreMenuAdapter.notifyDataSetChanged();
        onMenuItemClick.onClick(-1, menuText.get(DistanceMenuAdapter.selectIndex));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The callback runs before selectClick and dismiss, so it sees the popup still open and
        // the adapter's previous selection.
        onMenuItemClick.onClick(position, menuText.get(position));
        moreMenuAdapter.selectClick(position);
        dismiss();
    }

    public interface OnMenuItemClick {
        void onClick(int i, String text);
    }
}
