/*
 * Shows a mixed list of activity parts in two row types, each type with its own layout registered
 * in the constructor. Type 1 uses item_actvideo, and type 2 uses item_actlist with an image loaded
 * from the item's path. Both types send taps on the move-down, move-up and close controls to the
 * item-child click listener. Type 1 also sends taps on playvideo there.
 */
package com.drabedex.app.teacher.campaign.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.v197.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.entity.AddactBean;

import java.util.List;

public class AddActAdapter extends BaseMultiItemQuickAdapter<AddactBean> {

    public AddActAdapter(List<AddactBean> data) {
        super(data);
        // The layout for each type is keyed by the number returned from the item's getItemType().
        addItemType(2, R.layout.item_actlist);
        addItemType(1, R.layout.item_actvideo);
    }

    @Override
    protected void convert(BaseViewHolder holder, AddactBean item) {
        // Picks the branch from the holder's view type. In convert, a view type other than 1 or 2
        // falls through the switch and binds nothing.
        switch (holder.getItemViewType()) {
            case 1:
                // Puts the item's type number into the playvideo view as text.
                holder.setText(R.id.playvideo, item.getItemType() + "");
                holder.setOnClickListener(R.id.playvideo, new OnItemChildClickListener());
                holder.setOnClickListener(R.id.actlist_down, new OnItemChildClickListener());
                holder.setOnClickListener(R.id.actlist_up, new OnItemChildClickListener());
                holder.setOnClickListener(R.id.actlist_close, new OnItemChildClickListener());
                break;
            case 2:
                ImageView pic = holder.getView(R.id.pic);
                Glide.with(mContext).load(item.getPath())
                        .into(pic);
                holder.setOnClickListener(R.id.actlist_down, new OnItemChildClickListener());
                holder.setOnClickListener(R.id.actlist_up, new OnItemChildClickListener());
                holder.setOnClickListener(R.id.actlist_close, new OnItemChildClickListener());
                break;
        }
    }
}
