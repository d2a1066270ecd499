/*
 * Turns each SuccessBean of a virtual-goods response into an item_cruuadapter row. Title, content,
 * pay date and former money are shown as text, the image is loaded through Glide, and the evaluate
 * button and the row container get child click listeners. Every text value passes through aT, so a
 * null field shows as an empty string.
 */
package com.drabedex.app.teacher.my.orderfrom.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.orderfrom.bean.VirtualGoodsNumberResponse;

import java.util.List;

public class CruuAdapter extends BaseQuickAdapter<VirtualGoodsNumberResponse.SuccessBean> {

    /**
     * Handed to Glide.with on every bind, so it must stay valid for as long as the list shows
     * rows.
     */
    private final Context context;

    public CruuAdapter(Context context, List<VirtualGoodsNumberResponse.SuccessBean> data) {
        super(R.layout.item_cruuadapter, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VirtualGoodsNumberResponse.SuccessBean item) {
        // Both child views get an OnItemChildClickListener, so taps go to the adapter's item-child
        // click callback and are not handled here.
        helper.setText(R.id.cruuadapter_title, aT(item.getTitle()))
                .setOnClickListener(R.id.cruuadapter_evaluate, new OnItemChildClickListener())
                .setOnClickListener(R.id.cruuadapter_rl, new OnItemChildClickListener());
        ImageView cruuadapter_image = helper.getView(R.id.cruuadapter_image);
        // Glide loads the image asynchronously into the recycled ImageView, which replaces any
        // image left from the row's previous item.
        RequestManager manager = Glide.with(context);
        RequestBuilder<Drawable> drawableRequestBuilder = manager.load(item.getImage());
        drawableRequestBuilder.into(cruuadapter_image);
        helper.setText(R.id.cruuadapter_title2, aT(item.getContent()));
        helper.setText(R.id.cruuadapter_date, aT(item.getPayDate()));
        helper.setText(R.id.cruuadapter_pric, aT(item.getFormerMoney()));
    }

    /**
     * Returns "" for null and String.valueOf otherwise, so a number 12.5 becomes "12.5". A plain
     * String.valueOf of a null reference would give the text "null" instead.
     */
    public String aT(Object object) {
        if (object == null) {
            return "";
        } else {
            String s = String.valueOf(object);
            if (object == null) {
                return "";
            } else {
                return s;
            }
        }
    }
}
