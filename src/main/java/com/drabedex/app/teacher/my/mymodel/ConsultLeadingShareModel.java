/*
 * Tells the server that the stored user shared a piece of content, sending the content id and user
 * id as a one-way POST.
 */
package com.drabedex.app.teacher.my.mymodel;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.drabedex.app.teacher.bean.ConsultLeadingmShareodelBean;
import com.drabedex.app.teacher.http.OnNetListener;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.my.portjk.modeljk.ConsultLeadingmShareodelModeljk;
import com.drabedex.app.teacher.utilitys.MySPreferences;

import java.util.Map;

/**
 * description：分享之后回调的接口
 */

public class ConsultLeadingShareModel implements ConsultLeadingmShareodelModeljk {
    /**
     * Handler on the constructing thread's looper; the success path only posts an empty runnable
     * to it.
     */
    private final Handler handler = new Handler(Looper.myLooper());
    /**
     * Reports a share of the content under key "contentid" for the stored userId. The listener
     * is not called on success or error, so callers get no result.
     */
    @Override
    public void consulmodel(Map<String, Integer> map, OnNetListener<ConsultLeadingmShareodelBean> onNetListener) {
        // The map key is the lowercase "contentid", while the request field is "contentId".
        final Integer consultadd = map.get("contentid");
        OkGo.<String>post(Urls.SAVEARTICLESHARE)
                .params("userId", MySPreferences.getLong("userId"))
                .params("contentId",consultadd)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Leaves errors to StringCallback's default handling, with no further
                        // action.
                        super.onError(response);
                    }
                });
    }
}
