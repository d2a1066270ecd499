/*
 * Binds a list of strings to menu rows, one text per row, with a divider under each row but the
 * last. An empty string collapses its row to zero height and hides it. The row's first height is
 * kept in a view tag, so a recycled row can get it back when it is later bound to non-empty text.
 */
package com.drabedex.app.teacher.campaign.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class MoreMenuAdapter extends BaseQuickAdapter<String> {

    public MoreMenuAdapter(List<String> data) {
        super(R.layout.item_more_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_text,item);
        helper.setOnClickListener(R.id.item_text, new OnItemChildClickListener());
        // The divider shows on every row except the last: with 4 items, position 3 hides it.
        helper.setVisible(R.id.line_one,helper.getPosition()!=getData().size()-1);
        AutoLinearLayout textlayout=helper.getView(R.id.linea_layout);
        ViewGroup.LayoutParams layoutParams = textlayout.getLayoutParams();
        if(TextUtils.isEmpty(item)){
            // Only the first collapse stores the height, so a later empty bind never records the
            // zero set below.
            if(textlayout.getTag(R.id.linea_layout)==null){
                textlayout.setTag(R.id.linea_layout,layoutParams.height);
            }
            layoutParams.height=0;
            textlayout.setLayoutParams(layoutParams);
            helper.setVisible(R.id.linea_layout,false);
        }else if(textlayout.getTag(R.id.linea_layout)!=null){
            layoutParams.height=(Integer)textlayout.getTag(R.id.linea_layout);
            textlayout.setLayoutParams(layoutParams);
            helper.setVisible(R.id.linea_layout,true);
        }
    }
}
