/*
 * Binds the six view fields of SpecialOfferFragment from its inflated layout and nulls them again
 * on unbind.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhy.autolayout.AutoRelativeLayout;

public class SpecialOfferFragment_ViewBinding implements Unbinder {
    private SpecialOfferFragment target;

    public SpecialOfferFragment_ViewBinding(SpecialOfferFragment target, View source) {
        this.target = target;

        // R here is the imported butterknife.R, matching the fragment's @BindView on title, while
        // the other five ids are qualified with the app's R. Changing the import would change
        // which id title is looked up by, and a missing or mistyped view throws.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.hourText = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.hour, "field 'hourText'", TextView.class);
        target.minuteText = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.minute, "field 'minuteText'", TextView.class);
        target.secondText = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.second, "field 'secondText'", TextView.class);
        target.timedspeShowList = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.timedspe_show_list, "field 'timedspeShowList'", RecyclerView.class);
        target.sBody = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.s_body, "field 'sBody'", AutoRelativeLayout.class);
    }

    @Override
    public void unbind() {
        SpecialOfferFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is already null after the first unbind, so a second call throws instead of
        // clearing the fields again.
        this.target = null;

        target.title = null;
        target.hourText = null;
        target.minuteText = null;
        target.secondText = null;
        target.timedspeShowList = null;
        target.sBody = null;
    }
}
