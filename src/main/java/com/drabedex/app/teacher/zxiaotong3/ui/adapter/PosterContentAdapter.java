/*
 * Displays a list of already decoded bitmaps as poster previews and forwards taps on each image as
 * item-child clicks.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;

import java.util.List;

public class PosterContentAdapter extends BaseQuickAdapter<Bitmap> {
    public PosterContentAdapter(Context context, List<Bitmap> listAll) {
        super(R.layout.item_poster_content, listAll);
        // The inherited mContext is assigned here by hand, because the super call does not take a
        // context.
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Bitmap item) {
        ImageView view = helper.getView(R.id.img_cover);
        helper.setOnClickListener(R.id.img_cover, new OnItemChildClickListener());
        view.setImageBitmap(item);
    }
}
