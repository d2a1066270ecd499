/*
 * Fills the four bound view fields of HearMusicListFragment from an inflated view and clears them
 * again on unbind.
 */
package com.drabedex.app.teacher.hear.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class HearMusicListFragment_ViewBinding implements Unbinder {
  private HearMusicListFragment target;

  public HearMusicListFragment_ViewBinding(HearMusicListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.modeText = Utils.findRequiredViewAsType(source, R.id.tv_music_play_mode, "field 'modeText'", TextView.class);
    target.musicAllPlay = Utils.findRequiredViewAsType(source, R.id.ff_img_music_all_play, "field 'musicAllPlay'", ImageView.class);
    target.modeImg = Utils.findRequiredViewAsType(source, R.id.img_music_play_mode, "field 'modeImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    HearMusicListFragment target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call is detected and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.modeText = null;
    target.musicAllPlay = null;
    target.modeImg = null;
  }
}
