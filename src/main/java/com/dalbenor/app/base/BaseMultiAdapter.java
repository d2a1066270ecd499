/*
 * Base for multi-type lists, where each item's MultiItemEntity type selects its layout. The
 * Context constructor installs the shared empty-list layout and calls initAdapter; the empty
 * view's image and text can be changed afterwards.
 */
package com.dalbenor.app.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wangqing.huipai.R;

import java.util.List;

public abstract class BaseMultiAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    private View emptyView;

    /**
     * Does not call initAdapter and leaves emptyView null.
     */
    public BaseMultiAdapter(List<T> data) {
        super(data);
    }

    public BaseMultiAdapter(List<T> data, Context context) {
        super(data);
        // Inflated with no parent, so the root's layout attributes are not applied at this point.
        emptyView = LayoutInflater.from(context).inflate(R.layout.weiget_empty_list, null);
        setEmptyView(emptyView);
        initAdapter();
    }

    protected void setEmptyImg(int id){
        ImageView img;
        // Unlike BaseImageAdapter, these setters do nothing when no empty view was inflated, as
        // happens with the list-only constructor.
        if(emptyView!=null){
            img = emptyView.findViewById(R.id.empty_img);
            img.setImageResource(id);
        }
    }

    protected void setEmptyText(int id){
        TextView text;
        if(emptyView!=null){
            text = emptyView.findViewById(R.id.empty_text);
            text.setText(id);
        }
    }

    protected void initAdapter() {
    }
}
