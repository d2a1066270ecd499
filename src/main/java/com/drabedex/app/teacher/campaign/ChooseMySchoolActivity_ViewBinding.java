/*
 * Connects ChooseMySchoolActivity's annotated fields to views in its layout and routes taps on
 * five of them to onViewClicked. The constructor looks up each view by id, casts it to the field's
 * type, and keeps the clickable views in the view fields so that unbind can detach their
 * listeners. unbind nulls every bound field and removes every listener. A second call to unbind
 * throws.
 */
package com.drabedex.app.teacher.campaign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;
import com.drabedex.app.teacher.campaign.widget.PublishItemView;

public class ChooseMySchoolActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null as its marker that the bindings are
     * cleared.
     */
    private ChooseMySchoolActivity target;

    /**
     * Each field holds one of the five clickable views and exists only so that unbind can remove
     * the listener set on it.
     */
    private View view2131363532;
    private View view2131364447;
    private View view2131365785;
    private View view2131362915;
    private View view2131364538;

    /**
     * Binds against the activity's decor view, so the content view must already be set, or the
     * required lookups throw.
     */
    public ChooseMySchoolActivity_ViewBinding(ChooseMySchoolActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChooseMySchoolActivity_ViewBinding(final ChooseMySchoolActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the field description in the message when the id is missing
        // from the layout. castView does the same when the view has another class.
        view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.img_back, "field 'imgBack'");
        target.imgBack = Utils.castView(view, com.wangqing.huipai.R.id.img_back, "field 'imgBack'", ImageView.class);
        this.view2131363532 = view;
        // The debouncing listener ignores quick repeat taps and forwards the rest to
        // onViewClicked, whose switch on the view id picks the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no tap action are found and cast in one call and are not kept here.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCompile = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tv_compile, "field 'tvCompile'", TextView.class);
        target.imgMore = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more, "field 'imgMore'", ImageView.class);
        target.imgMoreTitle = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
        view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.name_garden_enterprise, "field 'nameGardenEnterprise'");
        target.nameGardenEnterprise = Utils.castView(view, com.wangqing.huipai.R.id.name_garden_enterprise, "field 'nameGardenEnterprise'", PublishItemView.class);
        this.view2131364447 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.the_located, "field 'theLocated'");
        target.theLocated = Utils.castView(view, com.wangqing.huipai.R.id.the_located, "field 'theLocated'", PublishItemView.class);
        this.view2131365785 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.detailed_address, "field 'detailedAddress'");
        target.detailedAddress = Utils.castView(view, com.wangqing.huipai.R.id.detailed_address, "field 'detailedAddress'", PublishItemView.class);
        this.view2131362915 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.ok_btn, "field 'okBtn'");
        target.okBtn = Utils.castView(view, com.wangqing.huipai.R.id.ok_btn, "field 'okBtn'", TextView.class);
        this.view2131364538 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is read into a local and nulled first, so a repeated unbind throws instead of
        // touching cleared fields.
        ChooseMySchoolActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imgBack = null;
        target.tvTitle = null;
        target.tvCompile = null;
        target.imgMore = null;
        target.imgMoreTitle = null;
        target.nameGardenEnterprise = null;
        target.theLocated = null;
        target.detailedAddress = null;
        target.okBtn = null;

        // Removing each listener drops its reference to the activity, so a view that outlives the
        // binding does not keep the activity reachable.
        this.view2131363532.setOnClickListener(null);
        this.view2131363532 = null;
        this.view2131364447.setOnClickListener(null);
        this.view2131364447 = null;
        this.view2131365785.setOnClickListener(null);
        this.view2131365785 = null;
        this.view2131362915.setOnClickListener(null);
        this.view2131362915 = null;
        this.view2131364538.setOnClickListener(null);
        this.view2131364538 = null;
    }
}
