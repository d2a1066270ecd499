package cn.cc.android.sdk.impl;

/**
 * One video of the account's list (parsed from the service's JSON).
 */
public class VideoData {

    private String id;

    public String getId() {
        return id;
    }
}
