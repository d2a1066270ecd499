/*
 * Links the permission step to the picker and the picker to the caller's result listener. The
 * permission manager calls accept with its results. If everything was granted, the subclass builds
 * a picker model and the picker is launched with this object as its callback. The picker then
 * calls onResult or onCancel, and each outcome becomes a MediaResult for the wrapped listener.
 */
package com.drabedex.app.teacher.utils.wrapper.media;

import com.library.app.wrapper.media.MediaInfo;
import com.library.app.wrapper.media.MediaResult;
import com.library.app.wrapper.media.MediaResultListener;
import com.library.app.wrapper.permission.BaseRuntimePermissionManager;
import com.library.app.wrapper.utils.Consumer;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

abstract class LpsResultListener<I extends MediaInfo> implements Consumer<BaseRuntimePermissionManager.Results>, OnResultCallbackListener<LocalMedia> {

    /**
     * May be null; results are then dropped, though the picker still opens after a grant.
     */
    private final MediaResultListener<I> listener;

    LpsResultListener(MediaResultListener<I> listener) {
        this.listener = listener;
    }

    private MediaResult.Builder<I> builder() {
        return new MediaResult.Builder<>();
    }

    @Override
    public void accept(BaseRuntimePermissionManager.Results results) {
        // The picker is configured and launched only after all permissions are granted, so a
        // partial grant never opens it.
        if (results.isAllGranted()) {
            PictureSelectionModel model = onCreateModel();
            model.forResult(this);
        } else if (listener != null) {
            // Passes the names of the denied permissions on in a permission-denied result.
            listener.onResult(builder().permissionDenied(results.denied().names()).build());
        }
    }

    protected abstract PictureSelectionModel onCreateModel();

    /**
     * Converts picker entries to the caller's media-info type, for example images or videos.
     */
    protected abstract List<I> onWrapResult(ArrayList<LocalMedia> results);

    @Override
    public void onResult(ArrayList<LocalMedia> results) {
        if (listener != null) {
            listener.onResult(builder().succeeded(onWrapResult(results)).build());
        }
    }

    @Override
    public void onCancel() {
        if (listener != null) {
            // A cancellation is reported as a cancelled result with an empty message.
            listener.onResult(builder().cancelled().msg("").build());
        }
    }

}
