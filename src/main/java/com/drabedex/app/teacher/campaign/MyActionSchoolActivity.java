/*
 * Shows one school's detail page. initData reads a school id and a follow-record id from the
 * launching Intent. It then requests the school details and, for a logged-in user, the follow
 * status. Replies arrive as event-bus events, and the onEvent overloads fill the header views,
 * build a two-column grid of activities and set the follow button. A tap on that button sends
 * isFollow, which follow() has already flipped to the state the tap should request; a successful
 * reply broadcasts the new state and flips the button again. Phone and address taps hand off to
 * the dialer and to an external map app.
 */
package com.drabedex.app.teacher.campaign;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.bumptech.glide.Glide;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.MySchoolOnlookersAdapter;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.entity.SchoolFollowEvent;
import com.drabedex.app.teacher.campaign.bean.response.FindOnlookersDetailResponse;
import com.drabedex.app.teacher.campaign.bean.response.MyActionSchoolResponse;
import com.drabedex.app.teacher.campaign.bean.response.SchoolAttentResponse;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.login.LoginActivity;
import com.drabedex.app.teacher.my.recruit.widget.AppInstallInfoUtils;
import com.drabedex.app.teacher.shopping.LoginSuccessEvent;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

public class MyActionSchoolActivity extends BasicKActivity {

  private static final String SCHOOL_ID = "SCHOOL_ID";
  private static final String LOOK_ID = "LOOK_ID";
  @BindView(R.id.img_back) ImageView imgBack;
  @BindView(com.bytedance.sdk.open.aweme.R.id.tv_title) TextView tvTitle;
  @BindView(R.id.tv_compile) TextView tvCompile;
  @BindView(R.id.cover_img) ImageView coverImg;
  @BindView(R.id.brief_introduction) TextView briefIntroduction;
  @BindView(R.id.live_explanation) TextView liveExplanation;
  @BindView(R.id.live_explanation_layout) AutoRelativeLayout liveExplanationLayout;
  @BindView(R.id.re_list) RecyclerView reList;

  /**
   * Overwritten in initData, where the Intent default is -1, not this 0.
   */
  private int schoolId = 0;

  /**
   * After every follow() call this holds the state the next tap on tvCompile asks for, which is
   * the opposite of what the button currently shows.
   */
  private boolean isFollow = false;
  private int lookId = 0;
  private MySchoolOnlookersAdapter mySchoolOnlookersAdapter;
  private MyActionSchoolResponse.DataBean.SchoolVoBean schoolVo;
  @BindView(R.id.text_address) TextView textAddress;
  @BindView(R.id.text_phone) TextView textPhone;

  @Override protected void netError(RequestErrorBean requestErrorBean) {

  }

  @Override protected int layout() {
    return R.layout.activity_my_action_shcool;
  }

  @Override protected void initView(Bundle bundle) {

  }

  @Override protected int pageId() {
    return 168;
  }

  /**
   * Both ids travel as int extras under the private keys that initData reads back.
   */
  public static void startActivity(Context context, int schoolId, int lookId) {
    Intent starter = new Intent(context, MyActionSchoolActivity.class);
    starter.putExtra(SCHOOL_ID, schoolId);
    starter.putExtra(LOOK_ID, lookId);
    context.startActivity(starter);
  }

  @Override protected void initData() {
    // If the caller passed no extras, -1 is what both requests receive.
    schoolId = getIntent().getIntExtra(SCHOOL_ID, -1);
    lookId = getIntent().getIntExtra(LOOK_ID, -1);

    //网络数据源接口
    NetController.findSchoolDetails(this, schoolId);
    //是否请求关注接口

    if (MySPreferences.getBoolean("login")) {
      NetController.findOnlookersDetail(this, lookId);
    }
  }

  @Subscribe public void onEvent(MyActionSchoolResponse response) {
    if (response.getCode().equals("200")) {
      schoolVo = response.getData().getSchoolVo();
      // With no school object the header stays unset, but the grid below is still built.
      if (schoolVo != null) {
        Glide.with(this).load(schoolVo.getSchoolImage()).into(coverImg);
        tvTitle.setText(schoolVo.getSchoolName());
        // Joins the parts with a leading and a middle space, so address "A" and details "B" give "
        // A B".
        textAddress.setText(" " + schoolVo.getSchoolAddress() + " " + schoolVo.getAddressDetails());
        textPhone.setText(schoolVo.getMySchoolPhone());
        briefIntroduction.setText(schoolVo.getMySchoolContent());
      }

      //设置数据
      mySchoolOnlookersAdapter =
          new MySchoolOnlookersAdapter(response.getData().getActivityList(), this,
              schoolVo != null ? schoolVo.getSchoolName() : null);
      // Each successful reply builds a new adapter; it gets the school name, or null when the
      // school object is missing.
      mySchoolOnlookersAdapter.setEmptyView(null);
      reList.setAdapter(mySchoolOnlookersAdapter);
      // Nested scrolling is turned off for the list, and the two-column grid manager is set after
      // the adapter.
      reList.setNestedScrollingEnabled(false);
      reList.setLayoutManager(new GridLayoutManager(this, 2));
    } else {
      ToastUtile.showText(this, response.getMsg());
    }
  }

  /**
   * 是否请求关注接口
   */
  @Subscribe public void onEvent(FindOnlookersDetailResponse response) {
    if (response.getCode().equals("200")) {

      // Trace: attention 1 makes isFollow true, so follow() shows the unfollow text and leaves
      // isFollow false, ready to be sent on the next tap.
      isFollow = response.getData().getAttention() == 1;
      follow();
    } else {
      ToastUtile.showText(this, response.getMsg());
    }
    // Stops delivery of this same response object to any subscriber that has not received it yet.
    EventBus.getDefault().cancelEventDelivery(response);
  }

  /**
   * Renders the button for the current isFollow and then inverts the flag, so two calls in a row
   * return both the view and the flag to where they began.
   */
  private void follow() {
    if (isFollow) {
      tvCompile.setText("取消关注");
      tvCompile.setTextColor(Color.parseColor("#48A936"));
      tvCompile.setBackgroundResource(R.drawable.bg_cancle_follow_action_school);
    } else {
      tvCompile.setText("关注");
      tvCompile.setTextColor(Color.parseColor("#FFFFFF"));
      tvCompile.setBackgroundResource(R.drawable.bg_follow_action_school);
    }
    // This inversion is what makes isFollow hold the next requested state; without it a tap would
    // resend the state already shown.
    isFollow = !isFollow;
  }

  @Subscribe public void onEvent(SchoolAttentResponse response) {
    if (response.getCode().equals("200")) {
      //通知界面关注状态改变
      EventBus.getDefault().post(new SchoolFollowEvent(isFollow));
      follow();
    } else {
      ToastUtile.showText(this, response.getMsg());
    }
  }

  /**
   * After logging in from the follow tap, the status is fetched again with the stored lookId.
   */
  @Subscribe public void onEvent(LoginSuccessEvent loginSuccessEvent) {
    NetController.findOnlookersDetail(this, lookId);
  }

  @OnClick({ R.id.img_back, R.id.tv_compile, R.id.text_phone, R.id.text_address }) @Optional public void onViewClicked(
      View view) {
    switch (view.getId()) {
      case R.id.img_back:
        onBackPressed();
        break;
      case R.id.tv_compile:
        // When logged out, the tap opens the login screen instead of sending a request.
        if (MySPreferences.getBoolean("login")) {
          NetController.schoolAttent(this, schoolId, isFollow);
        } else {
          startActivity(new Intent(this, LoginActivity.class));
        }
        break;
      case R.id.text_phone:
        // ACTION_DIAL only opens the dialer with the number filled in; nothing is dialed until the
        // user confirms.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // Until details have loaded there is no number, so the tap does nothing.
        if (schoolVo == null) {
          break;
        }
        Uri data = Uri.parse("tel:" + schoolVo.getMySchoolPhone());
        intent.setData(data);
        startActivity(intent);
        break;
      case R.id.text_address:
        // The map app is found by its package name; if it is absent, only a toast appears.
        if (!AppInstallInfoUtils.isAvilible(this, "com.autonavi.minimap")) {
          Toast.makeText(this, "未安装高德地图", Toast.LENGTH_SHORT).show();
        } else {
          if (schoolVo == null) {
            break;
          }
          intent = new Intent();
          intent.setAction(Intent.ACTION_VIEW);
          intent.addCategory(Intent.CATEGORY_DEFAULT);
          String uri = "androidamap://viewMap?sourceApplication=慧拍&poiname={poiname}&lat={lat}&lon={lon}&dev=0";
          // String.replace swaps each literal placeholder, so name "S", dimensions 30.5 and
          // longitude 120.1 give poiname=S&lat=30.5&lon=120.1.
          uri = uri.replace("{poiname}", schoolVo.getSchoolName())
              .replace("{lat}", String.valueOf(schoolVo.getDimensions()))
              .replace("{lon}", String.valueOf(schoolVo.getLongitude()));

          intent.setData(Uri.parse(uri));
          startActivity(intent);
        }
        break;
    }
  }
}
