// Stand-in for com.bigkoo:pickerview (not served): the items a WheelView shows.
package com.bigkoo.pickerview.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    /** Called by the wheel with the item it has come to rest on. */
    int indexOf(T o);
}
