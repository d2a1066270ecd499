package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.campaign.widget.RoundImageView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each item, a list of image addresses, as a row of two rounded image views filled by Glide.
 * convert binds that list into a recycled holder. creatView builds a standalone view from the same
 * kind of list, using its own child layout. Both give every loaded image a corner radius of ten
 * times AutoUtils.getPercentWidth1px(), so the rounding follows that scaling value rather than a
 * fixed pixel count.
 */
public class ExpressionAllAdapter extends PagingBaiscAdapter<List<String>> {

    public ExpressionAllAdapter( List<List<String>> list, Context context) {
        super(R.layout.adapter_expressionalladapter, list, context);
    }


    @Override
    protected void convert(BaseViewHolder holderHelper, List<String> item) {
        RoundImageView image_one=holderHelper.getView(R.id.image_one);
        RoundImageView image_two=holderHelper.getView(R.id.image_two);
        // Only lists of exactly one or two entries load anything. Null, empty or longer lists
        // leave both views as they were bound before. With one entry, image_two is cleared.
        if (item!=null&&item.size()>0){
            if (item.size()==1){
                // The radius is set before the load starts, so the image is drawn with rounded
                // corners from the first frame.
                image_one.setmBorderRadius(10*AutoUtils.getPercentWidth1px(),10*AutoUtils.getPercentWidth1px());
                Glide.with(mContext)
                        .load(item.get(0))
                        .into(image_one);
                // The holder may be recycled from a two-entry row, so the second view is cleared
                // here; otherwise it would keep showing the previous row's image.
                Glide.with(mContext).clear(image_two);
            }else  if (item.size()==2){
                image_one.setmBorderRadius(10*AutoUtils.getPercentWidth1px(),10*AutoUtils.getPercentWidth1px());
                Glide.with(mContext)
                        .load(item.get(0))
                        .into(image_one);
                image_two.setmBorderRadius(10*AutoUtils.getPercentWidth1px(),10*AutoUtils.getPercentWidth1px());
                Glide.with(mContext)
                        .load(item.get(1))
                        .into(image_two);
            }
        }
    }

    private View creatView(ArrayList<String> item){
        // The layout is inflated with no parent, so the returned view is not attached to anything
        // and the caller must add it somewhere itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_expressionalladapterchild, null);
        RoundImageView image_one=(RoundImageView)view.findViewById(R.id.image_one);
        RoundImageView image_two=(RoundImageView)view.findViewById(R.id.image_two);
        // Unlike convert, a one-entry list does not clear image_two here. The view is freshly
        // inflated, so there is no earlier image to remove.
        if (item!=null&&item.size()>0){
            if (item.size()==1){
                image_one.setmBorderRadius(10*AutoUtils.getPercentWidth1px(),10*AutoUtils.getPercentWidth1px());
                Glide.with(mContext)
                        .load(item.get(0))
                        .into(image_one);

            }else  if (item.size()==2){
                image_one.setmBorderRadius(10*AutoUtils.getPercentWidth1px(),10*AutoUtils.getPercentWidth1px());
                Glide.with(mContext)
                        .load(item.get(0))
                        .into(image_one);
                image_two.setmBorderRadius(10*AutoUtils.getPercentWidth1px(),10*AutoUtils.getPercentWidth1px());
                Glide.with(mContext)
                        .load(item.get(1))
                        .into(image_two);
            }
        }
        // Glide loads finish asynchronously, so the view is returned before its images appear.
        return view;
    }

}
