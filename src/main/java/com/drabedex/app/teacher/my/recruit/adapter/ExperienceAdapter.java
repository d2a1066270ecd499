/*
 * Shows experience entries as a vertical timeline in a RecyclerView. The constructor fixes one row
 * layout, small or large, for the whole adapter. Binding only decides whether each row draws the
 * green connecting line, so the timeline ends at the last entry.
 */
package com.drabedex.app.teacher.my.recruit.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.recruit.bean.ExperienceIteBean;

import java.util.List;

public class ExperienceAdapter extends RecyclerView.Adapter<ExperienceAdapter.ViewHolder> {

    /**
     * Fixed for the adapter's life: 1 selects item_experience_time_small and 2 selects
     * item_experience_time_large; the ViewHolder also reads it to decide whether to look up
     * phone_1.
     */
    private final int layoutType;
    private final List<ExperienceIteBean> items;

    public ExperienceAdapter(List<ExperienceIteBean> data, int layoutType) {
        items = data;
        this.layoutType = layoutType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (layoutType == 1) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_experience_time_small, parent, false);
        }
        if (layoutType == 2) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_experience_time_large, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Reset to visible first because a recycled holder may still carry GONE from the row that
        // was last before.
        holder.greenLine.setVisibility(View.VISIBLE);
        // Only lists of two or more entries hide the line on the final row; with 3 items, position
        // 2 has no line, while a single item keeps its line.
        if (items.size() != 1 && items.size() != 0) {
            if (position == items.size() - 1) {
                holder.greenLine.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View circle1;
        View greenLine;
        TextView dateText;
        TextView lokBtn;
        ImageView phone_1;

        public ViewHolder(View view) {
            super(view);
            circle1 = view.findViewById(R.id.circle_1);
            greenLine = view.findViewById(R.id.green_line);

            dateText = (TextView) view.findViewById(R.id.date_text);
            lokBtn = (TextView) view.findViewById(R.id.lok_btn);

            // phone_1 exists only in the large layout, so it stays null when layoutType is 1.
            if (layoutType == 2) {
                phone_1 = (ImageView) view.findViewById(R.id.phone_1);
            }
        }
    }
}
