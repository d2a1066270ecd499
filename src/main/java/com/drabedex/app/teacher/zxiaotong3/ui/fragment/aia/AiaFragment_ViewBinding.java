/*
 * Connects the fragment's view fields to views found in the inflated layout, and sends clicks on
 * the school title, the customer-service button and the message row to AiaFragment.onViewClicked.
 * The constructor does every lookup and listener setup in one pass. unbind reverses this by
 * nulling each field and detaching the three listeners, and it may run only once per instance.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.weiget.tablayout.XTabLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class AiaFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, and that is how a second unbind call is detected.
   */
  private AiaFragment target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners after the
   * fragment's fields are cleared.
   */
  private View view7f0a0dcb;

  private View view7f0a08cb;

  private View view7f0a0d2a;

  public AiaFragment_ViewBinding(final AiaFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup raises an error naming the field when the id is missing from the layout,
    // and castView checks that the view has the expected type.
    view = Utils.findRequiredView(source, R.id.school_name_title_btn, "field 'schoolNameTitleBtn'");
    target.schoolNameTitleBtn = Utils.castView(view, R.id.school_name_title_btn, "field 'schoolNameTitleBtn'", TextView.class);
    view7f0a0dcb = view;
    // DebouncingOnClickListener filters out repeated rapid clicks, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.aisystemTablayout = Utils.findRequiredViewAsType(source, R.id.aisystem_tablayout, "field 'aisystemTablayout'", XTabLayout.class);
    target.aisystemBanViewpage = Utils.findRequiredViewAsType(source, R.id.aisystem_ban_viewpage, "field 'aisystemBanViewpage'", ViewPager.class);
    target.aiBody = Utils.findRequiredViewAsType(source, R.id.ai_body, "field 'aiBody'", AutoRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.lianxi_kefu_btn, "field 'lianxiKefuBtn'");
    target.lianxiKefuBtn = Utils.castView(view, R.id.lianxi_kefu_btn, "field 'lianxiKefuBtn'", ImageView.class);
    view7f0a08cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.noOpeningBody = Utils.findRequiredViewAsType(source, R.id.no_opening_body, "field 'noOpeningBody'", AutoRelativeLayout.class);
    // positionView is bound as a plain View because the fragment only uses it as the anchor for
    // the school dropdown.
    target.positionView = Utils.findRequiredView(source, R.id.position_view, "field 'positionView'");
    target.swiptlayout = Utils.findRequiredViewAsType(source, R.id.swiptlayout, "field 'swiptlayout'", SwipeRefreshLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_body, "field 'webView'", WebView.class);
    target.errorImgNet = Utils.findRequiredViewAsType(source, R.id.error_img_net, "field 'errorImgNet'", ImageView.class);
    target.netErrorShow = Utils.findRequiredViewAsType(source, R.id.net_error_show, "field 'netErrorShow'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.messageBtn = Utils.findRequiredViewAsType(source, R.id.message_btn, "field 'messageBtn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_checkwork_msg, "field 'rlCheckworkMsg'");
    target.rlCheckworkMsg = Utils.castView(view, R.id.rl_checkwork_msg, "field 'rlCheckworkMsg'", RelativeLayout.class);
    view7f0a0d2a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.messageRedOver = Utils.findRequiredView(source, R.id.message_red_over, "field 'messageRedOver'");
  }

  /**
   * Runs once per binding: a second call finds target null and throws.
   */
  @Override
  public void unbind() {
    AiaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.schoolNameTitleBtn = null;
    target.aisystemTablayout = null;
    target.aisystemBanViewpage = null;
    target.aiBody = null;
    target.lianxiKefuBtn = null;
    target.noOpeningBody = null;
    target.positionView = null;
    target.swiptlayout = null;
    target.webView = null;
    target.errorImgNet = null;
    target.netErrorShow = null;
    target.progressBar = null;
    target.messageBtn = null;
    target.rlCheckworkMsg = null;
    target.messageRedOver = null;

    // Detaching the listeners drops the anonymous click handlers, which hold a reference to the
    // fragment.
    view7f0a0dcb.setOnClickListener(null);
    view7f0a0dcb = null;
    view7f0a08cb.setOnClickListener(null);
    view7f0a08cb = null;
    view7f0a0d2a.setOnClickListener(null);
    view7f0a0d2a = null;
  }
}
