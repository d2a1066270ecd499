/*
 * Binds the form views of CompileSchoolInfoActivity in the same way. The decor-view constructor
 * defers to the two-argument one, which looks up each id and checks its class, and unbind() nulls
 * those fields once and throws on a second call.
 */
package com.drabedex.app.teacher.my.r2_0;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;

public class CompileSchoolInfoActivity_ViewBinding implements Unbinder {
  private CompileSchoolInfoActivity target;

  public CompileSchoolInfoActivity_ViewBinding(CompileSchoolInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompileSchoolInfoActivity_ViewBinding(CompileSchoolInfoActivity target, View source) {
    this.target = target;

    // The R imported here supplies only tv_title, so every other id carries its full
    // package-qualified R class; swapping the import means rewriting these qualifiers.
    target.imgBack = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_back, "field 'imgBack'", ImageView.class);
    // A missing id or a wrong class throws IllegalStateException naming the field, and the fields
    // bound before it stay assigned.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.tvCompileName = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tv_compile_name, "field 'tvCompileName'", TextView.class);
    target.imgCompileTag = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_compile_tag, "field 'imgCompileTag'", ImageView.class);
    target.imgCompileLogo = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_compile_logo, "field 'imgCompileLogo'", ImageView.class);
    target.etCompileContent = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.et_compile_content, "field 'etCompileContent'", EditText.class);
    target.etCompileAddress = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.et_compile_address, "field 'etCompileAddress'", EditText.class);
    target.etCompileProNum = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.et_compile_pro_num, "field 'etCompileProNum'", EditText.class);
    target.etCompileDetail = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.et_compile_detail, "field 'etCompileDetail'", EditText.class);
    target.etCompileWeb = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.et_compile_web, "field 'etCompileWeb'", EditText.class);
    target.etCompilePhone = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.et_compile_phone, "field 'etCompilePhone'", EditText.class);
  }

  @Override
  public void unbind() {
    CompileSchoolInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set by the constructor is cleared so the activity stops holding the views; a new
    // binding needs a matching line here.
    target.imgBack = null;
    target.title = null;
    target.tvCompileName = null;
    target.imgCompileTag = null;
    target.imgCompileLogo = null;
    target.etCompileContent = null;
    target.etCompileAddress = null;
    target.etCompileProNum = null;
    target.etCompileDetail = null;
    target.etCompileWeb = null;
    target.etCompilePhone = null;
  }
}
