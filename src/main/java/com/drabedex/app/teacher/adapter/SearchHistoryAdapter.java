/*
 * Lists past search strings, each with a delete button. A delete removes the string from the
 * adapter's data, saves the rest as JSON under the searchHistoryList preference key and redraws
 * every row.
 */
package com.drabedex.app.teacher.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class SearchHistoryAdapter extends BaseQuickAdapter<String> {

    public SearchHistoryAdapter(List<String> data) {
        super(R.layout.item_rv_search_history, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_item_search_history, item);
        holder.setOnClickListener(R.id.iv_item_search_history_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by value, not by position, so the captured string still matches after
                // earlier deletions shift the positions. With duplicates, List.remove drops the
                // first equal entry.
                mData.remove(item);
                try {
                    // The whole remaining list is written back. If saving throws, the error is
                    // only logged, and the in-memory removal and the refresh still happen.
                    MySPreferences.setStringData("searchHistoryList", new Gson().toJson(mData));
                } catch (Exception e) {
                    Log.e(TAG, "数据解析错误");
                }
                notifyDataSetChanged();
            }
        });

    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        //适配
        AutoUtils.autoSize(baseViewHolder.getConvertView());
        return baseViewHolder;
    }
}
