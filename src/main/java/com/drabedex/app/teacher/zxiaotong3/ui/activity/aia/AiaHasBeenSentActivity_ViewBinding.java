/*
 * Binds the has-been-sent screen's views to the activity's fields. Taps on the back image, the
 * compile label and the withdraw button all go to onViewClicked, which tells them apart by view
 * id. Each view is looked up under the root passed in, or under the window's decor view by
 * default, and a missing id throws at bind time. unbind clears every field, detaches the three
 * listeners and can run only once.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.view.AutoCardView;
import com.zhy.autolayout.AutoRelativeLayout;

public class AiaHasBeenSentActivity_ViewBinding implements Unbinder {
    private AiaHasBeenSentActivity target;
    /**
     * These three keep the clickable views so unbind can detach their listeners after the target's
     * fields are nulled.
     */
    private View imgBackView;
    private View tvCompileView;
    private View reBackBtnView;

    public AiaHasBeenSentActivity_ViewBinding(AiaHasBeenSentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AiaHasBeenSentActivity_ViewBinding(final AiaHasBeenSentActivity target, View source) {
        this.target = target;
        View view;
        // The ids used here must match the cases in the activity's switch, because onViewClicked
        // dispatches on view.getId().
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, com.bytedance.sdk.open.aweme.R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_compile, "field 'tvCompile'");
        target.tvCompile = Utils.castView(view, R.id.tv_compile, "field 'tvCompile'", TextView.class);
        tvCompileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
        target.imgMoreTitle = Utils.findRequiredViewAsType(source, R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
        target.viewXian = Utils.findRequiredView(source, R.id.view_xian, "field 'viewXian'");
        target.childrenName = Utils.findRequiredViewAsType(source, R.id.children_name, "field 'childrenName'", TextView.class);
        target.timeWeekText = Utils.findRequiredViewAsType(source, R.id.time_week_text, "field 'timeWeekText'", TextView.class);
        target.layoutTwo = Utils.findRequiredViewAsType(source, R.id.layout_two, "field 'layoutTwo'", AutoRelativeLayout.class);
        target.checkSelect = Utils.findRequiredViewAsType(source, R.id.check_select_, "field 'checkSelect'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.re_back_btn, "field 'reBackBtn'");
        target.reBackBtn = Utils.castView(view, R.id.re_back_btn, "field 'reBackBtn'", TextView.class);
        reBackBtnView = view;
        // The listener is debounced, so two quick taps on withdraw reach onViewClicked once and
        // open the dialog once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", AutoRelativeLayout.class);
        target.cardview = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardview'", AutoCardView.class);
        target.hasbeenRecycle = Utils.findRequiredViewAsType(source, R.id.hasbeen_recycle, "field 'hasbeenRecycle'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AiaHasBeenSentActivity target = this.target;
        // A second unbind throws here instead of failing later on the already-null listener views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.tvTitle = null;
        target.tvCompile = null;
        target.imgMore = null;
        target.imgMoreTitle = null;
        target.viewXian = null;
        target.childrenName = null;
        target.timeWeekText = null;
        target.layoutTwo = null;
        target.checkSelect = null;
        target.reBackBtn = null;
        target.delete = null;
        target.cardview = null;
        target.hasbeenRecycle = null;

        // Detaching the listeners keeps a late tap from reaching onViewClicked after the
        // activity's view fields are null.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        tvCompileView.setOnClickListener(null);
        tvCompileView = null;
        reBackBtnView.setOnClickListener(null);
        reBackBtnView = null;
    }
}
