/*
 * Fills each row's curricu_number text view with the string at that position; no other view is
 * bound.
 */
package com.drabedex.app.teacher.video.adpater;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;

import java.util.List;

public class CurriculumAdapter extends BaseQuickAdapter<String> {
    private final FragmentActivity context;

    public CurriculumAdapter(int layoutResId, List<String> data, FragmentActivity context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The item string is shown exactly as given, with no formatting or numbering added.
        helper.setText(R.id.curricu_number, item);
    }
}
