/*
 * Shows CommonBean.ChatlistBean entries as rows, each with the item's text as a type name and its
 * image loaded with Glide into img_logo. New rows are scaled once by AutoUtils.
 */
package com.drabedex.app.teacher.hear.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.hear.bean.CommonBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class HearHeadItemAdapter extends BaseQuickAdapter<CommonBean.ChatlistBean> {

    public HearHeadItemAdapter(int layoutResId, List<CommonBean.ChatlistBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonBean.ChatlistBean item) {
        ImageView img_logo = helper.getView(R.id.img_logo);
        // contains is called on this below, so the text must be non-null.
        String type = item.getText();
        helper.setText(R.id.tv_type_name,type);
        // Each branch, including the final else, runs the same Glide load of item.getImage().
        // Whichever substring matches, the logo shown is the item's own image.
        if (type.contains("林晓")){
            Glide.with(mContext).load(item.getImage()).into(img_logo);
        }else if (type.contains("周航")){
            Glide.with(mContext).load(item.getImage()).into(img_logo);
        }else if (type.contains("教育")){
            Glide.with(mContext).load(item.getImage()).into(img_logo);
        }else if (type.contains("人力")){
            Glide.with(mContext).load(item.getImage()).into(img_logo);
        }else if (type.contains("营销")){
            Glide.with(mContext).load(item.getImage()).into(img_logo);
        }else if (type.contains("管理")){
            Glide.with(mContext).load(item.getImage()).into(img_logo);
        }else {
            Glide.with(mContext).load(item.getImage()).into(img_logo);
        }

    }
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are scaled only when created, not on each bind.
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        AutoUtils.autoSize(baseViewHolder.getConvertView());
        return baseViewHolder;
    }
}
