// Stand-in for the Gensee live-classroom SDK (com.gensee, not served). There is no live-classroom
// server here: initWithGensee checks the parameters and then reports on the main thread, through
// the callback set at that time, onErr(-107) for missing parameters or onErr(-104) because the
// classroom server cannot be reached. onInited (which would carry the join parameter) never comes.
package com.gensee.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.gensee.entity.InitParam;

public class RtComp {
    /** Error code: the parameters are incomplete. */
    public static final int ERR_PARAM = -107;
    /** Error code: the classroom server cannot be reached. */
    public static final int ERR_NETWORK_UNAVAILABLE = -104;

    public interface Callback {
        void onInited(String param);

        void onErr(int code);
    }

    private final Context context;
    private volatile Callback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public RtComp(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void initWithGensee(InitParam param) {
        final int code;
        if (param == null || TextUtils.isEmpty(param.getDomain())
                || (TextUtils.isEmpty(param.getNumber()) && TextUtils.isEmpty(param.getLiveId()))
                || param.getServiceType() == null) {
            code = ERR_PARAM;
        } else {
            code = ERR_NETWORK_UNAVAILABLE;
        }
        handler.post(() -> {
            Callback current = callback;
            if (current != null) {
                current.onErr(code);
            }
        });
    }
}
