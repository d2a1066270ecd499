/*
 * Connects RecruitActivity's annotated fields to views found under a root view, without any click
 * handling. The one-argument constructor searches the activity's decor view, so the activity's
 * content must already be set; the two-argument form accepts any root. unbind sets every bound
 * field back to null and can run only once per binding object.
 */
package com.drabedex.app.teacher.recruitment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.view.mScrollView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class RecruitActivity_ViewBinding implements Unbinder {
    private RecruitActivity target;

    /**
     * Uses the whole window's view tree as the search root.
     */
    public RecruitActivity_ViewBinding(RecruitActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RecruitActivity_ViewBinding(RecruitActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under source or the view is not of the given
        // class. The quoted string names the field in that error message.
        target.recruitRecycle = Utils.findRequiredViewAsType(source, R.id.recruit_recycle, "field 'recruitRecycle'", RecyclerView.class);
        // The view with id scrollview must be an mScrollView, or the type check fails.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", mScrollView.class);
        target.recruitSave = Utils.findRequiredViewAsType(source, R.id.recruit_save, "field 'recruitSave'", TextView.class);
        target.recruitRecruit = Utils.findRequiredViewAsType(source, R.id.recruit_recruit, "field 'recruitRecruit'", TextView.class);
        target.recruitmentChoose = Utils.findRequiredViewAsType(source, R.id.recruitment_choose, "field 'recruitmentChoose'", ImageView.class);
        target.recruitmentChoose2 = Utils.findRequiredViewAsType(source, R.id.recruitment_choose2, "field 'recruitmentChoose2'", ImageView.class);
        // Layout rows and their data texts are bound in matching numbered pairs, recruitLayoutN
        // with itemNData, for N in 1, 2, 3 and 5 through 9.
        target.recruitLayout1 = Utils.findRequiredViewAsType(source, R.id.recruit_layout1, "field 'recruitLayout1'", AutoRelativeLayout.class);
        target.recruitLayout2 = Utils.findRequiredViewAsType(source, R.id.recruit_layout2, "field 'recruitLayout2'", AutoRelativeLayout.class);
        target.recruitLayout3 = Utils.findRequiredViewAsType(source, R.id.recruit_layout3, "field 'recruitLayout3'", AutoRelativeLayout.class);
        target.recruitLayout5 = Utils.findRequiredViewAsType(source, R.id.recruit_layout5, "field 'recruitLayout5'", AutoRelativeLayout.class);
        target.recruitLayout6 = Utils.findRequiredViewAsType(source, R.id.recruit_layout6, "field 'recruitLayout6'", AutoRelativeLayout.class);
        target.recruitLayout7 = Utils.findRequiredViewAsType(source, R.id.recruit_layout7, "field 'recruitLayout7'", AutoRelativeLayout.class);
        target.recruitLayout8 = Utils.findRequiredViewAsType(source, R.id.recruit_layout8, "field 'recruitLayout8'", AutoRelativeLayout.class);
        target.recruitLayout9 = Utils.findRequiredViewAsType(source, R.id.recruit_layout9, "field 'recruitLayout9'", AutoRelativeLayout.class);
        // The back image, title text and recruit_img_upclose view are bound here;
        // recruitImgupclose is a TextView despite its Img name.
        target.recruitImgBack = Utils.findRequiredViewAsType(source, R.id.recruit_img_back, "field 'recruitImgBack'", ImageView.class);
        target.recruitTvTitle = Utils.findRequiredViewAsType(source, R.id.recruit_tv_title, "field 'recruitTvTitle'", TextView.class);
        target.recruitImgupclose = Utils.findRequiredViewAsType(source, R.id.recruit_img_upclose, "field 'recruitImgupclose'", TextView.class);
        target.item1Data = Utils.findRequiredViewAsType(source, R.id.item1_data, "field 'item1Data'", TextView.class);
        target.item2Data = Utils.findRequiredViewAsType(source, R.id.item2_data, "field 'item2Data'", TextView.class);
        target.item3Data = Utils.findRequiredViewAsType(source, R.id.item3_data, "field 'item3Data'", TextView.class);
        target.item5Data = Utils.findRequiredViewAsType(source, R.id.item5_data, "field 'item5Data'", TextView.class);
        target.item6Data = Utils.findRequiredViewAsType(source, R.id.item6_data, "field 'item6Data'", TextView.class);
        target.item7Data = Utils.findRequiredViewAsType(source, R.id.item7_data, "field 'item7Data'", TextView.class);
        target.item8Data = Utils.findRequiredViewAsType(source, R.id.item8_data, "field 'item8Data'", TextView.class);
        target.item9Data = Utils.findRequiredViewAsType(source, R.id.item9_data, "field 'item9Data'", TextView.class);
        // activityRecruitment and errorlayout are both AutoLinearLayout. The field errorlayout
        // maps to the id recru_errorlayout, so the field name and the id differ.
        target.activityRecruitment = Utils.findRequiredViewAsType(source, R.id.activity_recruitment, "field 'activityRecruitment'", AutoLinearLayout.class);
        target.errorlayout = Utils.findRequiredViewAsType(source, R.id.recru_errorlayout, "field 'errorlayout'", AutoLinearLayout.class);
        // Refresh and back texts inside the load error layout, bound by their own ids.
        target.tvLoadErrorRefresh = Utils.findRequiredViewAsType(source, R.id.tv_load_error_refresh, "field 'tvLoadErrorRefresh'", TextView.class);
        target.tvLoadErrorBack = Utils.findRequiredViewAsType(source, R.id.tv_load_error_back, "field 'tvLoadErrorBack'", TextView.class);
    }

    @Override
    public void unbind() {
        // Target is copied to a local and the field is cleared first, so a second unbind throws
        // instead of clearing twice.
        RecruitActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only fields are cleared here. No listeners were set by this binding, so there is nothing
        // else to detach.
        target.recruitRecycle = null;
        target.scrollView = null;
        target.recruitSave = null;
        target.recruitRecruit = null;
        target.recruitmentChoose = null;
        target.recruitmentChoose2 = null;
        target.recruitLayout1 = null;
        target.recruitLayout2 = null;
        target.recruitLayout3 = null;
        target.recruitLayout5 = null;
        target.recruitLayout6 = null;
        target.recruitLayout7 = null;
        target.recruitLayout8 = null;
        target.recruitLayout9 = null;
        target.recruitImgBack = null;
        target.recruitTvTitle = null;
        target.recruitImgupclose = null;
        target.item1Data = null;
        target.item2Data = null;
        target.item3Data = null;
        target.item5Data = null;
        target.item6Data = null;
        target.item7Data = null;
        target.item8Data = null;
        target.item9Data = null;
        target.activityRecruitment = null;
        target.errorlayout = null;
        target.tvLoadErrorRefresh = null;
        target.tvLoadErrorBack = null;
    }
}
