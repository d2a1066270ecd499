/*
 * Edits a list of form fields, each shown with its title, a delete control and a required
 * checkbox. Ticking the box writes straight back to the item's isNeed flag, and tapping
 * prohibit_ct removes the item from the list. add appends a field to the end and redraws the whole
 * list.
 */
package com.drabedex.app.teacher.campaign.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.entity.ActionFromEntity;

import java.util.List;

public class RegistrationAdapter extends BaseQuickAdapter<ActionFromEntity> {

    public RegistrationAdapter(List<ActionFromEntity> data,Context mContext) {
        super(R.layout.item_registration, data);
        // mContext is the base adapter's field, set here by hand because the super call receives
        // no context.
        this.mContext=mContext;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ActionFromEntity item) {
        baseViewHolder.setText(R.id.tv_title_name, item.getWordName());
        baseViewHolder.setOnClickListener(R.id.prohibit_ct, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time and the header count subtracted to get the data
                // index, so the right item is removed even after earlier rows were added or
                // removed.
                remove(baseViewHolder.getPosition()-getHeaderLayoutCount());
            }
        });

        // The old listener is cleared before setChecked; otherwise restoring the box on a recycled
        // holder would write this state into the previous item's isNeed.
        baseViewHolder.setOnCheckedChangeListener(R.id.check_btn, null);
        baseViewHolder.setChecked(R.id.check_btn,item.getIsNeed());

        baseViewHolder.setOnCheckedChangeListener(R.id.check_btn, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setIsNeed(isChecked);
            }
        });
    }

    public void add(ActionFromEntity data) {
        // Inserting at index size appends after the last field.
        super.add(getData().size(), data);
        notifyDataSetChanged();
    }
}
