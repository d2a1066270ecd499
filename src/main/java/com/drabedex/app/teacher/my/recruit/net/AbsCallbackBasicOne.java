/*
 * An OkGo callback that reads the response body as a string, parses it with Gson into the class
 * given at construction, and posts the result on the default EventBus. Failures become events too.
 * If parsing fails, an Error is posted that wraps a BasicResponse parsed from the same body. If
 * the network call fails, an Error is posted that holds the HTTP code and a message. Subscribers
 * tell these outcomes apart by the posted type. The other callback hooks do nothing.
 */
package com.drabedex.app.teacher.my.recruit.net;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import de.greenrobot.event.EventBus;

public class AbsCallbackBasicOne<T> implements Callback<String> {

    /**
     * One Gson instance is shared by every callback, including subclasses.
     */
    protected static final Gson gson = new Gson();
    protected Class<T> tclass;
    protected String TAG = "TAG";

    public AbsCallbackBasicOne(Class<T> clazz) {
        this.tclass = clazz;
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {

    }

    /**
     * Which fields are set depends on the constructor used. An Error built from a BasicResponse
     * leaves code at 0 and msg null.
     */
    public static class Error {
        public int code;
        public String msg;
        public String api;
        public BasicResponse basicResponse;

        public Error(int code) {
            this.code = code;
        }

        public Error(BasicResponse basicResponse) {
            this.basicResponse = basicResponse;
        }

        public Error(int code, String message) {
            this.code = code;
            this.msg = message;
        }

        public Error(int code, String message, String api) {
            this.code = code;
            this.msg = message;
            this.api = api;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getApi() {
            return api;
        }

        public void setApi(String api) {
            this.api = api;
        }

        public BasicResponse getBasicResponse() {
            return basicResponse;
        }

        public void setBasicResponse(BasicResponse basicResponse) {
            this.basicResponse = basicResponse;
        }
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            T t = gson.fromJson(response.body(), tclass);
            EventBus.getDefault().post(t);
        } catch (Exception e) {
            onError(response.body());
        }
    }


    /**
     * If the body is not valid JSON for BasicResponse, an empty one is used instead (code 0, data
     * and msg null), so an Error is still posted.
     */
    public void onError(String response) {

        BasicResponse basicResponse;
        try {
            basicResponse = gson.fromJson(response, BasicResponse.class);
        } catch (JsonParseException e) {
            basicResponse = new BasicResponse();
        }
        EventBus.getDefault().post(new Error(basicResponse));
    }


    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        // The body is read once here, and this string is what onSuccess later gets from
        // response.body().
        return response.body().string();
    }

    @Override
    public void onError(Response<String> response) {
        // The nested checks fall back to an empty API string when either the raw response or its
        // request is missing; the result is used only in the log.
        String api = response.getRawResponse() == null ? "" :
                response.getRawResponse().request() == null ? "" :
                        response.getRawResponse().request().url().toString();
        Log.e(TAG, "网络异常 onError: " + response.code() + "|API:" + api);
        // The posted Error carries only the code and message; the API string is not stored in it.
        EventBus.getDefault().post(new Error(response.code(), "网络连接异常:" + response.code()));
    }

    @Override
    public void onCacheSuccess(Response<String> response) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void uploadProgress(Progress progress) {

    }

    @Override
    public void downloadProgress(Progress progress) {

    }


    /**
     * The common shape of a reply (code, data, msg), used to read error bodies.
     */
    public static class BasicResponse {
        private int code;
        private Object data;
        private String msg;

        public BasicResponse(int code, Object data, String msg) {
            this.code = code;
            this.data = data;
            this.msg = msg;
        }

        public BasicResponse() {
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public Object getData() {
            return data;
        }

        public void setData(Object data) {
            this.data = data;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
