/*
 * Supplies the shared paging adapter with the class-language details row layout for a list of
 * strings; convert binds nothing, so each row appears as the layout defines it.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;

import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;

import java.util.List;

public class ClassLanguageDetailsAdapter extends PagingBaiscAdapter<String> {
    public ClassLanguageDetailsAdapter(List<String> data, Context context) {
        super(R.layout.adapter_classlanguagedetails, data, context);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String entity) {
    }
}
