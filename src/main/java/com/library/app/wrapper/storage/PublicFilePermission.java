/*
 * Contract for asking access to files of type T for a set of intentions, reporting the outcome
 * through onSuccess or onError.
 */
package com.library.app.wrapper.storage;

import android.app.Activity;

import com.library.app.wrapper.utils.Action;
import com.library.app.wrapper.utils.Consumer;

import java.util.ArrayList;

/**
 * 公共文件权限类
 * @param <T> 文件类型
 */
public interface PublicFilePermission<T> {
    void request(Activity activity, T fs, ArrayList<PublicFile.Intention> intentions, Action onSuccess, Consumer<Throwable> onError);
}
