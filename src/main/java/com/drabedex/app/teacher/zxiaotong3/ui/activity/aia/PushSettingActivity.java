/*
 * Settings screen that shows a header image, a school name and a concentration analysis row. The
 * image and name arrive as intent extras. Its views are looked up by hand in
 * initializationActivity rather than bound by annotation, and a click on the row only shows a
 * toast. The static startActivity opens PushSettingActivity0 rather than this class.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.PushSettingPresenter;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.PushSettingPresenter2;
import com.drabedex.app.teacher.zxiaotong3.view.aia.PushSettingView2;
import com.drabedex.app.teacher.zxiaotong3.weiget.GlideUtil;

public class PushSettingActivity extends BaseActivity<PushSettingPresenter2> implements PushSettingView2 {

  ImageView ivHead;
  TextView tvSchoolname;
  TextView tvConcentrationAnalysisStatus;
  RelativeLayout rlConcentrationAnalysis;

  /**
   * Delegates to PushSettingActivity0.startActivity instead of opening this class.
   */
  public static void startActivity(Context context){
    PushSettingActivity0.startActivity(context);
  }

  @Override
  protected PushSettingPresenter2 iPresenter() {
    return new PushSettingPresenter2(this);
  }

  @Override
  protected int initView() {
    return R.layout.activity_push_setting;
  }

  @Override
  protected int pageId() {
    return 0;
  }

  @Override
  protected void initializationActivity(Bundle savedInstanceState) {
    statusBarMode(true);
    ivHead = (ImageView) findViewById(R.id.iv_head);
    tvSchoolname = (TextView) findViewById(R.id.tv_schoolname);

    // The extra keys come from PushSettingPresenter, so whatever launches this screen must put the
    // header and school name under those keys.
    GlideUtil.loadHeaderPlaceholder(this, getIntent().getStringExtra(PushSettingPresenter.HEADER),ivHead);
    tvSchoolname.setText(getIntent().getStringExtra(PushSettingPresenter.SCHOOLNAME));

    rlConcentrationAnalysis = (RelativeLayout) findViewById(R.id.rl_concentration_analysis);
    tvConcentrationAnalysisStatus = (TextView) findViewById(R.id.tv_concentration_analysis_status);
    rlConcentrationAnalysis.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ToastUtile.showText(v.getContext(),"TODO");
      }
    });
    // Marks the status text as selected so that selected-state resources in its layout take
    // effect.
    tvConcentrationAnalysisStatus.setSelected(true);
  }
}
