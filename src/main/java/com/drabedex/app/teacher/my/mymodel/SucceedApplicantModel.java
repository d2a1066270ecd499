/*
 * Fetches the stored user's money summary from the SHOW_MONEY endpoint. The JSON reply is parsed
 * with Gson into SuccessdAccountBean and handed to the listener on the thread that created the
 * model; errors are only logged.
 */
package com.drabedex.app.teacher.my.mymodel;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.drabedex.app.teacher.http.OnNetListener;
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.my.bean.SuccessdAccountBean;
import com.drabedex.app.teacher.my.portjk.modeljk.SucceedApplicantMokelJk;
import com.drabedex.app.teacher.utilitys.MySPreferences;

public class SucceedApplicantModel implements SucceedApplicantMokelJk {

    /**
     * Bound to the constructing thread's looper; the listener call is posted through it.
     */
    private final Handler handler = new Handler(Looper.myLooper());

        @Override
        public void modelquest(final OnNetListener<SuccessdAccountBean> lala) {
            // Read at call time, so a change of stored user is picked up by the next request.
            long userId = MySPreferences.getLong("userId");
            OkGo.<String>post(Urls2_0.SHOW_MONEY)
                    .params("userId",userId)
                    .tag(this)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            final String body = response.body();
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    Gson gson = new Gson();
                                    // An empty body parses to null, which is passed on as is, so
                                    // the listener must cope with a null bean.
                                    SuccessdAccountBean successdAccountBean = gson.fromJson(body, SuccessdAccountBean.class);
                                    lala.onSuccess(successdAccountBean);
                                }
                            });
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            // Only logs the response; lala is never called on failure, so a
                            // waiting screen gets no signal.
                            Log.e("数据问题", "onError: " + response);
                        }
                    });
        }

}
