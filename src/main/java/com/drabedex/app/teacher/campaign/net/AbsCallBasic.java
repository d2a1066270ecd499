/*
 * Base OkGo callback that converts the raw HTTP body to an instance of entityClass with Gson and
 * routes the outcome to two abstract hooks: onSuccessResponse for a non-null bean, and
 * onErrorResponse for HTTP failures or a body that converts to null. A caller may first chain
 * openNetLoadingDialog or openNetProgressDialog. The HUD these build is shown in onStart, advanced
 * in uploadProgress and dismissed in onFinish. convertResponse and onSuccess share
 * convertErrorMessage, so a conversion failure reaches onSuccess as an error with code -1.
 */
package com.drabedex.app.teacher.campaign.net;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;

public abstract class AbsCallBasic<T> implements Callback<T> {

    /**
     * Shared by every subclass, so date fields in any response are parsed with the yyyy-MM-dd
     * HH:mm:ss pattern.
     */
    protected static final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

    protected Class<T> entityClass;

    protected KProgressHUD kProgressHUD;

    protected Context context;

    //上传文件数量
    private int fileCount = 1;

    /**
     * Volatile so that the message written in convertResponse is visible when onSuccess reads it,
     * even if the two run on different threads.
     */
    private volatile String convertErrorMessage;

    public AbsCallBasic(Class<T> entityClass) {
        this.entityClass = entityClass;
    }

    public AbsCallBasic<T> openNetLoadingDialog(Context context) {
        this.context = context;
        kProgressHUD = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        return this;
    }

    public AbsCallBasic<T> openNetProgressDialog(Context context, int fileCount) {
        this.fileCount = fileCount;
        this.context = context;
        kProgressHUD = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.ANNULAR_DETERMINATE)
                .setLabel("请稍等")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setMaxProgress(100)
                .setDimAmount(0.5f);
        return this;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        // The HUD is skipped only for an Activity that is already finishing; a null or
        // non-Activity context still shows it.
        if (kProgressHUD != null
                && (context == null
                || !(context instanceof Activity)
                || !((Activity) context).isFinishing())) {
            kProgressHUD.show();
        }
    }

    @Override
    public void onFinish() {
        try {
            if (kProgressHUD != null) {
                kProgressHUD.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(Response<T> response) {
        if (response.body() != null) {
            onSuccessResponse(response.body());
        } else {
            // A null body means convertResponse failed or Gson produced nothing, and -1 sets this
            // case apart from the HTTP status codes that onError passes.
            onErrorResponse(new RequestErrorBean(entityClass.getName(), -1,
                    convertErrorMessage != null ? convertErrorMessage : "数据源异常"));
        }
    }

    @Override
    public void onError(Response<T> response) {
        onErrorResponse(
                new RequestErrorBean(entityClass.getName(), response.code(), "网络异常"));
    }

    @Override
    public void uploadProgress(Progress progress) {
        if (kProgressHUD != null) {
            try {
                // Bodies of 10240 bytes or less never move the bar. Otherwise a fraction of 0.37
                // becomes 37 out of the maximum of 100.
                if (progress.totalSize > 10240) {
                    kProgressHUD.setProgress((int) (progress.fraction * 100));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            Log.e("upload progress:", progress.toString());
        }
    }

    @Override
    public void downloadProgress(Progress progress) {
    }

    @Override
    public void onCacheSuccess(Response<T> response) {
    }

    @Override
    public T convertResponse(okhttp3.Response response) {
        // On a parse failure the error message is recorded and null is returned, which onSuccess
        // then reports as a conversion error.
        T t = null;
        // Cleared first so that a message from an earlier conversion on this instance does not
        // leak into this one.
        convertErrorMessage = null;
        try {
            String string = response.body().string();
            t = gson.fromJson(string, entityClass);
        } catch (Exception e) {
            e.printStackTrace();
            convertErrorMessage = "数据转换错误";
        }
        return t;
    }

    protected abstract void onErrorResponse(RequestErrorBean error);

    protected abstract void onSuccessResponse(T t);
}
