/*
 * Base for lists grouped by sort letter. Subclasses bind rows from mDataList, and the two lookup
 * methods let an index bar or a group header find a row's letter or a letter's first row.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.drabedex.app.teacher.zxiaotong3.event.AZItemEntity;

import java.util.List;

/**
 * 按首字母分组的列表适配器：条目带排序字母（A-Z 或 #），供字母索引栏和分组标题使用
 */
public abstract class AZBaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected List<AZItemEntity<T>> mDataList;

    public AZBaseAdapter(List<AZItemEntity<T>> dataList) {
        mDataList = dataList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mDataList == null ? 0 : mDataList.size();
    }

    /** 某位置条目的排序字母 */
    public String getSortLetters(int position) {
        // Missing data or an out-of-range position returns null instead of throwing.
        if (mDataList == null || position < 0 || position >= mDataList.size()) {
            return null;
        }
        return mDataList.get(position).getSortLetters();
    }

    /** 某字母第一个条目的位置，没有时 -1 */
    public int getSortLettersFirstPosition(String letters) {
        if (mDataList == null || letters == null) {
            return -1;
        }
        // Linear scan from the top, so the earliest match wins: with B at positions 3 and 4, the
        // result is 3. That is a group's start only if the list is sorted by letter.
        for (int i = 0; i < mDataList.size(); i++) {
            if (letters.equals(mDataList.get(i).getSortLetters())) {
                return i;
            }
        }
        return -1;
    }

    public List<AZItemEntity<T>> getDataList() {
        return mDataList;
    }
}
