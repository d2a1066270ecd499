/*
 * Binds HomeNoticeDialog's mainBody image and closeBtn view, sending clicks on both to its
 * onViewClicked through debouncing listeners. unbind clears the fields and listeners and throws if
 * called a second time.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class HomeNoticeDialog_ViewBinding implements Unbinder {
	private HomeNoticeDialog target;

	private View view2131364246;

	private View view2131362655;

	/**
	 * Searches the dialog window's whole decor view, so the dialog's layout must already be set on
	 * the window.
	 */
	public HomeNoticeDialog_ViewBinding(HomeNoticeDialog target) {
		this(target, target.getWindow().getDecorView());
	}

	public HomeNoticeDialog_ViewBinding(final HomeNoticeDialog target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.main_body, "field 'mainBody'");
		target.mainBody = Utils.castView(view, R.id.main_body, "field 'mainBody'", ImageView.class);
		view2131364246 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.close_btn, "field 'closeBtn'");
		// closeBtn is stored as a plain View, so no type cast is needed.
		target.closeBtn = view;
		view2131362655 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@Override
	public void unbind() {
		HomeNoticeDialog target = this.target;
		// A null target means unbind already ran, so a repeat call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mainBody = null;
		target.closeBtn = null;

		view2131364246.setOnClickListener(null);
		view2131364246 = null;
		view2131362655.setOnClickListener(null);
		view2131362655 = null;
	}
}
