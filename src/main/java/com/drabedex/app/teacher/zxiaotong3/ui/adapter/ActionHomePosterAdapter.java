/*
 * Shows each bitmap in the list as one cover image in a quick-adapter row.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.graphics.Bitmap;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;

import java.util.List;

public class ActionHomePosterAdapter extends BaseQuickAdapter<Bitmap> {
    public ActionHomePosterAdapter(List<Bitmap> data) {
        super(R.layout.item_action_home_poster, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Bitmap item) {
        // The bitmap is set directly, so nothing is loaded or decoded here.
        holder.setImageBitmap(R.id.img_cover,item);
    }
}
