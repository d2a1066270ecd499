/*
 * Wires TakeYouToDoItActivity to its layout: the constructor looks up thirty views in a source
 * view, casts each one to the type its field expects and stores it in the activity. Seven of those
 * views also get click listeners, and every one of those listeners forwards to the activity's
 * single onViewClicked. The seven clickable views are kept in fields here as well, because unbind
 * needs them to detach the listeners after it has nulled the activity's fields. Construction needs
 * the layout to exist already, and unbind may run only once.
 */
package com.drabedex.app.teacher.campaign;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class TakeYouToDoItActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind nulls it, and a null value is how a second unbind call is
     * detected.
     */
    private TakeYouToDoItActivity target;

    /**
     * Each of these seven View fields holds one clickable view so unbind can remove its listener;
     * the constructor sets them and the end of unbind clears them.
     */
    private View view2131363532;

    private View view2131366030;

    private View view2131364841;

    private View view2131366610;

    private View view2131362211;

    private View view2131366611;

    private View view2131364842;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's content can
     * be found; the content view must already be set, or the required lookups fail.
     */
    public TakeYouToDoItActivity_ViewBinding(TakeYouToDoItActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required: ButterKnife's Utils throws IllegalStateException naming the
     * field, from the quoted description string, when an id is missing from source, and castView
     * throws when the view has another type. A layout change that drops or retypes one of these
     * views therefore fails here rather than later.
     */
    public TakeYouToDoItActivity_ViewBinding(final TakeYouToDoItActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view: the view is found, cast into the
        // activity field, remembered for unbind, then given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        view2131363532 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has
        // finished dispatching, so a quick double tap on back reaches onViewClicked once; p0 is
        // the clicked view, which the activity tells apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, com.bytedance.sdk.open.aweme.R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_compile, "field 'tvCompile'");
        target.tvCompile = Utils.castView(view, R.id.tv_compile, "field 'tvCompile'", TextView.class);
        view2131366030 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views use findRequiredViewAsType, which does the lookup and the cast in one
        // call; they get no listener and no field of their own in this class.
        target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
        target.imgMoreTitle = Utils.findRequiredViewAsType(source, R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
        target.coverImg = Utils.findRequiredViewAsType(source, R.id.cover_img, "field 'coverImg'", ImageView.class);
        target.actionName = Utils.findRequiredViewAsType(source, R.id.action_name, "field 'actionName'", TextView.class);
        target.planText = Utils.findRequiredViewAsType(source, R.id.plan_text, "field 'planText'", TextView.class);
        target.moneyText = Utils.findRequiredViewAsType(source, R.id.money_text, "field 'moneyText'", TextView.class);
        target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
        target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
        target.addressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'addressText'", TextView.class);
        target.mobileText = Utils.findRequiredViewAsType(source, R.id.mobile_text, "field 'mobileText'", TextView.class);
        target.ageLimit = Utils.findRequiredViewAsType(source, R.id.age_limit, "field 'ageLimit'", TextView.class);
        target.joinNumber = Utils.findRequiredViewAsType(source, R.id.join_number, "field 'joinNumber'", TextView.class);
        target.joinEndTime = Utils.findRequiredViewAsType(source, R.id.join_end_time, "field 'joinEndTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.preparation_plan, "field 'preparationPlan'");
        target.preparationPlan = Utils.castView(view, R.id.preparation_plan, "field 'preparationPlan'", TextView.class);
        view2131364841 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.using_a_template, "field 'usingATemplate'");
        target.usingATemplate = Utils.castView(view, R.id.using_a_template, "field 'usingATemplate'", TextView.class);
        view2131366610 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.actionDetailsWeb = Utils.findRequiredViewAsType(source, R.id.action_details_web, "field 'actionDetailsWeb'", WebView.class);
        target.mattersNeedingAttentionWeb = Utils.findRequiredViewAsType(source, R.id.matters_needing_attention_web, "field 'mattersNeedingAttentionWeb'", WebView.class);
        target.actionDetailsWebBody = Utils.findRequiredViewAsType(source, R.id.action_details_web_body, "field 'actionDetailsWebBody'", AutoLinearLayout.class);
        target.mattersNeedingAttentionWebBody = Utils.findRequiredViewAsType(source, R.id.matters_needing_attention_web_body, "field 'mattersNeedingAttentionWebBody'", AutoLinearLayout.class);
        target.joinImg = Utils.findRequiredViewAsType(source, R.id.join_img, "field 'joinImg'", ImageView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        // viewXian is stored as a plain View, so no cast is made and any view type at that id is
        // accepted.
        target.viewXian = Utils.findRequiredView(source, R.id.view_xian, "field 'viewXian'");
        target.actionUseBody = Utils.findRequiredViewAsType(source, R.id.action_use_body, "field 'actionUseBody'", AutoRelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.analysis_report_btn, "field 'analysisReportBtn'");
        target.analysisReportBtn = Utils.castView(view, R.id.analysis_report_btn, "field 'analysisReportBtn'", TextView.class);
        view2131362211 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The AI variants of the template and plan buttons use the same onViewClicked handler as
        // the plain ones, so the activity can tell them apart only by view id.
        view = Utils.findRequiredView(source, R.id.using_a_template_ai, "field 'usingATemplateAi'");
        target.usingATemplateAi = Utils.castView(view, R.id.using_a_template_ai, "field 'usingATemplateAi'", TextView.class);
        view2131366611 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.preparation_plan_ai, "field 'preparationPlanAi'");
        target.preparationPlanAi = Utils.castView(view, R.id.preparation_plan_ai, "field 'preparationPlanAi'", TextView.class);
        view2131364842 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This is the last lookup; if any earlier required lookup threw, the activity keeps the
        // fields assigned so far, and no binding object exists to clear them.
        target.aiUseBody = Utils.findRequiredViewAsType(source, R.id.ai_use_body, "field 'aiUseBody'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Copies target into a local before clearing the field, so the activity's fields can still
        // be nulled after this binding lets go of it.
        TakeYouToDoItActivity target = this.target;
        // A second unbind finds target already null and throws, instead of dereferencing the view
        // fields that the first call nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each of the thirty bound fields, so the activity no longer holds references to its
        // views after unbind.
        target.imgBack = null;
        target.tvTitle = null;
        target.tvCompile = null;
        target.imgMore = null;
        target.imgMoreTitle = null;
        target.coverImg = null;
        target.actionName = null;
        target.planText = null;
        target.moneyText = null;
        target.startTime = null;
        target.endTime = null;
        target.addressText = null;
        target.mobileText = null;
        target.ageLimit = null;
        target.joinNumber = null;
        target.joinEndTime = null;
        target.preparationPlan = null;
        target.usingATemplate = null;
        target.actionDetailsWeb = null;
        target.mattersNeedingAttentionWeb = null;
        target.actionDetailsWebBody = null;
        target.mattersNeedingAttentionWebBody = null;
        target.joinImg = null;
        target.scrollView = null;
        target.viewXian = null;
        target.actionUseBody = null;
        target.analysisReportBtn = null;
        target.usingATemplateAi = null;
        target.preparationPlanAi = null;
        target.aiUseBody = null;

        // Listeners are detached because each anonymous listener captures target; left in place,
        // they would keep the activity reachable from any view that outlives this binding.
        view2131363532.setOnClickListener(null);
        view2131363532 = null;
        view2131366030.setOnClickListener(null);
        view2131366030 = null;
        view2131364841.setOnClickListener(null);
        view2131364841 = null;
        view2131366610.setOnClickListener(null);
        view2131366610 = null;
        view2131362211.setOnClickListener(null);
        view2131362211 = null;
        view2131366611.setOnClickListener(null);
        view2131366611 = null;
        view2131364842.setOnClickListener(null);
        view2131364842 = null;
    }
}
