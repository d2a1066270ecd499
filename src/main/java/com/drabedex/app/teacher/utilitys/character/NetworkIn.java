package com.drabedex.app.teacher.utilitys.character;

/**
 * @describe 描述：网络回调接口
 */
public interface NetworkIn {
    /**
     * 加载成功
     *
     * @param result
     */
    void onSuccess(String result);

    /**
     * 加载完成 失败或成功均会回调
     */
    void onFinish();

    /**
     * 加载失败
     */
    void onError();
}
