/*
 * Binds eighteen views of the detail player screen onto fields of HearDetailActivity and nulls all
 * of them on unbind. The views range from text labels and playback buttons to the pager, the tabs
 * and the bottom pay layout.
 */
package com.drabedex.app.teacher.hear;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class HearDetailActivity_ViewBinding implements Unbinder {
  private HearDetailActivity target;

  /**
   * Delegates to the two-argument constructor with the window's decor view as the search root,
   * which needs the content view already set.
   */
  public HearDetailActivity_ViewBinding(HearDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in field order and stop at the first failure, since each findRequiredViewAsType
   * throws on a missing id or a wrong type.
   */
  public HearDetailActivity_ViewBinding(HearDetailActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.musicName = Utils.findRequiredViewAsType(source, R.id.tv_music_name, "field 'musicName'", TextView.class);
    target.musicAuthor = Utils.findRequiredViewAsType(source, R.id.tv_music_author, "field 'musicAuthor'", TextView.class);
    target.playTime = Utils.findRequiredViewAsType(source, R.id.tv_play_time, "field 'playTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'endTime'", TextView.class);
    target.playNum = Utils.findRequiredViewAsType(source, R.id.tv_play_num, "field 'playNum'", TextView.class);
    // musicView, rl_loader and payBtoLayout are cast to AutoRelativeLayout, so the layout must use
    // that class or a subclass at these ids.
    target.musicView = Utils.findRequiredViewAsType(source, R.id.rl_music_view, "field 'musicView'", AutoRelativeLayout.class);
    target.rl_loader = Utils.findRequiredViewAsType(source, R.id.rl_loader, "field 'rl_loader'", AutoRelativeLayout.class);
    target.musicSetting = Utils.findRequiredViewAsType(source, R.id.img_music_setting, "field 'musicSetting'", ImageView.class);
    target.musicStart = Utils.findRequiredViewAsType(source, R.id.img_music_start, "field 'musicStart'", ImageView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_music_logo, "field 'imgLogo'", ImageView.class);
    target.musicnext = Utils.findRequiredViewAsType(source, R.id.img_music_next, "field 'musicnext'", ImageView.class);
    target.musicAllPlay = Utils.findRequiredViewAsType(source, R.id.img_music_all_play, "field 'musicAllPlay'", ImageView.class);
    target.imgBackgroud = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'imgBackgroud'", ImageView.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
    // This class only assigns the pager and the tab layout; it does not connect them.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.payBtoLayout = Utils.findRequiredViewAsType(source, R.id.pay_bto_layout, "field 'payBtoLayout'", AutoRelativeLayout.class);
  }

  @Override
  public void unbind() {
    HearDetailActivity target = this.target;
    // The null check makes unbind usable once per binding; a repeat call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity reachable for the field resets after the binding itself
    // lets go of it.
    this.target = null;

    // After unbind every bound field on the activity is null, so code that runs later must not
    // touch these views.
    target.title = null;
    target.musicName = null;
    target.musicAuthor = null;
    target.playTime = null;
    target.endTime = null;
    target.playNum = null;
    target.musicView = null;
    target.rl_loader = null;
    target.musicSetting = null;
    target.musicStart = null;
    target.imgLogo = null;
    target.musicnext = null;
    target.musicAllPlay = null;
    target.imgBackgroud = null;
    target.imgShare = null;
    target.viewpager = null;
    target.tabLayout = null;
    target.payBtoLayout = null;
  }
}
