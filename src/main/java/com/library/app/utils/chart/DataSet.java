/*
 * Holds a list of entries of type T that is created on first use, plus display settings:
 * visibility, colour, highlight colour and a free tag. Entries are added one at a time with a
 * duplicate check, or in bulk without one. getEntryIndex scans them with a Filter for the first
 * match, and getEntry turns that index into the entry.
 */
package com.library.app.utils.chart;

import java.util.ArrayList;
import java.util.List;

public class DataSet<T extends Entry> {
    private List<T>     mValues;
    //是否显示dataset
    private boolean     isVisible = true;

    public DataSet() {
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public boolean isVisible() {
        return isVisible;
    }


    private int mColor;
    public void setColor(int color) {
        mColor = color;
    }

    public int getColor() {
        return mColor;
    }

    private int mHighLightColor;
    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    public int getHighLightColor() {
        return mHighLightColor;
    }

    private Object mTag;
    public void setTag(Object tag) {
        mTag = tag;
    }

    public Object getTag() {
        return mTag;
    }

    private void createEntryContainer() {
        if(mValues == null) {
            mValues = new ArrayList<>();
        }
    }

    public void add(T entry) {
        if(entry == null) {
            return;
        }

        createEntryContainer();
        // Skips entries already present by equals, so single adds never store duplicates.
        if(!mValues.contains(entry)) {
            mValues.add(entry);
        }
    }

    public void remove(T entry) {
        if(mValues != null && entry != null) {
            mValues.remove(entry);
        }
    }

    public void addAll(List<T> entries) {
        if(entries == null) {
            return;
        }

        createEntryContainer();
        // Bulk adds skip the duplicate check, so equal entries can end up stored twice.
        mValues.addAll(entries);
    }

    public void clear() {
        if(mValues != null) {
            mValues.clear();
        }
    }

    public void notifyDataSetChanged() {

    }

    /**
     * Returns the live list, or null before the first add or addAll.
     */
    public List<T> getEntries() {
        return mValues;
    }

    public T getEntry(Filter<T> filter) {
        int index = getEntryIndex(filter);
        // An index of -1 maps to null.
        return index >= 0 ? mValues.get(index) : null;
    }

    /**
     * Returns the first accepted index, or -1 if there is no match or no entries. With entries [a,
     * b, c] and a filter that accepts b and c, the result is 1.
     */
    public int getEntryIndex(Filter<T> filter) {
        if(mValues == null || mValues.isEmpty()) {
            return -1;
        }

        int size = mValues.size();
        int index = -1;
        for(int i = 0; i < size; i++) {
            // index stays -1 until a match, and the break stops the scan at the first accepted
            // entry.
            index = filter.accept(mValues.get(i)) ? i : index;
            if(index >= 0) {
                break;
            }
        }

        return index;
    }

}
