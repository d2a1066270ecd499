/*
 * Binds RedactClassSchdule's header views and schedule RecyclerView to its fields by id, and
 * clears those fields again on unbind.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.ai;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class RedactClassSchdule_ViewBinding implements Unbinder {
    private RedactClassSchdule target;

    public RedactClassSchdule_ViewBinding(RedactClassSchdule target) {
        // Searches the window's decor view, so the content view must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public RedactClassSchdule_ViewBinding(RedactClassSchdule target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the hierarchy or the view has a different
        // type, so a layout change shows up at bind time.
        target.recruitImgBack = Utils.findRequiredViewAsType(source, R.id.recruit_img_back, "field 'recruitImgBack'", ImageView.class);
        target.recruitTvTitle = Utils.findRequiredViewAsType(source, R.id.recruit_tv_title, "field 'recruitTvTitle'", TextView.class);
        target.recruitImgUpclose = Utils.findRequiredViewAsType(source, R.id.recruit_img_upclose, "field 'recruitImgUpclose'", TextView.class);
        // recruitView is only needed as a plain View, so no type check is made.
        target.recruitView = Utils.findRequiredView(source, R.id.recruit_view, "field 'recruitView'");
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_View, "field 'recycleView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RedactClassSchdule target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recruitImgBack = null;
        target.recruitTvTitle = null;
        target.recruitImgUpclose = null;
        target.recruitView = null;
        target.recycleView = null;
    }
}
