package cn.cc.android.sdk.callback;

/**
 * Progress of an offline video download (see DownloadTask for the status codes).
 */
public interface DownloadListener {

    void onStatusChanged(int status);

    void onProgressChanged(int progress);

    void onSuccess();

    void onFailure(Exception e);
}
