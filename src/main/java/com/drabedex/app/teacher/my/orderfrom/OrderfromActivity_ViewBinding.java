/*
 * Connects OrderfromActivity's five view fields, including both tab radio buttons, to the views
 * with matching ids, and clears them on unbind. The one-argument constructor searches the activity
 * window's decor view; the other accepts any root.
 */
package com.drabedex.app.teacher.my.orderfrom;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class OrderfromActivity_ViewBinding implements Unbinder {
    private OrderfromActivity target;

    public OrderfromActivity_ViewBinding(OrderfromActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderfromActivity_ViewBinding(OrderfromActivity target, View source) {
        this.target = target;

        target.recruitImgBack = Utils.findRequiredViewAsType(source, R.id.recruit_img_back, "field 'recruitImgBack'", ImageView.class);
        target.recruitTvTitle = Utils.findRequiredViewAsType(source, R.id.recruit_tv_title, "field 'recruitTvTitle'", TextView.class);
        target.recruitImgUpclose = Utils.findRequiredViewAsType(source, R.id.recruit_img_upclose, "field 'recruitImgUpclose'", TextView.class);
        // The two tab views must be RadioButton instances in the layout; a missing id or another
        // type throws with the field name in the message.
        target.orderRadiobutton = Utils.findRequiredViewAsType(source, R.id.order_radiobutton, "field 'orderRadiobutton'", RadioButton.class);
        target.orderRadiobutton2 = Utils.findRequiredViewAsType(source, R.id.order_radiobutton2, "field 'orderRadiobutton2'", RadioButton.class);
    }

    @Override
    public void unbind() {
        OrderfromActivity target = this.target;
        // unbind is single-use: clearing target first makes a repeated call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recruitImgBack = null;
        target.recruitTvTitle = null;
        target.recruitImgUpclose = null;
        target.orderRadiobutton = null;
        target.orderRadiobutton2 = null;
    }
}
