/*
 * Binds MusicMessage tracks in a RecyclerView through BaseQuickAdapter, writing a 1-based track
 * number, the title and a formatted duration into each row. The price flag fixed at construction
 * picks the style: with price set, row 0 gets a free tag and black text, and every other row is
 * greyed with no tag. Items that are AlbumMessage also get a play count and can be marked advance,
 * and that styling runs last, so it overrides the price styling. onCreateViewHolder scales each
 * new row once with AutoUtils.
 */
package com.drabedex.app.teacher.hear.adapter;

import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.hear.entity.AlbumMessage;
import com.drabedex.app.teacher.hear.entity.MusicMessage;
import com.drabedex.app.teacher.utilitys.utile;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class HearDetailListApt extends BaseQuickAdapter<MusicMessage> {
    /**
     * Unboxed in convert, so it must be non-null.
     */
    private final  Boolean price;

    public HearDetailListApt(int layoutResId, List<MusicMessage> data,Boolean price) {
        super(layoutResId,data);
        this.price=price;
    }

    @Override
    protected void convert(BaseViewHolder helper, MusicMessage item) {
        Log.e(TAG, "convert: "+helper.getLayoutPosition() );
        // Evaluated left to right, so the int sum comes first: layout position 0 gives 0 + 1 = 1,
        // and then "1" as text.
        helper.setText(R.id.tv_music_number, helper.getLayoutPosition() +1+"");
        helper.setText(R.id.tv_music_name, item.getTitle());
        helper.setText(R.id.tv_music_time, utile.toTime(item.getDuration()));
        helper.setOnClickListener(R.id.img_single_share, new OnItemChildClickListener());
        // Both branches set the tag and both text colours, because a recycled row would otherwise
        // keep the previous row's look.
        if (price) {
            if (helper.getLayoutPosition() ==0) {
                helper.setImageBitmap(R.id.img_music_tag, BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_music_free));
                ((TextView) helper.getView(R.id.tv_music_name)).setTextColor(mContext.getResources().getColor(R.color.black));
                ((TextView) helper.getView(R.id.tv_music_number)).setTextColor(mContext.getResources().getColor(R.color.black));
            } else {
                ((TextView) helper.getView(R.id.tv_music_name)).setTextColor(mContext.getResources().getColor(R.color.content));
                ((TextView) helper.getView(R.id.tv_music_number)).setTextColor(mContext.getResources().getColor(R.color.content));
                helper.setImageBitmap(R.id.img_music_tag, null);
            }
        }
        if (item instanceof AlbumMessage){
            AlbumMessage albumMessage= (AlbumMessage) item;
            // A count of 0 hides the view instead of showing "0".
            if (albumMessage.getPlayNum() == 0) {
                helper.getView(R.id.tv_music_play).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tv_music_play).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_music_play, albumMessage.getPlayNum() + "");
            }

            // Advance rows get the content colour and the advance tag whatever the price flag is.
            // Without price, other album rows reset to black with no tag. With price, the styling
            // chosen above stays.
            if (albumMessage.getAdvance() == 1) {
                ((TextView) helper.getView(R.id.tv_music_name)).setTextColor(mContext.getResources().getColor(R.color.content));
                ((TextView) helper.getView(R.id.tv_music_number)).setTextColor(mContext.getResources().getColor(R.color.content));
                helper.setImageBitmap(R.id.img_music_tag, BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_music_advance));
            } else if (!price) {
                ((TextView) helper.getView(R.id.tv_music_name)).setTextColor(mContext.getResources().getColor(R.color.black));
                ((TextView) helper.getView(R.id.tv_music_number)).setTextColor(mContext.getResources().getColor(R.color.black));
                helper.setImageBitmap(R.id.img_music_tag, null);
            }
        }


    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // Scaling happens once when the row is created, so rebinding a recycled row does not scale
        // it again.
        AutoUtils.autoSize(baseViewHolder.getConvertView());
        return baseViewHolder;
    }
}
