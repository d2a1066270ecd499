/*
 * Connects CurrPartActivity's five view fields to the views with matching ids and clears them on
 * unbind. The one-argument constructor searches the activity window's decor view, and the other
 * takes any root, so the same binding works on a detached hierarchy.
 */
package com.drabedex.app.teacher.my.orderfrom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class CurrPartActivity_ViewBinding implements Unbinder {
    private CurrPartActivity target;

    public CurrPartActivity_ViewBinding(CurrPartActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CurrPartActivity_ViewBinding(CurrPartActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is missing or the view is
        // of another type, so a layout change shows up at bind time.
        target.recruitImgBack = Utils.findRequiredViewAsType(source, R.id.recruit_img_back, "field 'recruitImgBack'", ImageView.class);
        target.recruitTvTitle = Utils.findRequiredViewAsType(source, R.id.recruit_tv_title, "field 'recruitTvTitle'", TextView.class);
        target.recruitImgUpclose = Utils.findRequiredViewAsType(source, R.id.recruit_img_upclose, "field 'recruitImgUpclose'", TextView.class);
        target.currPaynow = Utils.findRequiredViewAsType(source, R.id.curr_paynow, "field 'currPaynow'", TextView.class);
        target.cancellation = Utils.findRequiredViewAsType(source, R.id.cancellation, "field 'cancellation'", TextView.class);
    }

    @Override
    public void unbind() {
        CurrPartActivity target = this.target;
        // unbind can run only once: target is cleared first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recruitImgBack = null;
        target.recruitTvTitle = null;
        target.recruitImgUpclose = null;
        target.currPaynow = null;
        target.cancellation = null;
    }
}
