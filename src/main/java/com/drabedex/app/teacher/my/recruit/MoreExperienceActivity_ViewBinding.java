/*
 * Looks up MoreExperienceActivity's three bound views, title_back, center_text and re_list, in the
 * source tree and fails with the field description if one is missing or of the wrong type. The
 * one-argument constructor uses the decor view. unbind nulls the fields once and throws
 * IllegalStateException if it is called again.
 */
package com.drabedex.app.teacher.my.recruit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class MoreExperienceActivity_ViewBinding implements Unbinder {
    private MoreExperienceActivity target;

    public MoreExperienceActivity_ViewBinding(MoreExperienceActivity target) {
        // The decor view covers the whole window, so the layout set in onCreate is searched.
        this(target, target.getWindow().getDecorView());
    }

    public MoreExperienceActivity_ViewBinding(MoreExperienceActivity target, View source) {
        this.target = target;

        target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageView.class);
        target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
        target.reList = Utils.findRequiredViewAsType(source, R.id.re_list, "field 'reList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MoreExperienceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated call fails the null check above.
        this.target = null;

        target.titleBack = null;
        target.centerText = null;
        target.reList = null;
    }
}
