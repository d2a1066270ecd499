/*
 * Binds the article detail screen's views into the fields of ReadDetailActivityBackups and clears
 * them again. The constructor looks up each view by id and writes it into its field. unbind()
 * nulls the same fields and may run only once per binding.
 */
package com.drabedex.app.teacher.read;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

/**
 * ButterKnife binding of ReadDetailActivityBackups (also found for its subclass ReadDetailActivity).
 * tv_title is named through the app's R, the same id the field's com.bytedance.sdk.open.aweme.R names.
 */
public class ReadDetailActivityBackups_ViewBinding implements Unbinder {
    private ReadDetailActivityBackups target;

    /**
     * Uses the window's decor view as the root, so every id is searched for across the whole
     * window.
     */
    public ReadDetailActivityBackups_ViewBinding(ReadDetailActivityBackups target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is absent or the view is not of the given class, so a layout
     * that lacks any of these thirteen ids fails here rather than later. Field names do not always
     * follow their ids: tv_comment fills the EditText etComment, img_more fills imgShare, and
     * img_more_title fills imgMore.
     */
    public ReadDetailActivityBackups_ViewBinding(ReadDetailActivityBackups target, View source) {
        this.target = target;

        target.imgZan = Utils.findRequiredViewAsType(source, R.id.img_zan, "field 'imgZan'", ImageView.class);
        target.textZan = Utils.findRequiredViewAsType(source, R.id.text_zan, "field 'textZan'", TextView.class);
        target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan_nmb, "field 'tvZan'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        target.imgNotZan = Utils.findRequiredViewAsType(source, R.id.img_not_zan, "field 'imgNotZan'", ImageView.class);
        target.textNotZan = Utils.findRequiredViewAsType(source, R.id.text_not_zan, "field 'textNotZan'", TextView.class);
        target.tvNotZan = Utils.findRequiredViewAsType(source, R.id.tv_not_zan_nmb, "field 'tvNotZan'", TextView.class);
        target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more_title, "field 'imgMore'", ImageView.class);
        target.etComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'etComment'", EditText.class);
        target.imgCollect = Utils.findRequiredViewAsType(source, R.id.img_collect, "field 'imgCollect'", ImageView.class);
        target.imgComment = Utils.findRequiredViewAsType(source, R.id.img_comment, "field 'imgComment'", ImageView.class);
        target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgShare'", ImageView.class);
        target.sendMeassge = Utils.findRequiredViewAsType(source, R.id.tv_send_meassge, "field 'sendMeassge'", TextView.class);
    }

    /**
     * Drops every view reference the activity got from the constructor, so the activity no longer
     * holds its views.
     */
    @Override
    public void unbind() {
        ReadDetailActivityBackups target = this.target;
        // A second call throws, because the target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a repeated unbind is caught by the check above.
        this.target = null;

        target.imgZan = null;
        target.textZan = null;
        target.tvZan = null;
        target.title = null;
        target.imgNotZan = null;
        target.textNotZan = null;
        target.tvNotZan = null;
        target.imgMore = null;
        target.etComment = null;
        target.imgCollect = null;
        target.imgComment = null;
        target.imgShare = null;
        target.sendMeassge = null;
    }
}
