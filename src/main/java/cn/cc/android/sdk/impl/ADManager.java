/*
 * Picks at most one ad per position (pre, pause, post), chosen at random among the entries that
 * share that position, and files each pick by type. Picture picks go into public fields that
 * callers read directly or through hasAD. Video picks at pre or post start a json lookup on the
 * VideoManager, and a successful lookup adds a Video through its callback, so the list holds only
 * videos whose lookup has succeeded. A video picked for pause is not stored anywhere.
 */
package cn.cc.android.sdk.impl;

import android.content.Context;

import cn.cc.android.sdk.VideoManager;
import cn.cc.android.sdk.callback.ResponseListener;
import cn.cc.android.sdk.impl.PlayerProperty.OwnAD;
import cn.cc.android.sdk.util.Logger;
import cn.cc.android.sdk.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class ADManager {

  private final String LOG_TAG = ADManager.class.getSimpleName();

  public static final int POSITION_PRE = 0;
  public static final int POSITION_PAUSE = 1;
  public static final int POSITION_POST = 2;

  private final String STRING_POSITION_PRE = "pre";
  private final String STRING_POSITION_PAUSE = "pause";
  private final String STRING_POSITION_POST = "post";

  public final String TYPE_PIC = "pic";

  private final String TYPE_VIDEO = "video";

  public OwnAD mPicPreAD;

  public OwnAD mPicPauseAD;

  public OwnAD mPicPostAD;

  public boolean mPicPreADPlayed = false;

  /**
   * Filled from lookup callbacks in the order they succeed, not by position; the capacity of 3 is
   * only an initial size.
   */
  private List<Video> mVideoList = new ArrayList<Video>(3);

  public ADManager(Context mContext, OwnAD[] adList, VideoManager videoManager) {
    if (adList == null || adList.length == 0)
      return;

    ArrayList<OwnAD> adArrayList = selectADs(adList);

    if (adArrayList.size() == 0)
      return;

    for (final OwnAD ownAD : adArrayList) {

      String position = ownAD.getPosition();
      String type = ownAD.getType();

      // equals is called on the value read from the ad, so a null type or position throws; any
      // other type or position is skipped.
      if (type.equals(TYPE_PIC)) {
        if (position.equals(STRING_POSITION_PRE)) {
          mPicPreAD = ownAD;
        } else if (position.equals(STRING_POSITION_PAUSE)) {
          mPicPauseAD = ownAD;
        } else if (position.equals(STRING_POSITION_POST)) {
          mPicPostAD = ownAD;
        }
      } else if (type.equals(TYPE_VIDEO)) {
        if (position.equals(STRING_POSITION_PRE)) {
          addVideoAD(videoManager, ownAD, POSITION_PRE);
        } else if (position.equals(STRING_POSITION_POST)) {
          addVideoAD(videoManager, ownAD, POSITION_POST);
        }
      }
    }
  }

  /**
   * Returns 0 to 3 ads in pre, pause, post order. For positions pre, post, pre the pre group holds
   * indices 0 and 2, and a random value of 0.7 gives (int)(0.7 * 2) = 1, so adList[2] is chosen.
   */
  private ArrayList<OwnAD> selectADs(OwnAD[] adList) {
    ArrayList<Integer> preAD = new ArrayList<Integer>();
    ArrayList<Integer> pauseAD = new ArrayList<Integer>();
    ArrayList<Integer> postAD = new ArrayList<Integer>();
    for (int i = 0; i < adList.length; i++) {
      String position = adList[i].getPosition();
      if (position.equals(STRING_POSITION_PRE)) {
        preAD.add(i);
      } else if (position.equals(STRING_POSITION_PAUSE)) {
        pauseAD.add(i);
      } else if (position.equals(STRING_POSITION_POST)) {
        postAD.add(i);
      }
    }

    ArrayList<OwnAD> list = new ArrayList<OwnAD>(3);
    if (preAD.size() > 0) {
      int preNum = generateRandomNum(preAD.size());
      list.add(adList[preAD.get(preNum)]);
    }
    if (pauseAD.size() > 0) {
      int pauseNum = generateRandomNum(pauseAD.size());
      list.add(adList[pauseAD.get(pauseNum)]);
    }
    if (postAD.size() > 0) {
      int postNum = generateRandomNum(postAD.size());
      list.add(adList[postAD.get(postNum)]);
    }

    return list;

  }

  /**
   * Math.random lies in [0, 1), so for size > 0 the result is in 0..size-1; size 3 with 0.999
   * gives 2.
   */
  private int generateRandomNum(int size) {

    double random = Math.random();
    return (int) (random * size);
  }

  private void addVideoAD(VideoManager videoManager, final OwnAD ownAD,
      final int flvPosition) {
    videoManager.json(ownAD.getEntryId(), new ResponseListener() {

      @Override
      public void onSuccess(String result) {
        TransCodingInformation videoTI = Utils.parseTIFromJson(result);
        // A response without a URL is dropped silently, and a failed request is only logged, so
        // callers never learn of either.
        if (videoTI.getUrl() != null) {
          Video video = new Video(videoTI, flvPosition);
          video.setLink(ownAD.getLink());
          mVideoList.add(video);
        }
      }

      @Override
      public void onFailure(Throwable error) {
        Logger.w(LOG_TAG, "onFailure", error);
      }
    });
  }

  /**
   * The flag alone is not enough: without a picture pre ad this is false.
   */
  public boolean isPreADPlayed() {
    return mPicPreAD != null && mPicPreADPlayed;
  }

  public void setPicPreADPlayed(boolean picPreADPlayed) {
    this.mPicPreADPlayed = picPreADPlayed;
  }

  /**
   * Looks only at picture ads, so video ads at a position do not count; an unknown position gives
   * false.
   */
  public boolean hasAD(int adState) {

    if (POSITION_PRE == adState) {
      return mPicPreAD != null;
    } else if (POSITION_PAUSE == adState) {
      return mPicPauseAD != null;
    } else if (POSITION_POST == adState) {
      return mPicPostAD != null;
    }
    return false;
  }

  public List<Video> getVideoList() {
    return mVideoList;
  }

  public void clear() {
    mVideoList.clear();
  }

}
