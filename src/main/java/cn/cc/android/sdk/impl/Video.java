package cn.cc.android.sdk.impl;

/**
 * A video ad to play before or after the video (ADManager.POSITION_PRE / POSITION_POST), with the
 * page its click opens.
 */
public class Video {

    private final TransCodingInformation information;
    private final int position;
    private String link;

    public Video(TransCodingInformation information, int position) {
        this.information = information;
        this.position = position;
    }

    public String getUrl() {
        return information.getUrl();
    }

    public int getPosition() {
        return position;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
