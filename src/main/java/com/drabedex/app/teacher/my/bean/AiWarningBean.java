/*
 * Wraps one warning record together with the row views and play state that a list item uses. Each
 * of the three constructors takes an item from a different response type and copies its fields
 * into a WarningDataBean, so code downstream reads one shape whatever the source. No constructor
 * sets the views or the play flag. They stay null and false until the setters attach them, and the
 * bean only stores them without drawing anything.
 */
package com.drabedex.app.teacher.my.bean;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.drabedex.app.teacher.campaign.bean.response.GetAlarmRepnose;
import com.drabedex.app.teacher.campaign.bean.response.GetMonthParticularsDataResponse;
import com.drabedex.app.teacher.campaign.bean.response.GetSearchReponse;

public class AiWarningBean{
    /**
     * Held only as a reference; like the other view fields it is null until setCountText is
     * called.
     */
    private TextView countText;
    private WarningDataBean dataBean;
    private TextView currentText;//播放进度
    private ProgressBar progressBar;//进度条
    private ImageView playImg;//播放按钮
    private boolean isPlay = false;//是否在播放

    /**
     * Passes the alarm item's rank text unchanged and puts its room id into the roomName slot of
     * WarningDataBean.
     */
    public AiWarningBean(GetAlarmRepnose.DataBeanX.DataBean dataBean) {
        this.dataBean=new WarningDataBean(dataBean.getGatherTime(), dataBean.getId(), dataBean.getRank(), dataBean.getRoomId(), dataBean.getSegmentLocation(), dataBean.getUserId(), dataBean.getWord());
    }

    /**
     * This source gives a room name directly. Its rank goes through String.valueOf only so that
     * the shared constructor can parse it back to an int.
     */
    public AiWarningBean(GetMonthParticularsDataResponse.DataBean.FieldBean dataBean) {
        this.dataBean=new WarningDataBean(dataBean.getGatherTime(),dataBean.getId(), String.valueOf(dataBean.getRank()),dataBean.getRoomName(),dataBean.getSegmentLocation(),dataBean.getUserId(),dataBean.getWord());
    }

    /**
     * Maps fields in the same order as the alarm constructor, including the room id in the
     * roomName slot.
     */
    public AiWarningBean(GetSearchReponse.DataBean dataBean) {
        this.dataBean=new WarningDataBean(dataBean.getGatherTime(), dataBean.getId(), dataBean.getRank(), dataBean.getRoomId(), dataBean.getSegmentLocation(), dataBean.getUserId(), dataBean.getWord());
    }

    public TextView getCountText() {
        return countText;
    }

    public void setCountText(TextView countText) {
        this.countText = countText;
    }

    public WarningDataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(WarningDataBean dataBean) {
        this.dataBean = dataBean;
    }

    public TextView getCurrentText() {
        return currentText;
    }

    public void setCurrentText(TextView currentText) {
        this.currentText = currentText;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public ImageView getPlayImg() {
        return playImg;
    }

    public void setPlayImg(ImageView playImg) {
        this.playImg = playImg;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    /**
     * Plain value holder that all three constructors fill; after construction each field can be
     * replaced through its setter without any check.
     */
    public static class WarningDataBean{
        private String gatherTime;
        private int id;
        private int rank;
        private String roomName;
        private String segmentLocation;
        private int userId;
        private String word;

        /**
         * rank arrives as text and is stored as an int; the other arguments are kept as given,
         * with no null checks.
         */
        public WarningDataBean(String gatherTime, int id ,String rank , String roomName ,String segmentLocation,int userId,String word ) {
            this.gatherTime = gatherTime;
            this.id = id;
            // 空的等级按 0 处理
            if (TextUtils.isEmpty(rank)) {
                this.rank=0;
            }else {
                // Integer.parseInt takes only an optional sign and decimal digits, so "3" gives 3
                // while "3.0" or " 3" throws NumberFormatException, which escapes from the
                // AiWarningBean constructor.
                this.rank =  Integer.parseInt(rank);
            }
            this.roomName = roomName;
            this.segmentLocation = segmentLocation;
            this.userId = userId;
            this.word = word;
        }

        public String getGatherTime() {
            return gatherTime;
        }

        public void setGatherTime(String gatherTime) {
            this.gatherTime = gatherTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getSegmentLocation() {
            return segmentLocation;
        }

        public void setSegmentLocation(String segmentLocation) {
            this.segmentLocation = segmentLocation;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }
    }
}
