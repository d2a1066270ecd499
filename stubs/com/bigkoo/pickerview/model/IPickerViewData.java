// Stand-in for com.bigkoo:pickerview (not served): an item that gives its own label on a wheel
// (other items show toString()).
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
