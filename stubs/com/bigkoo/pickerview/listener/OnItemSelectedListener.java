// Stand-in for com.bigkoo:pickerview (not served): told the index a WheelView settled on after
// the user scrolled it.
package com.bigkoo.pickerview.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
