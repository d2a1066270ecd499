/*
 * Binds nineteen PublishActActivity fields to views found under a source view. Clicks from ten of
 * them go to the one onViewClicked method, each passing the clicked view. The ten clickable views
 * are also kept in this class, because unbind nulls the target's fields first and still has to
 * reach the views to detach their listeners. Lookups run in a fixed order and each throws on a
 * missing id or wrong type, so a failure leaves the fields after it unset. unbind may run only
 * once per binding.
 */
package com.drabedex.app.teacher.campaign;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class PublishActActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it to mark the binding as cleared.
   */
  private PublishActActivity target;

  /**
   * Each of the ten view fields below mirrors one click binding and is used only by unbind.
   */
  private View recruitImgBackView;

  private View recruitImgUpcloseView;

  private View addactChooseView;

  private View showUnitView;

  private View chooseUnitView;

  private View addactCoverView;

  private View addactChooseimgView;

  private View addactSaveView;

  private View addactShowView;

  private View releaseManagementProtocolView;

  public PublishActActivity_ViewBinding(PublishActActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public PublishActActivity_ViewBinding(final PublishActActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are called separately here so the found view can be stored and
    // given a listener before moving on.
    view = Utils.findRequiredView(source, R.id.recruit_img_back, "field 'recruitImgBack'");
    target.recruitImgBack = Utils.castView(view, R.id.recruit_img_back, "field 'recruitImgBack'", ImageView.class);
    recruitImgBackView = view;
    // Debounced: a click arriving right after a handled one is dropped, so fast repeated taps run
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler go through findRequiredViewAsType, which does the lookup and
    // type check together.
    target.recruitTvTitle = Utils.findRequiredViewAsType(source, R.id.recruit_tv_title, "field 'recruitTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recruit_img_upclose, "field 'recruitImgUpclose'");
    target.recruitImgUpclose = Utils.castView(view, R.id.recruit_img_upclose, "field 'recruitImgUpclose'", TextView.class);
    recruitImgUpcloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recruitImgShare = Utils.findRequiredViewAsType(source, R.id.recruit_img_share, "field 'recruitImgShare'", ImageView.class);
    target.recruitPublicTitle = Utils.findRequiredViewAsType(source, R.id.recruit_public_title, "field 'recruitPublicTitle'", AutoRelativeLayout.class);
    // The edit box is bound for reading and writing its text only; no listener is attached here.
    target.addactEdit = Utils.findRequiredViewAsType(source, R.id.addact_edit, "field 'addactEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addact_choose, "field 'addactChoose'");
    target.addactChoose = Utils.castView(view, R.id.addact_choose, "field 'addactChoose'", TextView.class);
    addactChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // unit is bound only as a text view, while showUnit and chooseUnit next to it both route
    // clicks to onViewClicked.
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.show_unit, "field 'showUnit'");
    target.showUnit = Utils.castView(view, R.id.show_unit, "field 'showUnit'", TextView.class);
    showUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_unit, "field 'chooseUnit'");
    target.chooseUnit = Utils.castView(view, R.id.choose_unit, "field 'chooseUnit'", TextView.class);
    chooseUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cover image is clickable through the same handler as the text entries; the handler
    // receives the ImageView itself.
    view = Utils.findRequiredView(source, R.id.addact_cover, "field 'addactCover'");
    target.addactCover = Utils.castView(view, R.id.addact_cover, "field 'addactCover'", ImageView.class);
    addactCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addact_chooseimg, "field 'addactChooseimg'");
    target.addactChooseimg = Utils.castView(view, R.id.addact_chooseimg, "field 'addactChooseimg'", TextView.class);
    addactChooseimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The image list, pwdqPig image and addactLayout are bound without listeners.
    target.addactImgrecy = Utils.findRequiredViewAsType(source, R.id.addact_imgrecy, "field 'addactImgrecy'", RecyclerView.class);
    target.pwdqPig = Utils.findRequiredViewAsType(source, R.id.pwdq_pig, "field 'pwdqPig'", ImageView.class);
    target.addactLayout = Utils.findRequiredViewAsType(source, R.id.addact_layout, "field 'addactLayout'", AutoLinearLayout.class);
    // Save and show are image views wired to the shared handler like the text buttons above.
    view = Utils.findRequiredView(source, R.id.addact_save, "field 'addactSave'");
    target.addactSave = Utils.castView(view, R.id.addact_save, "field 'addactSave'", ImageView.class);
    addactSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addact_show, "field 'addactShow'");
    target.addactShow = Utils.castView(view, R.id.addact_show, "field 'addactShow'", ImageView.class);
    addactShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox gets no listener from this class, so any reaction to its checked state must be
    // set up elsewhere.
    target.agreementSelectorCheckApply = Utils.findRequiredViewAsType(source, R.id.agreement_selector_check_apply, "field 'agreementSelectorCheckApply'", CheckBox.class);
    // The protocol text is the last clickable view, and the tenth listener bound here.
    view = Utils.findRequiredView(source, R.id.release_management_protocol, "field 'releaseManagementProtocol'");
    target.releaseManagementProtocol = Utils.castView(view, R.id.release_management_protocol, "field 'releaseManagementProtocol'", TextView.class);
    releaseManagementProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublishActActivity target = this.target;
    // Calling unbind twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to these views.
    target.recruitImgBack = null;
    target.recruitTvTitle = null;
    target.recruitImgUpclose = null;
    target.recruitImgShare = null;
    target.recruitPublicTitle = null;
    target.addactEdit = null;
    target.addactChoose = null;
    target.unit = null;
    target.showUnit = null;
    target.chooseUnit = null;
    target.addactCover = null;
    target.addactChooseimg = null;
    target.addactImgrecy = null;
    target.pwdqPig = null;
    target.addactLayout = null;
    target.addactSave = null;
    target.addactShow = null;
    target.agreementSelectorCheckApply = null;
    target.releaseManagementProtocol = null;

    // Listeners are removed through the saved view copies, since the target's fields were nulled
    // just above; removing them releases the anonymous listeners that capture the target.
    recruitImgBackView.setOnClickListener(null);
    recruitImgBackView = null;
    recruitImgUpcloseView.setOnClickListener(null);
    recruitImgUpcloseView = null;
    addactChooseView.setOnClickListener(null);
    addactChooseView = null;
    showUnitView.setOnClickListener(null);
    showUnitView = null;
    chooseUnitView.setOnClickListener(null);
    chooseUnitView = null;
    addactCoverView.setOnClickListener(null);
    addactCoverView = null;
    addactChooseimgView.setOnClickListener(null);
    addactChooseimgView = null;
    addactSaveView.setOnClickListener(null);
    addactSaveView = null;
    addactShowView.setOnClickListener(null);
    addactShowView = null;
    releaseManagementProtocolView.setOnClickListener(null);
    releaseManagementProtocolView = null;
  }
}
