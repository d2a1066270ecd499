/*
 * Binds AZ-indexed class type entries to a plain RecyclerView list, shows each course father name,
 * and passes taps on to an optional child click listener. The data sits in mDataList from
 * AZBaseAdapter, where each element wraps a ClassTypeEntity reached through getValue.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.event.AZItemEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClassTypeEntity;

import java.util.List;

public class ItemAdapter extends AZBaseAdapter<ClassTypeEntity, ItemAdapter.ItemHolder> {
    private BaseQuickAdapter.OnRecyclerViewItemChildClickListener onItemChildClickListener;

    public void setOnItemChildClickListener(BaseQuickAdapter.OnRecyclerViewItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    public ItemAdapter(List<AZItemEntity<ClassTypeEntity>> dataList) {
        super(dataList);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        holder.mTextName.setText(mDataList.get(position).getValue().getCourseFatherName());
        // The color is set again on every bind, so a recycled holder shows #333333 whatever it
        // showed before.
        holder.mTextName.setTextColor(Color.parseColor("#333333"));
        holder.mTextName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until setOnItemChildClickListener is called; after that the
                // listener gets a null adapter, the name view and the position this holder was
                // bound with.
                if (onItemChildClickListener != null) {
                    onItemChildClickListener.onItemChildClick(null, v, position);
                }
            }
        });

    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        TextView mTextName;

        ItemHolder(View itemView) {
            super(itemView);
            // The name view is looked up once, when the holder is created, and reused on every
            // bind.
            mTextName = (TextView) itemView.findViewById(R.id.text_item_name);
        }
    }
}
