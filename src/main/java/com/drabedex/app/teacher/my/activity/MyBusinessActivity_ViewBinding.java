/*
 * Binds MyBusinessActivity's four annotated fields to views in its layout, using the decor view as
 * the search root when no view is given, and clears them on unbind. Each lookup throws if the id
 * is missing or the view has another type, and a second unbind throws.
 */
package com.drabedex.app.teacher.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;

public class MyBusinessActivity_ViewBinding implements Unbinder {
	private MyBusinessActivity target;

	public MyBusinessActivity_ViewBinding(MyBusinessActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public MyBusinessActivity_ViewBinding(MyBusinessActivity target, View source) {
		this.target = target;

		target.back = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.back, "field 'back'", ImageView.class);
		target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
		target.tvQQ = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tv_business_qq, "field 'tvQQ'", TextView.class);
		target.tvEmail = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tv_business_email, "field 'tvEmail'", TextView.class);
	}

	@Override
	public void unbind() {
		MyBusinessActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The target is cleared before the fields, so a repeated unbind hits the guard above.
		this.target = null;

		target.back = null;
		target.title = null;
		target.tvQQ = null;
		target.tvEmail = null;
	}
}
