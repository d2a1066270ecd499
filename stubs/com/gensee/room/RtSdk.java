// Stand-in for the Gensee live-classroom SDK (com.gensee, not served): requests to the room. No room is
// joined in this stand-in, so every request answers failure through its OnTaskRet and there are
// no network lines to choose from.
package com.gensee.room;

import com.gensee.callback.IChatCallBack;
import com.gensee.entity.ChatMsg;
import com.gensee.routine.IDCInfo;
import com.gensee.taskret.OnTaskRet;
import com.gensee.view.LocalTextureVideoView;

public class RtSdk {
    /** Error code given to OnTaskRet: the request needs a joined room. */
    public static final int ERR_NOT_JOINED = -1;

    private IChatCallBack chatCallback;
    private LocalTextureVideoView localVideoView;

    RtSdk() {
    }

    void clear() {
        chatCallback = null;
        localVideoView = null;
    }

    public void setChatCallback(IChatCallBack callback) {
        this.chatCallback = callback;
    }

    public void setLocalVideoView(LocalTextureVideoView view) {
        this.localVideoView = view;
    }

    public void videoActive(long userId, boolean active, OnTaskRet ret) {
        fail(ret);
    }

    public void audioOpenMic(OnTaskRet ret) {
        fail(ret);
    }

    public void audioCloseMic(OnTaskRet ret) {
        fail(ret);
    }

    public void roomHandup(String data, OnTaskRet ret) {
        fail(ret);
    }

    public void roomHanddown(boolean notify, OnTaskRet ret) {
        fail(ret);
    }

    public void chatWithPublic(ChatMsg msg, OnTaskRet ret) {
        fail(ret);
    }

    public IDCInfo[] getIDCs() {
        return new IDCInfo[0];
    }

    public String getCurIDC() {
        return null;
    }

    public void setCurIDC(String idcId, OnTaskRet ret) {
        fail(ret);
    }

    private static void fail(OnTaskRet ret) {
        if (ret != null) {
            ret.onTaskRet(false, ERR_NOT_JOINED, "未加入直播间");
        }
    }
}
