/*
 * Binds the fragment's radio group and its two radio buttons from a given root view, and clears
 * those fields again on unbind.
 */
package com.drabedex.app.teacher.video;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class VideoYunKeFragment_ViewBinding implements Unbinder {
    private VideoYunKeFragment target;

    /**
     * Each lookup fails with an exception if the view is missing from the layout or has a
     * different type.
     */
    public VideoYunKeFragment_ViewBinding(VideoYunKeFragment target, View source) {
        this.target = target;

        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.frag_yk_radiogroup, "field 'radioGroup'", RadioGroup.class);
        target.radioButton1 = Utils.findRequiredViewAsType(source, R.id.frag_yk_radio1, "field 'radioButton1'", RadioButton.class);
        target.radioButton2 = Utils.findRequiredViewAsType(source, R.id.frag_yk_radio2, "field 'radioButton2'", RadioButton.class);
    }

    @Override
    public void unbind() {
        VideoYunKeFragment target = this.target;
        // A second unbind throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.radioGroup = null;
        target.radioButton1 = null;
        target.radioButton2 = null;
    }
}
