/*
 * Binds AgencyAreeActivity's four view fields by id when constructed, and sets them back to null
 * on unbind. A lookup fails with an error naming the field if its view is missing or has the wrong
 * type.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.action;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;

public class AgencyAreeActivity_ViewBinding implements Unbinder {
    private AgencyAreeActivity target;

    public AgencyAreeActivity_ViewBinding(AgencyAreeActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public AgencyAreeActivity_ViewBinding(AgencyAreeActivity target, View source) {
        this.target = target;

        target.imgBack = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_back, "field 'imgBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvProtocol = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
        target.agencyData = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.agency_data, "field 'agencyData'", TextView.class);
    }

    @Override
    public void unbind() {
        AgencyAreeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes a second unbind throw instead of running twice.
        this.target = null;

        target.imgBack = null;
        target.tvTitle = null;
        target.tvProtocol = null;
        target.agencyData = null;
    }
}
