/*
 * Shows dialog choices as text cells. When the list uses FlexboxLayoutManager, each cell gets grow
 * factor 1 and align-self value 1, so the cells on one line share its free width. Under any other
 * layout manager the params are left unchanged.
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

public class ShowDialogAdapter extends BaseQuickAdapter<String> {


    public ShowDialogAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_recruit_downtext,item);
        TextView item_recruit_downtext = helper.getView(R.id.item_recruit_downtext);
        ViewGroup.LayoutParams layoutParams = item_recruit_downtext.getLayoutParams();
        // The type check is needed because only flexbox params accept grow and align-self
        // settings.
        if (layoutParams instanceof FlexboxLayoutManager.LayoutParams) {
            Log.e("flex", "convert: flex" );
            FlexboxLayoutManager.LayoutParams p = (FlexboxLayoutManager.LayoutParams) layoutParams;
            // With all cells at grow 1, free space is split evenly, e.g. 40px spare over four
            // cells gives each 10px.
            p.setFlexGrow(1);
            //设置自己特有的LayoutParams
            p.setAlignSelf(1);
        }

    }
}
