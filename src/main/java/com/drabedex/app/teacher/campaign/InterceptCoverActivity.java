/*
 * Lets the user crop a square region of an image and hands the cropped bitmap back to the caller.
 * initView locks the crop frame to a 1:1 ratio and loads a remote image with Glide into the crop
 * view. The complete button stores the crop under COVER_IMAGE and finishes with RESULT_OK, while
 * cancel goes back. The base activity drives the screen through layout(), pageId(), initView and
 * initData; initData and netError do nothing here.
 */
package com.drabedex.app.teacher.campaign;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.edmodo.cropper.CropImageView;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;

@Deprecated
public class InterceptCoverActivity extends BasicKActivity {

  /**
   * Intent extra key under which the cropped bitmap is returned to the launching screen.
   */
  public static final String COVER_IMAGE = "COVER_IMAGE";

  @BindView(R.id.crop_image_view)
  CropImageView cropImageView;
  @BindView(R.id.cancel_text)
  TextView cancelText;
  @BindView(R.id.complete_text)
  TextView completeText;

  @Override
  protected int pageId() {
    return -1;
  }

  @Override
  protected int layout() {
    return R.layout.activity_intercept_cover;
  }

  @Override
  protected void netError(RequestErrorBean mRequestErrorBean) {

  }

  @Override
  protected void initData() {

  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    // Together these two calls keep the crop frame square whatever size the user drags it to.
    cropImageView.setAspectRatio(1,1);
    cropImageView.setFixedAspectRatio(true);
    cropImageView.setGuidelines(1);

    Glide.with(this)
      .load("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1528180215637&di=4f06d5157015f0644158e6cbd57af2e8&imgtype=0&src=http%3A%2F%2Fimg5.duitang.com%2Fuploads%2Fitem%2F201206%2F06%2F20120606174404_2tett.thumb.700_0.jpeg")
      .into(new SimpleTarget<Drawable>() {

        // Glide calls this once the drawable has loaded; SimpleTarget's default size asks for the
        // image at its original dimensions.
        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
          cropImageView.setBackground(resource);
        }
      });
  }

  /**
   * Both text buttons route here and are told apart by view id.
   */
  @OnClick({R.id.cancel_text, R.id.complete_text})
  @Optional
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.cancel_text:
        onBackPressed();
        break;
      case R.id.complete_text:
        // The result is written into this activity's own launch intent, which is then returned as
        // the result data when the screen closes.
        getIntent().putExtra(COVER_IMAGE,cropImageView.getCroppedImage());
        setResult(RESULT_OK,getIntent());
        finish();
        break;
    }
  }
}
