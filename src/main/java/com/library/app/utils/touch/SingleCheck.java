/*
 * Keeps at most one registered CheckBox checked. Each registered box reports its changes here, and
 * when one becomes checked every other checked box in the list is unchecked. Unchecking a box
 * touches no others, so all may end up unchecked. An optional outer listener receives each change
 * afterwards.
 */
package com.library.app.utils.touch;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.List;

/**
 * 作用描述 ： 多个 CheckBox 中只保持一个选中
 */
public class SingleCheck implements CompoundButton.OnCheckedChangeListener {
    private List<CheckBox> mButtons = new ArrayList<CheckBox>();
    private CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;

    /**
     * This overwrites any listener the button already had, since a CheckBox holds only one. Null
     * and already-registered buttons are ignored.
     */
    public void register(CheckBox button) {
        if (button != null && !mButtons.contains(button)) {
            button.setOnCheckedChangeListener(this);
            mButtons.add(button);
        }
    }

    public void unregister(CheckBox button) {
        if (button != null && mButtons.contains(button)) {
            mButtons.remove(button);
            button.setOnCheckedChangeListener(null);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (mButtons != null) {

            if (isChecked) {
                for (CheckBox button : mButtons) {
                    if(button != buttonView && button.isChecked()) {
                        // This call re-enters onCheckedChanged with isChecked false, so the outer
                        // listener sees this uncheck before the original check.
                        button.setChecked(false);
                    }
                }
            }
        }

        if(mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
        }
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        mOnCheckedChangeListener = onCheckedChangeListener;
    }
}
