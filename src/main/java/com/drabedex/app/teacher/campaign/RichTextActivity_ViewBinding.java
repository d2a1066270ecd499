/*
 * Connects a RichTextActivity's widgets to its fields and routes their taps to one handler, then
 * undoes that link. The constructor finds each required view under a root view, checks it against
 * the field's widget type, and stores it on the target. For tappable views it also keeps the same
 * View in a private field and attaches a debouncing listener that calls target.onViewClicked.
 * unbind reverses both steps: it nulls the target's fields and detaches every stored listener. It
 * may run only once per binding, because a second call throws IllegalStateException.
 */
package com.drabedex.app.teacher.campaign;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;
import com.drabedex.app.teacher.campaign.widget.rich.RichEditor;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class RichTextActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views; it stays set from construction until unbind, and null
   * afterwards marks the bindings as cleared.
   */
  private RichTextActivity target;

  /**
   * This and each of the other View fields below keep one tappable view that got a listener, so
   * unbind can detach it later; there are 24 of them, one per listener attached in the
   * constructor.
   */
  private View view2131363532;

  private View view2131366030;

  private View view2131363942;

  private View view2131366763;

  private View view2131363292;

  private View view2131361853;

  private View view2131364716;

  private View view2131363531;

  private View view2131364034;

  private View view2131362540;

  private View view2131365143;

  private View view2131362191;

  private View view2131364684;

  private View view2131362967;

  private View view2131365743;

  private View view2131362500;

  private View view2131365788;

  private View view2131363704;

  private View view2131366588;

  private View view2131365383;

  private View view2131363287;

  private View view2131363286;

  private View view2131363285;

  private View view2131363284;

  /**
   * Uses the activity window's decor view as the search root, so the activity's content view must
   * already be set; otherwise the required lookups fail and throw.
   */
  public RichTextActivity_ViewBinding(RichTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below searches under source. Each view is required, so a missing id or a widget
   * of the wrong type throws at once instead of leaving a null field.
   */
  public RichTextActivity_ViewBinding(final RichTextActivity target, View source) {
    this.target = target;

    View view;
    // Two-step pattern for tappable views: findRequiredView gets the untyped View, which is kept
    // for the listener, and castView then checks it against the field's type before assigning it.
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.img_back, "field 'imgBack'");
    target.imgBack = Utils.castView(view, com.wangqing.huipai.R.id.img_back, "field 'imgBack'", ImageView.class);
    // Kept so unbind can reach this exact view to remove its listener after the target's field has
    // been nulled.
    view2131363532 = view;
    // A debouncing listener filters taps that follow each other too quickly, so a burst of taps
    // does not reach the handler once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every tappable view forwards to this same method, so the activity must tell the views
        // apart by the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and type check in one call; it is used for views that
    // are only read or updated and get no click listener, such as the title here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.tv_compile, "field 'tvCompile'");
    target.tvCompile = Utils.castView(view, com.wangqing.huipai.R.id.tv_compile, "field 'tvCompile'", TextView.class);
    view2131366030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both "more" images are bound without a listener here, so taps on them do not reach
    // onViewClicked through this binding.
    target.imgMore = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more, "field 'imgMore'", ImageView.class);
    target.imgMoreTitle = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
    // The editing surface is bound as a RichEditor; the formatting buttons bound below only reach
    // it through the activity's onViewClicked.
    target.reView = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.re_view, "field 'reView'", RichEditor.class);
    // From here on, the toolbar images each follow the same find, cast, store and listen sequence
    // that img_back uses.
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.key_text, "field 'keyText'");
    target.keyText = Utils.castView(view, com.wangqing.huipai.R.id.key_text, "field 'keyText'", ImageView.class);
    view2131363942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.withdraw_btn, "field 'withdrawBtn'");
    target.withdrawBtn = Utils.castView(view, com.wangqing.huipai.R.id.withdraw_btn, "field 'withdrawBtn'", ImageView.class);
    view2131366763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.forward_btn, "field 'forwardBtn'");
    target.forwardBtn = Utils.castView(view, com.wangqing.huipai.R.id.forward_btn, "field 'forwardBtn'", ImageView.class);
    view2131363292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.a_text, "field 'aText'");
    target.aText = Utils.castView(view, com.wangqing.huipai.R.id.a_text, "field 'aText'", ImageView.class);
    view2131361853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.paragraph_text, "field 'paragraphText'");
    target.paragraphText = Utils.castView(view, com.wangqing.huipai.R.id.paragraph_text, "field 'paragraphText'", ImageView.class);
    view2131364716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.img_append, "field 'imgAppend'");
    target.imgAppend = Utils.castView(view, com.wangqing.huipai.R.id.img_append, "field 'imgAppend'", ImageView.class);
    view2131363531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The alignment, list and indent controls are whole AutoLinearLayout rows, so a tap anywhere
    // inside the row counts as a click on that control.
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.left_alignment, "field 'leftAlignment'");
    target.leftAlignment = Utils.castView(view, com.wangqing.huipai.R.id.left_alignment, "field 'leftAlignment'", AutoLinearLayout.class);
    view2131364034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.center_alignment, "field 'centerAlignment'");
    target.centerAlignment = Utils.castView(view, com.wangqing.huipai.R.id.center_alignment, "field 'centerAlignment'", AutoLinearLayout.class);
    view2131362540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.right_alignment, "field 'rightAlignment'");
    target.rightAlignment = Utils.castView(view, com.wangqing.huipai.R.id.right_alignment, "field 'rightAlignment'", AutoLinearLayout.class);
    view2131365143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.all_alignment, "field 'allAlignment'");
    target.allAlignment = Utils.castView(view, com.wangqing.huipai.R.id.all_alignment, "field 'allAlignment'", AutoLinearLayout.class);
    view2131362191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ordered and disordered list rows use the same handler. Their ids, ordered_ordering and
    // disordered_sort, are what the activity has to match on.
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.ordered_ordering, "field 'orderedOrdering'");
    target.orderedOrdering = Utils.castView(view, com.wangqing.huipai.R.id.ordered_ordering, "field 'orderedOrdering'", AutoLinearLayout.class);
    view2131364684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.disordered_sort, "field 'disorderedSort'");
    target.disorderedSort = Utils.castView(view, com.wangqing.huipai.R.id.disordered_sort, "field 'disorderedSort'", AutoLinearLayout.class);
    view2131362967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.text_indent, "field 'textIndent'");
    target.textIndent = Utils.castView(view, com.wangqing.huipai.R.id.text_indent, "field 'textIndent'", AutoLinearLayout.class);
    view2131365743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cancel_text_indent is a separate tappable row from text_indent, so undoing an indent is its
    // own click rather than a toggle of the same view.
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.cancel_text_indent, "field 'cancelTextIndent'");
    target.cancelTextIndent = Utils.castView(view, com.wangqing.huipai.R.id.cancel_text_indent, "field 'cancelTextIndent'", AutoLinearLayout.class);
    view2131362500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // paragraphLl is the container row for the paragraph controls; it is bound for access only and
    // gets no listener.
    target.paragraphLl = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.paragraph_ll, "field 'paragraphLl'", AutoLinearLayout.class);
    // The bold, italic, underline and divider controls are AutoRelativeLayout rows, which differs
    // from the AutoLinearLayout rows above. A field of the wrong type would make castView throw.
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.thickening_text, "field 'thickeningText'");
    target.thickeningText = Utils.castView(view, com.wangqing.huipai.R.id.thickening_text, "field 'thickeningText'", AutoRelativeLayout.class);
    view2131365788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.italic_ll, "field 'italicLl'");
    target.italicLl = Utils.castView(view, com.wangqing.huipai.R.id.italic_ll, "field 'italicLl'", AutoRelativeLayout.class);
    view2131363704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.underline_line, "field 'underlineLine'");
    target.underlineLine = Utils.castView(view, com.wangqing.huipai.R.id.underline_line, "field 'underlineLine'", AutoRelativeLayout.class);
    view2131366588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.segmenting_line, "field 'segmentingLine'");
    target.segmentingLine = Utils.castView(view, com.wangqing.huipai.R.id.segmenting_line, "field 'segmentingLine'", AutoRelativeLayout.class);
    view2131365383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four heading-size rows are bound from font_h4 down to font_h1. Each gets its own stored
    // view and listener, all sharing onViewClicked.
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.font_h4, "field 'fontH4'");
    target.fontH4 = Utils.castView(view, com.wangqing.huipai.R.id.font_h4, "field 'fontH4'", AutoLinearLayout.class);
    view2131363287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.font_h3, "field 'fontH3'");
    target.fontH3 = Utils.castView(view, com.wangqing.huipai.R.id.font_h3, "field 'fontH3'", AutoLinearLayout.class);
    view2131363286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.font_h2, "field 'fontH2'");
    target.fontH2 = Utils.castView(view, com.wangqing.huipai.R.id.font_h2, "field 'fontH2'", AutoLinearLayout.class);
    view2131363285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.font_h1, "field 'fontH1'");
    target.fontH1 = Utils.castView(view, com.wangqing.huipai.R.id.font_h1, "field 'fontH1'", AutoLinearLayout.class);
    view2131363284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last five views are the colour and typeface panels and their two horizontal scrollers.
    // They are bound for access only, with no click listeners in this binding.
    target.textColorLl = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.text_color_ll, "field 'textColorLl'", AutoLinearLayout.class);
    target.colorScrooll1 = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.color_scrooll_1, "field 'colorScrooll1'", HorizontalScrollView.class);
    target.textBgColor = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.text_bg_color, "field 'textBgColor'", AutoLinearLayout.class);
    target.colorScrooll2 = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.color_scrooll_2, "field 'colorScrooll2'", HorizontalScrollView.class);
    target.typefaceLl = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.typeface_ll, "field 'typefaceLl'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying the field to a local lets the method clear this.target first and still null the
    // activity's fields through the local.
    RichTextActivity target = this.target;
    // A second unbind, or one after the bindings were already cleared, lands here because target
    // was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all 34 bound fields leaves the activity holding no references to views from the
    // torn-down layout.
    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.imgMore = null;
    target.imgMoreTitle = null;
    target.reView = null;
    target.keyText = null;
    target.withdrawBtn = null;
    target.forwardBtn = null;
    target.aText = null;
    target.paragraphText = null;
    target.imgAppend = null;
    target.leftAlignment = null;
    target.centerAlignment = null;
    target.rightAlignment = null;
    target.allAlignment = null;
    target.orderedOrdering = null;
    target.disorderedSort = null;
    target.textIndent = null;
    target.cancelTextIndent = null;
    target.paragraphLl = null;
    target.thickeningText = null;
    target.italicLl = null;
    target.underlineLine = null;
    target.segmentingLine = null;
    target.fontH4 = null;
    target.fontH3 = null;
    target.fontH2 = null;
    target.fontH1 = null;
    target.textColorLl = null;
    target.colorScrooll1 = null;
    target.textBgColor = null;
    target.colorScrooll2 = null;
    target.typefaceLl = null;

    // Each anonymous listener captured the final target, so detaching it breaks the link from the
    // view back to the activity. Each stored field is nulled right after its own view is detached.
    view2131363532.setOnClickListener(null);
    view2131363532 = null;
    view2131366030.setOnClickListener(null);
    view2131366030 = null;
    view2131363942.setOnClickListener(null);
    view2131363942 = null;
    view2131366763.setOnClickListener(null);
    view2131366763 = null;
    view2131363292.setOnClickListener(null);
    view2131363292 = null;
    view2131361853.setOnClickListener(null);
    view2131361853 = null;
    view2131364716.setOnClickListener(null);
    view2131364716 = null;
    view2131363531.setOnClickListener(null);
    view2131363531 = null;
    view2131364034.setOnClickListener(null);
    view2131364034 = null;
    view2131362540.setOnClickListener(null);
    view2131362540 = null;
    view2131365143.setOnClickListener(null);
    view2131365143 = null;
    view2131362191.setOnClickListener(null);
    view2131362191 = null;
    view2131364684.setOnClickListener(null);
    view2131364684 = null;
    view2131362967.setOnClickListener(null);
    view2131362967 = null;
    view2131365743.setOnClickListener(null);
    view2131365743 = null;
    view2131362500.setOnClickListener(null);
    view2131362500 = null;
    view2131365788.setOnClickListener(null);
    view2131365788 = null;
    view2131363704.setOnClickListener(null);
    view2131363704 = null;
    view2131366588.setOnClickListener(null);
    view2131366588 = null;
    view2131365383.setOnClickListener(null);
    view2131365383 = null;
    view2131363287.setOnClickListener(null);
    view2131363287 = null;
    view2131363286.setOnClickListener(null);
    view2131363286 = null;
    view2131363285.setOnClickListener(null);
    view2131363285 = null;
    // font_h1 is the last of the 24 listeners removed, matching the last one attached in the
    // constructor.
    view2131363284.setOnClickListener(null);
    view2131363284 = null;
  }
}
