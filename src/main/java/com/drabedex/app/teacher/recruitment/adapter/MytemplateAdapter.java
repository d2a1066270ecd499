/*
 * Shows plain strings as template tags and passes taps on each row's radio view to the adapter's
 * item-child click listener. When the list uses FlexboxLayoutManager, every tag is set to grow so
 * that the tags share the spare width of their line.
 */
package com.drabedex.app.teacher.recruitment.adapter;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.wangqing.huipai.R;

import java.util.List;

public class MytemplateAdapter extends BaseQuickAdapter<String> {
    public MytemplateAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_mytemplate_text,item)
                .setOnClickListener(R.id.item_mytemplate_rb, new OnItemChildClickListener());
        TextView item_mytemplate_text = helper.getView(R.id.item_mytemplate_text);
        ViewGroup.LayoutParams layoutParams = item_mytemplate_text.getLayoutParams();
        // The cast is safe only under a flexbox layout manager; with any other manager the params
        // are left unchanged.
        if (layoutParams instanceof FlexboxLayoutManager.LayoutParams) {
            Log.e("flex", "convert: flex" );
            FlexboxLayoutManager.LayoutParams p = (FlexboxLayoutManager.LayoutParams) layoutParams;
            // A grow factor of 1 on every item splits the leftover space on a line evenly, e.g.
            // 30px spare over three tags gives each 10px more.
            p.setFlexGrow(1);
            //设置自己特有的LayoutParams
            p.setAlignSelf(1);
        }

    }



}
