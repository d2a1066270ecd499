/*
 * Starts any selector and hands only the first chosen item to a consumer. When the result is not a
 * success, it can show the result's message as a toast.
 */
package com.library.app.wrapper.media;

import com.library.app.wrapper.toast.Toaster;
import com.library.app.wrapper.utils.Consumer;

import java.util.List;

public abstract class MediaSelectorExt<I extends MediaInfo> implements MediaSelector<I> {

    /**
     * 使用选择的第一个文件
     * @param isAlert 是否提醒
     * @param afterUse 使用选择的第一个文件
     */
    public void useFirst(boolean isAlert, Consumer<I> afterUse) {
        start(result -> {
            if (result.isSucceeded()) {
                List<I> data = result.getData();
                // A success with null or empty data ends here silently: neither the consumer nor
                // the toast runs.
                if (data != null && !data.isEmpty()) {
                    afterUse.accept(data.get(0));
                }
            } else if (isAlert) {
                Toaster.show(result.getMsg());
            }
        });
    }

    /**
     * 使用选择的第一个文件
     * @param afterUse 使用选择的第一个文件
     */
    public void useFirst(Consumer<I> afterUse) {
        // Alerting is on by default.
        useFirst(true, afterUse);
    }

}
