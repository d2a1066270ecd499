/*
 * Shows four tabbed OnlookersFragment pages that are created only after the device gets a location
 * fix. initView attaches an empty fragment list and four titles to the ViewPager and TabLayout,
 * then starts a location client and shows a progress dialog. onLocationChanged either shows a
 * permission dialog or stores the fix and creates the four fragments, each with a request carrying
 * the coordinates. Search opens only after a fix. onDestroy tears down the location client before
 * unbinding views and leaving the event bus.
 */
package com.drabedex.app.teacher.campaign;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.google.android.material.tabs.TabLayout;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.FragmentViewPagerAdapter;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.request.FindAllOnloooksRequst;
import com.drabedex.app.teacher.campaign.fragment.OnlookersFragment;
import com.drabedex.app.teacher.campaign.widget.TabLayoutUtils;
import com.drabedex.app.teacher.login.LoginActivity;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.PermissionsUtil;
import com.drabedex.app.teacher.utilitys.utile;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class OnlookersActivity extends BasicKActivity implements AMapLocationListener {

  @BindView(R.id.img_back) ImageView imgBack;
  @BindView(R.id.ic_search_head_search) ImageView icSearchHeadSearch;
  @BindView(R.id.search_edit) TextView searchEdit;
  @BindView(R.id.search_body) AutoRelativeLayout searchBody;
  @BindView(R.id.tab_layout_study_fragment) TabLayout tabLayoutStudyFragment;
  @BindView(R.id.page_list) ViewPager pageList;
  @BindView(R.id.page_classification) AutoLinearLayout pageClassification;
  @BindView(R.id.search_edit_body) AutoRelativeLayout searchEditBody;
  @BindView(R.id.my_publish) TextView myPublish;

  private FragmentViewPagerAdapter fragmentViewPagerAdapter;
  /**
   * Starts empty and gets its entries only in initDateView, while titles already holds four names.
   */
  private List<Fragment> onlookersFragments;
  private List<String> titles;
  private AMapLocationClient mLocationClient = null;
  private KProgressHUD kProgressHUD;
  /**
   * -1 marks "no fix yet"; the search click checks both coordinates against it.
   */
  private double addressLatitude = -1d;
  private double addressLongitude = -1d;

  @Override protected int layout() {
    return R.layout.activity_onlookers;
  }

  @Override protected void initView(Bundle bundle) {
    onlookersFragments = new ArrayList<>();
    titles = new ArrayList<>();
    titles.add(getString(R.string.nearby));
    titles.add(getString(R.string.time));
    titles.add(getString(R.string.heat));
    titles.add(getString(R.string.follow));

    fragmentViewPagerAdapter =
        new FragmentViewPagerAdapter(getSupportFragmentManager(), onlookersFragments, titles);
    pageList.setAdapter(fragmentViewPagerAdapter);
    tabLayoutStudyFragment.setupWithViewPager(pageList);
    TabLayoutUtils.setIndicator(tabLayoutStudyFragment, 16, 16, 0);

    //定位
    mLocationClient = utile.getLocationClient(this);
    mLocationClient.setLocationListener(this);
    mLocationClient.startLocation();

    // The dialog is cancellable, so the user can dismiss it before a fix arrives;
    // onLocationChanged dismisses it in either outcome.
    kProgressHUD =
        KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setCancellable(true).setLabel("定位中").setAnimationSpeed(2).setDimAmount(0.5f);
    kProgressHUD.show();
  }

  @Override protected int pageId() {
    return 117;
  }

  @Override protected void initData() {

  }

  /**
   * The client is stopped, unhooked and destroyed before super.onDestroy; the view bindings and
   * event-bus registration are released after it.
   */
  @Override protected void onDestroy() {
    if (mLocationClient != null) {
      mLocationClient.stopLocation();
      mLocationClient.unRegisterLocationListener(this);
      mLocationClient.onDestroy();
      mLocationClient = null;
    }
    super.onDestroy();
    unbindButterKnife();
    EventBus.getDefault().unregister(this);
  }

  @OnClick({ R.id.img_back, R.id.my_publish, R.id.search_edit, R.id.search_edit_body })
  @Optional
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.img_back:
        onBackPressed();
        break;
      case R.id.my_publish:
        // A stored userId of -1 counts as logged out here, while initDateView checks the "login"
        // flag instead.
        if (MySPreferences.getLong("userId") == -1) {
          startActivity(new Intent(this, LoginActivity.class));
        } else {
          startActivity(new Intent(this, ShowActivity.class));
        }
        break;
      case R.id.search_edit:
      case R.id.search_edit_body:
        // Before the first successful fix both coordinates are still -1, so the tap is ignored.
        if (addressLatitude != -1 && addressLongitude != -1) {
          OnlookersSearchActivity.startActivity(this, addressLatitude, addressLongitude,
              "活动_围观搜索");
        }
        break;
    }
  }

  @Override public void onLocationChanged(AMapLocation location) {
    // A null or empty city counts as a failed fix, and the dialog text appends the client's
    // failure detail.
    if (location.getCity() == null || location.getCity().length() == 0) {
      PermissionsUtil.showPreDialog(this,
          "定位失败,请打开位置权限   \n原因: " + location.getLocationDetail());
    } else {
      addressLongitude = location.getLongitude();
      addressLatitude = location.getLatitude();
      // The fix is stored as strings, together with the save time in milliseconds since the epoch.
      MySPreferences.setStringData("SP_LONGITUDE", String.valueOf(addressLongitude));
      MySPreferences.setStringData("SP_LATITUDE", String.valueOf(addressLatitude));
      MySPreferences.putLong("SP_LOCATION_SAVE_TME", System.currentTimeMillis());
      initDateView();
    }
    // Both branches close the dialog and stop the client, so a single callback ends a locating
    // attempt.
    kProgressHUD.dismiss();
    mLocationClient.stopLocation();
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only request code 18322 restarts locating, and it reuses the existing client, which must
    // still be non-null here.
    if (requestCode == 18322) {
      mLocationClient.startLocation();
    }
  }

  private void initDateView() {
    // The four requests differ only in their third argument, 1 to 4; the two arguments after it
    // are 1 and 10 in every request.
    FindAllOnloooksRequst findAllOnloooksRequst1 =
        new FindAllOnloooksRequst(addressLongitude, addressLatitude, 1, 1, 10);
    FindAllOnloooksRequst findAllOnloooksRequst2 =
        new FindAllOnloooksRequst(addressLongitude, addressLatitude, 2, 1, 10);
    FindAllOnloooksRequst findAllOnloooksRequst3 =
        new FindAllOnloooksRequst(addressLongitude, addressLatitude, 3, 1, 10);
    FindAllOnloooksRequst findAllOnloooksRequst4 =
        new FindAllOnloooksRequst(addressLongitude, addressLatitude, 4, 1, 10);

    // When logged in, every request carries the stored userId as a string; otherwise none of them
    // gets a user id.
    if (MySPreferences.getBoolean("login")) {
      findAllOnloooksRequst1.setUserId(String.valueOf(MySPreferences.getLong("userId")));
      findAllOnloooksRequst2.setUserId(String.valueOf(MySPreferences.getLong("userId")));
      findAllOnloooksRequst3.setUserId(String.valueOf(MySPreferences.getLong("userId")));
      findAllOnloooksRequst4.setUserId(String.valueOf(MySPreferences.getLong("userId")));
    }
    // Order sets the tab mapping: tab 0 gets the request built with 2, tab 1 the one built with 1,
    // and tabs 2 and 3 those built with 3 and 4.
    onlookersFragments.add(new OnlookersFragment(findAllOnloooksRequst2));
    onlookersFragments.add(new OnlookersFragment(findAllOnloooksRequst1));
    onlookersFragments.add(new OnlookersFragment(findAllOnloooksRequst3));
    onlookersFragments.add(new OnlookersFragment(findAllOnloooksRequst4));
    // Without this call the pager keeps showing the empty list it was given in initView.
    fragmentViewPagerAdapter.notifyDataSetChanged();
  }

  /**
   * Request errors are received here and ignored.
   */
  @Override @Subscribe public void netError(RequestErrorBean result) {

  }
}
