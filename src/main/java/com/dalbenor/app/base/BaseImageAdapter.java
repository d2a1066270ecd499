/*
 * Adapter base over BaseQuickAdapter with BaseImageViewHolder and load-more support. The Context
 * constructor inflates the shared empty-list layout, whose image and text the two helpers can then
 * change, and the list constructors call initAdapter.
 */
package com.dalbenor.app.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.wangqing.huipai.R;

import java.util.List;

public abstract class BaseImageAdapter<T> extends BaseQuickAdapter<T, BaseImageViewHolder> implements LoadMoreModule {
    /**
     * Only the Context constructor sets this; with the other constructors it stays null.
     */
    private View emptyView;

    public BaseImageAdapter(int layoutResId, List<T> list) {
        super(layoutResId, list);
        initAdapter();
    }

    public BaseImageAdapter(int layoutResId, List<T> list, Context context) {
        super(layoutResId, list);
        emptyView = LayoutInflater.from(context).inflate(R.layout.weiget_empty_list, null);
        setEmptyView(emptyView);
        initAdapter();
    }

    protected void setEmptyImg(int id) {
        ImageView img;
        // This needs the Context constructor; otherwise emptyView is null and the call throws
        // NullPointerException, and setEmptyText below behaves the same way.
        img = emptyView.findViewById(R.id.empty_img);
        img.setImageResource(id);
    }

    protected void setEmptyText(int id) {
        TextView text;
        text = emptyView.findViewById(R.id.empty_text);
        text.setText(id);
    }

    public BaseImageAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Called from the list constructors before a subclass's field initializers have run.
     */
    protected void initAdapter() {
    }
}
