/*
 * Binds AIaRecommendExpressionFragment's list, scroll view and status text from the inflated
 * layout, and clears them again on unbind. Each lookup fails at once if an id is missing or has
 * another type. The nulled fields are what the fragment's view null checks depend on.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class AIaRecommendExpressionFragment_ViewBinding implements Unbinder {
  private AIaRecommendExpressionFragment target;

  public AIaRecommendExpressionFragment_ViewBinding(AIaRecommendExpressionFragment target,
      View source) {
    this.target = target;

    target.rePushList = Utils.findRequiredViewAsType(source, R.id.re_push_list, "field 'rePushList'", RecyclerView.class);
    target.nestedScor = Utils.findRequiredViewAsType(source, R.id.nested_scor, "field 'nestedScor'", NestedScrollView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
  }

  @Override
  public void unbind() {
    AIaRecommendExpressionFragment target = this.target;
    // Unbinding is allowed once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rePushList = null;
    target.nestedScor = null;
    target.emptyText = null;
  }
}
