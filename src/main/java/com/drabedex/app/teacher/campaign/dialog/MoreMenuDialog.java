/*
 * Popup list of caller-supplied labels that reports the tapped row's position through
 * OnMenuItemClick and then closes. The constructor configures the popup window and inflates its
 * layout, and initView attaches a vertical MoreMenuAdapter over the same list and registers this
 * popup as its item-child click listener.
 */
package com.drabedex.app.teacher.campaign.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.MoreMenuAdapter;

import java.util.List;

public class MoreMenuDialog extends PopupWindow implements BaseQuickAdapter.OnRecyclerViewItemChildClickListener {

    private final RecyclerView re_list;
    private MoreMenuAdapter moreMenuAdapter;
    private final OnMenuItemClick onMenuItemClick;
    /**
     * Stored as given; positions reported to the callback index into this list.
     */
    private final List<String> menuText;
    private final Context mContext;

    public MoreMenuDialog(Context context, OnMenuItemClick onMenuItemClick, List<String> menuText) {
        this.menuText = menuText;
        this.onMenuItemClick = onMenuItemClick;
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_previewpopu_tow, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable together let a tap outside the popup close it.
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setAnimationStyle(R.style.tack_more_show);
        re_list=view.findViewById(R.id.re_list);
        // initView uses re_list, so it must run after the lookup above.
        initView();
    }
    private void initView() {
        moreMenuAdapter=new MoreMenuAdapter(menuText);
        re_list.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        re_list.setAdapter(moreMenuAdapter);
        moreMenuAdapter.setOnRecyclerViewItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the position is reported, and the caller maps it back to its own list; the callback
        // runs before the popup closes.
        onMenuItemClick.onClick(position);
        dismiss();
    }

    public interface OnMenuItemClick {
        void onClick(int i);
    }
}
