/*
 * Adapts picker LocalMedia entries to the library's media-info interfaces. The wrap methods map
 * result lists to a plain, image, video or audio wrapper, and wrapAllResult picks the wrapper by
 * MIME type. unwrap reverses the mapping for passing earlier selections back into the picker. Each
 * wrapper only reads through to the LocalMedia it holds.
 */
package com.drabedex.app.teacher.utils.wrapper.media;

import com.library.app.wrapper.media.AudioMediaInfo;
import com.library.app.wrapper.media.ImageMediaInfo;
import com.library.app.wrapper.media.MediaInfo;
import com.library.app.wrapper.media.VideoMediaInfo;
import com.library.app.wrapper.utils.ElementUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

class LpsMediaInfo implements MediaInfo {

    private final LocalMedia media;

    /**
     * Private, but the nested Image, Video and Audio subclasses can still call it.
     */
    private LpsMediaInfo(LocalMedia media) {
        this.media = media;
    }

    public LocalMedia getMedia() {
        return media;
    }

    @Override
    public String getName() {
        return getMedia().getFileName();
    }

    @Override
    public String getUri() {
        return getMedia().getPath();
    }

    @Override
    public String getMimeType() {
        return getMedia().getMimeType();
    }

    @Override
    public long getSize() {
        return getMedia().getSize();
    }

    @Override
    public long getCreatedTime() {
        // The picker value is multiplied by 1000, so 1500 becomes 1,500,000.
        return getMedia().getDateAddedTime() * 1000L;
    }

    @Override
    public long getUpdateTime() {
        // No separate modification time is read; it mirrors the creation time.
        return getCreatedTime();
    }

    public static List<MediaInfo> wrapResult(List<LocalMedia> results) {
        return ElementUtils.transform(results, (index, src) -> new LpsMediaInfo(src));
    }

    public static List<ImageMediaInfo> wrapImageResult(List<LocalMedia> results) {
        return ElementUtils.transform(results, (index, src) -> new Image(src));
    }

    public static List<AudioMediaInfo> wrapAudioResult(List<LocalMedia> results) {
        return ElementUtils.transform(results, (index, src) -> new Audio(src));
    }

    public static List<VideoMediaInfo> wrapVideoResult(List<LocalMedia> results) {
        return ElementUtils.transform(results, (index, src) -> new Video(src));
    }

    public static List<MediaInfo> wrapAllResult(List<LocalMedia> results) {
        return ElementUtils.transform(results, (index, src) -> {
            // Checks run in order image, video, audio, so the first matching MIME test decides the
            // wrapper; an unmatched type gets the plain wrapper without size or duration.
            if (PictureMimeType.isHasImage(src.getMimeType())) return new Image(src);
            if (PictureMimeType.isHasVideo(src.getMimeType())) return new Video(src);
            if (PictureMimeType.isHasAudio(src.getMimeType())) return new Audio(src);
            return new LpsMediaInfo(src);
        });
    }

    public static List<LocalMedia> unwrap(List<? extends MediaInfo> infos) {
        return ElementUtils.transform(infos, (index, src) -> {
            // Only wrappers made here can give back their LocalMedia; any other MediaInfo maps to
            // null.
            if (src instanceof LpsMediaInfo) {
                return ((LpsMediaInfo) src).getMedia();
            }
            return null;
        });
    }

    private static class Image extends LpsMediaInfo implements ImageMediaInfo {
        public Image(LocalMedia media) {
            super(media);
        }

        @Override
        public int getWidth() {
            return getMedia().getWidth();
        }

        @Override
        public int getHeight() {
            return getMedia().getHeight();
        }
    }

    private static class Video extends LpsMediaInfo implements VideoMediaInfo {
        public Video(LocalMedia media) {
            super(media);
        }

        @Override
        public int getWidth() {
            return getMedia().getWidth();
        }

        @Override
        public int getHeight() {
            return getMedia().getHeight();
        }

        @Override
        public long getDuration() {
            return getMedia().getDuration();
        }
    }

    private static class Audio extends LpsMediaInfo implements AudioMediaInfo {
        public Audio(LocalMedia media) {
            super(media);
        }

        @Override
        public long getDuration() {
            return getMedia().getDuration();
        }
    }

}
