/*
 * Looks up the fragment's two RecyclerView fields in the inflated layout and clears them again on
 * unbind.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.action;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class PromotionPosterManyFragment_ViewBinding implements Unbinder {
    private PromotionPosterManyFragment target;

    public PromotionPosterManyFragment_ViewBinding(PromotionPosterManyFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted field name appears in that error.
        target.leftMenuRy = Utils.findRequiredViewAsType(source, R.id.left_menu_ry, "field 'leftMenuRy'", RecyclerView.class);
        target.contentRy = Utils.findRequiredViewAsType(source, R.id.content_ry, "field 'contentRy'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PromotionPosterManyFragment target = this.target;
        // Unbinding works only once. target is nulled first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftMenuRy = null;
        target.contentRy = null;
    }
}
