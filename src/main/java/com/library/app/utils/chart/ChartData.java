/*
 * Holds a chart's background colour and an ordered list of DataSet objects. The list is created on
 * the first add, so getDataSets returns null until then. Adding skips null and duplicate sets.
 * Removal and index lookup answer false or null when the list is missing or the index is out of
 * range.
 */
package com.library.app.utils.chart;

import java.util.ArrayList;
import java.util.List;

public class ChartData<T extends Entry> {
    private List<DataSet<T>>                    mDataSets;
    private int                                 mBackgroundColor;

    public void setBackgroundColor(int color) {
        mBackgroundColor = color;
    }

    public void notifyDataSetChanged() {

    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    private void createTimeRangeDataSetContainer() {
        if(mDataSets == null) {
            mDataSets = new ArrayList<>();
        }
    }

    public void addDataSet(DataSet<T> dataSet) {
        if(dataSet == null) {
            return;
        }

        createTimeRangeDataSetContainer();
        // contains uses equals, so adding an equal set a second time leaves one copy.
        if(!mDataSets.contains(dataSet)) {
            mDataSets.add(dataSet);
        }
    }

    public boolean removeDataSet(DataSet<T> dataSet) {
        if(mDataSets == null || dataSet == null) {
            return false;
        }

        return mDataSets.remove(dataSet);
    }

    public boolean removeDataSet(int dataSetIndex) {
        // With two sets, index 2 or -1 returns false instead of throwing.
        if(mDataSets == null || dataSetIndex < 0 || dataSetIndex >= mDataSets.size()) {
            return false;
        }

        DataSet mDataSet = mDataSets.remove(dataSetIndex);
        return mDataSet != null;
    }

    public void clear() {
        if(mDataSets != null) {
            mDataSets.clear();
        }
    }

    /**
     * Returns the live list itself, so changes made through it affect this chart data.
     */
    public List<DataSet<T>> getDataSets() {
        return mDataSets;
    }

    public DataSet<T> getDataSet(int index) {
        if( mDataSets == null || index < 0 || index >= mDataSets.size()) {
            return null;
        }

        return mDataSets.get(index);
    }
}
