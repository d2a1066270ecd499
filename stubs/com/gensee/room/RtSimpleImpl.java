// Stand-in for the Gensee live-classroom SDK (com.gensee, not served): the room session the app subclasses
// for its room callbacks. With no classroom server a room is never joined: joinWithParam reports
// onJoin(false), and the RtSdk requests fail.
package com.gensee.room;

import android.content.Context;

import com.gensee.routine.State;
import com.gensee.routine.UserInfo;
import com.gensee.view.GSVideoView;

public abstract class RtSimpleImpl {
    private final RtSdk rtSdk = new RtSdk();
    private GSVideoView videoView;

    public abstract Context onGetContext();

    public RtSdk getRtSdk() {
        return rtSdk;
    }

    /**
     * Both arguments are ignored in this stub and onJoin(false) runs on the caller's thread before
     * this method returns, whereas the real SDK uses the domain and join parameter to connect to a
     * classroom server.
     */
    public void joinWithParam(String domain, String param) {
        onJoin(false);
    }

    public void leave(boolean release) {
        rtSdk.clear();
        videoView = null;
    }

    public void setVideoView(GSVideoView videoView) {
        this.videoView = videoView;
    }

    public GSVideoView getVideoView() {
        return videoView;
    }

    public void onJoin(boolean isSuccess) {
    }

    public void onInit(boolean isSuccess) {
    }

    public void onRoomJoin(int resultCode, UserInfo user, boolean svrfailover) {
    }

    public void onRoomData(String subject, long dstid) {
    }

    public void onRoomPublish(State state) {
    }

    public void onRoomReconnecting() {
    }

    public void onRoomLeave(int leaveReason) {
    }

    public void onRoomHandup(long userId, String name) {
    }

    public void onRoomHanddown(long userId) {
    }

    protected void onVideoStart() {
    }

    protected void onVideoEnd() {
    }

    public void onVideoJoinConfirm(boolean isSuccess) {
    }

    public void onVideoCameraAvailiable(boolean isSuccess) {
    }

    public void onVideoCameraOpened() {
    }

    public void onVideoCameraClosed() {
    }

    public void onVideoJoin(UserInfo info) {
    }

    public void onVideoActived(UserInfo info, boolean isVideoActived) {
    }

    public void onAudioJoinConfirm(boolean isSuccess) {
    }

    public void onAudioMicAvailable(boolean isSuccess) {
    }

    public void onAudioMicOpened() {
    }

    public void onAudioMicClosed() {
    }

    public void onAudioSpeakerOpened() {
    }

    public void onAudioSpeakerClosed() {
    }

    public void onChatMode(int chatMode) {
    }
}
