package cn.cc.android.sdk.callback;

/**
 * Result of a request to the video service. Both calls arrive on the main thread.
 */
public interface ResponseListener {

    /**
     * @param response the response body
     */
    void onSuccess(String response);

    /**
     * @param error the failure; for an error answer of the service its message is the JSON body,
     *              e.g. {"error":"TOKEN_WRONG"}
     */
    void onFailure(Throwable error);
}
