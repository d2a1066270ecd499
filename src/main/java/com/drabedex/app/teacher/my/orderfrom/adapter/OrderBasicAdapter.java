/*
 * Shared base for the order-list adapters. The constructor stores the context, creates a hidden
 * loading footer and an empty-state view, and attaches both to the adapter. Subclasses call
 * openMoreLoading to show the footer, and the host then switches it between a spinner with loading
 * text (moreLoad) and "no more" text (onComplete). decimalFormat formats money for every subclass.
 */
package com.drabedex.app.teacher.my.orderfrom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.wangqing.huipai.R;

import java.text.DecimalFormat;
import java.util.List;

public abstract class OrderBasicAdapter<T> extends BaseQuickAdapter<T> {


    /**
     * Used to inflate views and read resources, and cast to Activity by subclasses when a goods
     * row is tapped.
     */
    protected Context context;

    private final View lodingView;
    private final View emptyView;

    /**
     * Always prints at least one integer digit and exactly two decimals, so 8 becomes "8.00" and
     * 0.5 becomes "0.50". The field is package-private so the subclasses in this package can use
     * it.
     */
    DecimalFormat decimalFormat = new DecimalFormat("######0.00");
    public OrderBasicAdapter(int layoutResId, List<T> data, Context context) {

        super(layoutResId, data);
        this.context = context;
        lodingView = LayoutInflater.from(context).inflate(R.layout.load_more_layout, null);
        lodingView.findViewById(R.id.more_back).setBackgroundColor(context.getResources().getColor(R.color.colore5));
        lodingView.setVisibility(View.GONE);
        // The footer is added while still hidden, so nothing shows until openMoreLoading(true) is
        // called.
        addFooterView(lodingView);

        emptyView = LayoutInflater.from(context).inflate(R.layout.content_empty_quick, null);
        setEmptyView(emptyView);
    }

    public void openMoreLoading(boolean is) {
        lodingView.setVisibility(is ? View.VISIBLE : View.GONE);
    }

    public void onComplete() {
        // Does nothing while the list is null or empty, so the footer keeps its previous state and
        // only the empty view is visible.
        if (this.getData() == null || this.getData().size() == 0) {
            return;
        }
        TextView more_text = lodingView.findViewById(R.id.more_text);
        lodingView.findViewById(R.id.progress_lo).setVisibility(View.GONE);
        more_text.setText(context.getResources().getString(R.string.not_more));
    }

    public void moreLoad() {
        // The same empty-list guard as onComplete. Otherwise the spinner is shown again and the
        // text returns to the loading message.
        if (this.getData() == null || this.getData().size() == 0) {
            return;
        }
        TextView more_text = lodingView.findViewById(R.id.more_text);
        lodingView.findViewById(R.id.progress_lo).setVisibility(View.VISIBLE);
        more_text.setText(context.getResources().getString(R.string.loading_more));
    }


}
