/*
 * Connects EvaluateActivity's six view fields to the views with matching ids, including the
 * AutoLinearLayout that holds the comment rows, and clears them on unbind. The one-argument
 * constructor searches the activity window's decor view; the other accepts any root view.
 */
package com.drabedex.app.teacher.my.orderfrom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;

public class EvaluateActivity_ViewBinding implements Unbinder {
    private EvaluateActivity target;

    public EvaluateActivity_ViewBinding(EvaluateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EvaluateActivity_ViewBinding(EvaluateActivity target, View source) {
        this.target = target;

        // Each lookup throws, with the field name in its message, if the id is absent or the view
        // has a different type.
        target.recruitImgBack = Utils.findRequiredViewAsType(source, R.id.recruit_img_back, "field 'recruitImgBack'", ImageView.class);
        target.recruitTvTitle = Utils.findRequiredViewAsType(source, R.id.recruit_tv_title, "field 'recruitTvTitle'", TextView.class);
        target.recruitImgUpclose = Utils.findRequiredViewAsType(source, R.id.recruit_img_upclose, "field 'recruitImgUpclose'", TextView.class);
        target.recruitImgShare = Utils.findRequiredViewAsType(source, R.id.recruit_img_share, "field 'recruitImgShare'", ImageView.class);
        target.commentList = Utils.findRequiredViewAsType(source, R.id.comment_list, "field 'commentList'", AutoLinearLayout.class);
        target.evaluCommit = Utils.findRequiredViewAsType(source, R.id.evalu_commit, "field 'evaluCommit'", TextView.class);
    }

    @Override
    public void unbind() {
        EvaluateActivity target = this.target;
        // A second unbind throws, because the first one clears target before nulling the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recruitImgBack = null;
        target.recruitTvTitle = null;
        target.recruitImgUpclose = null;
        target.recruitImgShare = null;
        target.commentList = null;
        target.evaluCommit = null;
    }
}
