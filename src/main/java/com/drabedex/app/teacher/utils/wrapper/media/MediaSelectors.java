/*
 * Public entry points for choosing or previewing images and videos. Each selector does nothing
 * until start is called. Start asks for the read permission behind an explanation dialog, then
 * opens the picker through an LpsResultListener. That listener builds the picker model and wraps
 * the returned entries. Earlier selections can be passed back in and are converted to LocalMedia
 * through LpsMediaInfo.
 */
package com.drabedex.app.teacher.utils.wrapper.media;

import android.app.Activity;

import com.library.app.wrapper.media.ImageMediaInfo;
import com.library.app.wrapper.media.MediaInfo;
import com.library.app.wrapper.media.MediaResultListener;
import com.library.app.wrapper.media.MediaSelector;
import com.library.app.wrapper.media.MediaSelectorExt;
import com.library.app.wrapper.media.VideoMediaInfo;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.drabedex.app.teacher.utils.wrapper.Permissions;

import java.util.ArrayList;
import java.util.List;

public class MediaSelectors {

    public static MediaSelectorExt<ImageMediaInfo> singleImage(Activity activity) {
        // Returns the extended selector type, unlike the lambdas below; the picker uses the fixed
        // single-image model.
        return new MediaSelectorExt<ImageMediaInfo>() {
            @Override
            public void start(MediaResultListener<ImageMediaInfo> listener) {
                Permissions.target(activity)
                        .readImage()
                        .explanation("存储权限说明", "便于您使用该功能选择要使用的图片，请您确认授权，否则无法使用该功能。")
                        .apply(new LpsResultListener<ImageMediaInfo>(listener) {
                            @Override
                            protected PictureSelectionModel onCreateModel() {
                                return LpsModels.singleImage(PictureSelector.create(activity));
                            }

                            @Override
                            protected List<ImageMediaInfo> onWrapResult(ArrayList<LocalMedia> results) {
                                return LpsMediaInfo.wrapImageResult(results);
                            }
                        });
            }
        };
    }

    public static MediaSelector<ImageMediaInfo> multiImage(Activity activity, int maxSize, List<ImageMediaInfo> selectedData) {
        // The lambda is the selector's start method, so the permission request runs on each start.
        return listener -> Permissions.target(activity)
                .readImage()
                .explanation("存储权限说明", "便于您使用该功能选择要使用的图片，请您确认授权，否则无法使用该功能。")
                .apply(new LpsResultListener<ImageMediaInfo>(listener) {
                    @Override
                    protected PictureSelectionModel onCreateModel() {
                        return LpsModels.multiImage(PictureSelector.create(activity))
                                .setMaxSelectNum(maxSize)
                                .setSelectedData(selectedData != null ? LpsMediaInfo.unwrap(selectedData) : null);
                    }

                    @Override
                    protected List<ImageMediaInfo> onWrapResult(ArrayList<LocalMedia> results) {
                        return LpsMediaInfo.wrapImageResult(results);
                    }
                });
    }

    public static MediaSelector<ImageMediaInfo> multiImage(Activity activity, int maxSize) {
        return multiImage(activity, maxSize, null);
    }

    public static MediaSelector<VideoMediaInfo> multiVideo(Activity activity, int maxSize, Integer maxDurationSecond, List<VideoMediaInfo> selectedData) {
        return listener -> Permissions.target(activity)
                .readVideo()
                .explanation("存储权限说明", "便于您使用该功能选择要使用的视频，请您确认授权，否则无法使用该功能。")
                .apply(new LpsResultListener<VideoMediaInfo>(listener) {
                    @Override
                    protected PictureSelectionModel onCreateModel() {
                        PictureSelectionModel model = LpsModels.multiVideo(PictureSelector.create(activity)).setMaxSelectNum(maxSize);
                        // The duration limit is applied only when given; null leaves the picker's
                        // default in place.
                        if (maxDurationSecond != null) {
                            model.setSelectMaxDurationSecond(maxDurationSecond);
                        }
                        // Without earlier data, the empty preselection from the base model stays.
                        if (selectedData != null) {
                            model.setSelectedData(LpsMediaInfo.unwrap(selectedData));
                        }
                        return model;
                    }

                    @Override
                    protected List<VideoMediaInfo> onWrapResult(ArrayList<LocalMedia> results) {
                        return LpsMediaInfo.wrapVideoResult(results);
                    }
                });
    }

    public static MediaSelector<VideoMediaInfo> multiVideo(Activity activity, int maxSize, Integer maxDurationSecond) {
        return multiVideo(activity, maxSize, maxDurationSecond, null);
    }

    public static void preview(Activity activity, List<MediaInfo> mediaInfo, int position) {
        LpsModels.preview(PictureSelector.create(activity))
                .startActivityPreview(position, false, new ArrayList<>(LpsMediaInfo.unwrap(mediaInfo)));
    }

}
