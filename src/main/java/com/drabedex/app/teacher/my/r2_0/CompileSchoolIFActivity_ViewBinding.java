/*
 * Looks up views of an inflated layout by id and stores each one, checked against its expected
 * class, in a field of CompileSchoolIFActivity, then clears those fields again. The one-argument
 * constructor supplies the window's decor view as the root and defers to the two-argument one,
 * which does every lookup in a fixed order. The only state is the target reference: construction
 * sets it, and unbind() clears it. unbind() must run at most once after construction and nulls
 * exactly the fields the constructor filled.
 */
package com.drabedex.app.teacher.my.r2_0;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Implementing Unbinder lets the caller keep one handle and release every binding of the activity
 * with a single unbind() call.
 */
public class CompileSchoolIFActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); its null value is what marks the bindings as
   * already cleared.
   */
  private CompileSchoolIFActivity target;

  /**
   * The decor view holds these ids only once the activity's content view has been inflated, so
   * this must run after setContentView; otherwise the first lookup throws.
   */
  public CompileSchoolIFActivity_ViewBinding(CompileSchoolIFActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view whose subtree holds every id below. A lookup throws
   * IllegalStateException naming the field when the id is absent or the view has another class, so
   * a failure partway leaves the earlier fields assigned and the rest untouched.
   */
  public CompileSchoolIFActivity_ViewBinding(CompileSchoolIFActivity target, View source) {
    this.target = target;

    target.main = Utils.findRequiredViewAsType(source, R.id.activity_compile_school_if, "field 'main'", AutoRelativeLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    // This id comes from a different package's R class than the others, yet it still has to exist
    // in the same inflated tree.
    target.title = Utils.findRequiredViewAsType(source, com.bytedance.sdk.open.aweme.R.id.tv_title, "field 'title'", TextView.class);
    target.tvPreview = Utils.findRequiredViewAsType(source, R.id.tv_preview, "field 'tvPreview'", TextView.class);
    target.tvGO = Utils.findRequiredViewAsType(source, R.id.compile_sc_if_go, "field 'tvGO'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", AutoLinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.compile_sc_if_name, "field 'tvName'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", AutoLinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.compile_sc_if_address, "field 'tvAddress'", TextView.class);
    // The expected class here is TextView, so any TextView subclass in the layout, EditText
    // included, passes the check.
    target.etAddressDetails = Utils.findRequiredViewAsType(source, R.id.et_address_details, "field 'etAddressDetails'", TextView.class);
    target.llNature = Utils.findRequiredViewAsType(source, R.id.ll_nature, "field 'llNature'", AutoLinearLayout.class);
    target.tvNature = Utils.findRequiredViewAsType(source, R.id.compile_sc_if_nature, "field 'tvNature'", TextView.class);
    target.imgLogoAdd = Utils.findRequiredViewAsType(source, R.id.compile_sc_if_logo_add, "field 'imgLogoAdd'", ImageView.class);
    // Picture slots 0 to 3 are bound here; slot 4, with its delete icon and wrapper, is bound near
    // the end, after the other fields.
    target.imgLogo0 = Utils.findRequiredViewAsType(source, R.id.compile_sc_if_logo0, "field 'imgLogo0'", ImageView.class);
    target.imgLogo1 = Utils.findRequiredViewAsType(source, R.id.compile_sc_if_logo1, "field 'imgLogo1'", ImageView.class);
    target.imgLogo2 = Utils.findRequiredViewAsType(source, R.id.compile_sc_if_logo2, "field 'imgLogo2'", ImageView.class);
    target.imgLogo3 = Utils.findRequiredViewAsType(source, R.id.compile_sc_if_logo3, "field 'imgLogo3'", ImageView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", AutoLinearLayout.class);
    target.tvContnet = Utils.findRequiredViewAsType(source, R.id.compile_sc_if_content, "field 'tvContnet'", TextView.class);
    target.llTreatment = Utils.findRequiredViewAsType(source, R.id.ll_treatment, "field 'llTreatment'", AutoLinearLayout.class);
    target.tvTreatment = Utils.findRequiredViewAsType(source, R.id.compile_sc_if_treatment, "field 'tvTreatment'", TextView.class);
    target.llScale = Utils.findRequiredViewAsType(source, R.id.ll_scale, "field 'llScale'", AutoLinearLayout.class);
    target.tvScale = Utils.findRequiredViewAsType(source, R.id.compile_sc_if_scale, "field 'tvScale'", TextView.class);
    target.llWeb = Utils.findRequiredViewAsType(source, R.id.ll_web, "field 'llWeb'", AutoLinearLayout.class);
    target.tvWeb = Utils.findRequiredViewAsType(source, R.id.compile_sc_if_web, "field 'tvWeb'", TextView.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", AutoLinearLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.compile_sc_if_phone, "field 'tvPhone'", TextView.class);
    target.imageparent = Utils.findRequiredViewAsType(source, R.id.compile_layoutparent, "field 'imageparent'", AutoLinearLayout.class);
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
    target.imgMoreTitle = Utils.findRequiredViewAsType(source, R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
    // The add slot has a relative-layout wrapper, and each of slots 0 to 4 has one too, bound next
    // to that slot's delete icon.
    target.compileScIfLogoAddR = Utils.findRequiredViewAsType(source, R.id.compile_sc_if_logo_add_r, "field 'compileScIfLogoAddR'", AutoRelativeLayout.class);
    target.imgDel0 = Utils.findRequiredViewAsType(source, R.id.img_del_0, "field 'imgDel0'", ImageView.class);
    target.compileScIfLogo0R = Utils.findRequiredViewAsType(source, R.id.compile_sc_if_logo0_r, "field 'compileScIfLogo0R'", AutoRelativeLayout.class);
    target.imgDel1 = Utils.findRequiredViewAsType(source, R.id.img_del_1, "field 'imgDel1'", ImageView.class);
    target.compileScIfLogo1R = Utils.findRequiredViewAsType(source, R.id.compile_sc_if_logo1_r, "field 'compileScIfLogo1R'", AutoRelativeLayout.class);
    target.imgDel2 = Utils.findRequiredViewAsType(source, R.id.img_del_2, "field 'imgDel2'", ImageView.class);
    target.compileScIfLogo2R = Utils.findRequiredViewAsType(source, R.id.compile_sc_if_logo2_r, "field 'compileScIfLogo2R'", AutoRelativeLayout.class);
    target.imgDel3 = Utils.findRequiredViewAsType(source, R.id.img_del_3, "field 'imgDel3'", ImageView.class);
    target.compileScIfLogo3R = Utils.findRequiredViewAsType(source, R.id.compile_sc_if_logo3_r, "field 'compileScIfLogo3R'", AutoRelativeLayout.class);
    target.compileScIfScroll = Utils.findRequiredViewAsType(source, R.id.compile_sc_if_scroll, "field 'compileScIfScroll'", ScrollView.class);
    target.addressTextInput = Utils.findRequiredViewAsType(source, R.id.address_text_input, "field 'addressTextInput'", AutoLinearLayout.class);
    target.addressMore = Utils.findRequiredViewAsType(source, R.id.address_more, "field 'addressMore'", ImageView.class);
    // findRequiredView checks only that the id is present, not its class, so a view of any type
    // with this id is accepted.
    target.viewXian = Utils.findRequiredView(source, R.id.view_xian, "field 'viewXian'");
    // Despite its prefix, this field is looked up as a TextView, while llSchoolType below is the
    // layout.
    target.llSchoolTypeName = Utils.findRequiredViewAsType(source, R.id.ll_school_type_name, "field 'llSchoolTypeName'", TextView.class);
    target.llSchoolType = Utils.findRequiredViewAsType(source, R.id.ll_school_type, "field 'llSchoolType'", AutoLinearLayout.class);
    target.imgLogo4 = Utils.findRequiredViewAsType(source, R.id.compile_sc_if_logo4, "field 'imgLogo4'", ImageView.class);
    target.imgDel4 = Utils.findRequiredViewAsType(source, R.id.img_del_4, "field 'imgDel4'", ImageView.class);
    target.compileScIfLogo4R = Utils.findRequiredViewAsType(source, R.id.compile_sc_if_logo4_r, "field 'compileScIfLogo4R'", AutoRelativeLayout.class);
    target.hsv = Utils.findRequiredViewAsType(source, R.id.hsv, "field 'hsv'", HorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the views can still be
    // nulled through it.
    CompileSchoolIFActivity target = this.target;
    // A second unbind() fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set by the constructor is nulled in the same order, so the activity no longer
    // holds its views; a binding added above needs a matching line here.
    target.main = null;
    target.imgBack = null;
    target.title = null;
    target.tvPreview = null;
    target.tvGO = null;
    target.llName = null;
    target.tvName = null;
    target.llAddress = null;
    target.tvAddress = null;
    target.etAddressDetails = null;
    target.llNature = null;
    target.tvNature = null;
    target.imgLogoAdd = null;
    target.imgLogo0 = null;
    target.imgLogo1 = null;
    target.imgLogo2 = null;
    target.imgLogo3 = null;
    target.llContent = null;
    target.tvContnet = null;
    target.llTreatment = null;
    target.tvTreatment = null;
    target.llScale = null;
    target.tvScale = null;
    target.llWeb = null;
    target.tvWeb = null;
    target.llPhone = null;
    target.tvPhone = null;
    target.imageparent = null;
    target.imgMore = null;
    target.imgMoreTitle = null;
    target.compileScIfLogoAddR = null;
    target.imgDel0 = null;
    target.compileScIfLogo0R = null;
    target.imgDel1 = null;
    target.compileScIfLogo1R = null;
    target.imgDel2 = null;
    target.compileScIfLogo2R = null;
    target.imgDel3 = null;
    target.compileScIfLogo3R = null;
    target.compileScIfScroll = null;
    target.addressTextInput = null;
    target.addressMore = null;
    target.viewXian = null;
    target.llSchoolTypeName = null;
    target.llSchoolType = null;
    target.imgLogo4 = null;
    target.imgDel4 = null;
    target.compileScIfLogo4R = null;
    target.hsv = null;
  }
}
