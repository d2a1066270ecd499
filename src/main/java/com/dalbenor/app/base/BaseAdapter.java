/*
 * Base for list adapters over BaseQuickAdapter with plain view holders. The constructor taking a
 * Context also installs the shared empty-list layout, and both list constructors call the
 * initAdapter hook.
 */
package com.dalbenor.app.base;

import android.content.Context;
import android.view.LayoutInflater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wangqing.huipai.R;

import java.util.List;

public abstract class BaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public BaseAdapter(int layoutResId, List<T> list) {
        super(layoutResId, list);
        initAdapter();
    }

    public BaseAdapter(int layoutResId, List<T> list, Context context) {
        super(layoutResId, list);
        setEmptyView(LayoutInflater.from(context).inflate(R.layout.weiget_empty_list, null));
        initAdapter();
    }

    public BaseAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * This runs inside the base constructor, before a subclass's own field initializers, so
     * overrides must not rely on subclass fields.
     */
    protected void initAdapter() {

    }
}
