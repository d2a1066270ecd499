/*
 * Shows the answered fields of a signup form in the item_sign_up_form_details layout, one row per
 * field with its name and answer. Each answer goes into exactly one of two text views. The field
 * named "留言" uses content_text_one when its text is longer than 18 characters, and every other
 * case, empty answers included, uses d_tv. Every branch sets the visibility of both views, so a
 * recycled row never shows both.
 */
package com.drabedex.app.teacher.campaign.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.response.FindJoinMessageResponse;

import java.util.List;

public class SignUpFormDetailsAdapter extends PagingBaiscAdapter<FindJoinMessageResponse.DataBean.JoinWordDTOListBean> {

    public SignUpFormDetailsAdapter(List<FindJoinMessageResponse.DataBean.JoinWordDTOListBean> data, Context context) {
        super(R.layout.item_sign_up_form_details,data,context);
        setEmptyView(null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FindJoinMessageResponse.DataBean.JoinWordDTOListBean joinWordDTOListBean) {
        baseViewHolder.setText(R.id.tv_title_name, joinWordDTOListBean.getWordName());
        if (!TextUtils.isEmpty(joinWordDTOListBean.getWordText())){
            // getWordName is dereferenced here, so a field with a null name and a non-empty answer
            // throws. E.g. a "留言" answer of 19 characters goes to content_text_one, while one of
            // 18 goes to d_tv.
            if (joinWordDTOListBean.getWordName().equals("留言")){
                if (joinWordDTOListBean.getWordText().length()>18){
                    baseViewHolder.setVisible(R.id.d_tv,false);
                    baseViewHolder.setVisible(R.id.content_text_one,true);
                    baseViewHolder.setText(R.id.content_text_one,joinWordDTOListBean.getWordText());
                }else {
                    baseViewHolder.setVisible(R.id.d_tv,true);
                    baseViewHolder.setVisible(R.id.content_text_one,false);
                    baseViewHolder.setText(R.id.d_tv,joinWordDTOListBean.getWordText());
                }
            }else {
                baseViewHolder.setVisible(R.id.d_tv,true);
                baseViewHolder.setVisible(R.id.content_text_one,false);
                baseViewHolder.setText(R.id.d_tv,joinWordDTOListBean.getWordText());
            }

        }else {
            baseViewHolder.setVisible(R.id.d_tv,true);
            baseViewHolder.setVisible(R.id.content_text_one,false);
            // Empty or null answers clear d_tv, so a recycled row does not show the previous
            // field's answer.
            baseViewHolder.setText(R.id.d_tv,"");
        }
    }
}
