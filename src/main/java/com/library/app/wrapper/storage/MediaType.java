/*
 * Maps each supported kind of shared media to its MediaStore collection uri, its standard public
 * folder name and a guessed mime type. It also builds folder and absolute paths under that folder.
 * fixRelativePath and getFileAbsolutePath both rely on getDirNameByType, and getContentUri and
 * getDirNameByType throw for any constant their switch does not handle.
 */
package com.library.app.wrapper.storage;

import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import com.library.app.wrapper.utils.Paths;
import com.library.app.wrapper.utils.StringUtils;

public enum MediaType {
    /**
     * 图片类型，目录见{@link #getDirNameByType}
     */
    PICTURE,
    /**
     * 相机照片类型，目录见{@link #getDirNameByType}
     */
    DCIM,
    /**
     * 视频类型，目录见{@link #getDirNameByType}
     */
    VIDEO,
    /**
     * 音频类型，目录见{@link #getDirNameByType}
     */
    AUDIO;


    public String guessMimeType(String fullFileName) {
        String fileType;
        if (!StringUtils.isEmpty(fullFileName)) {
            // The extension is the text after the last dot: "clip.final.mp4" gives "mp4", while
            // "README" has no dot and falls back to the wildcard "*".
            String[] split = fullFileName.split("\\.");
            fileType = split.length >= 2 ? split[split.length - 1] : "*";
        } else {
            fileType = "*";
        }
        // Two extensions are mapped to their registered subtypes, so "photo.JPG" gives
        // "image/jpeg" and "song.mp3" gives "audio/mpeg". Others are used as written, e.g.
        // "clip.mp4" gives "video/mp4".
        switch (this) {
            case VIDEO:
                return "video/" + fileType;
            case PICTURE:
            case DCIM:
                return "image/" + ("jpg".equalsIgnoreCase(fileType) ? "jpeg" : fileType);
            case AUDIO:
                return "audio/" + ("mp3".equalsIgnoreCase(fileType) ? "mpeg" : fileType);
        }
        return null;
    }

    /**
     * 获取文件类型TYPE
     *
     * @return 可用于查询【_id】
     */
    public Uri getContentUri() {
        switch (this) {
            case VIDEO:
                return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            case PICTURE:
            case DCIM:
                return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            case AUDIO:
                return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        throw new RuntimeException("未知的文件类型" + this);
    }

    /**
     * 获取TYPE所对应的存放可以相册显示的文件的目录名称，不是绝对路径
     */
    public String getDirNameByType() {
        switch (this) {
            case VIDEO:
                return Environment.DIRECTORY_MOVIES;
            case PICTURE:
                return Environment.DIRECTORY_PICTURES;
            case DCIM:
                return Environment.DIRECTORY_DCIM;
            case AUDIO:
                return Environment.DIRECTORY_MUSIC;
        }
        throw new RuntimeException("未知的文件类型" + this);
    }

    /**
     * 不以{@link #getDirNameByType}开头的路径会被拼接到该目录之下
     * eg: getDirNameByType() = Pictures, relativePathUnderRootDir = album ==> Pictures/album
     *
     * @param relativePathUnderRootDir 相对于媒体类型的目录
     */
    public String fixRelativePath(String relativePathUnderRootDir) {
        final String prefix = getDirNameByType();
        if (StringUtils.isEmpty(relativePathUnderRootDir)) {
            return prefix;
        }
        // A path that already starts with the folder name is kept, so "Pictures/album" stays as it
        // is instead of becoming "Pictures/Pictures/album".
        if (relativePathUnderRootDir.startsWith(prefix)) {
            return relativePathUnderRootDir;
        } else {
            return Paths.create(prefix, relativePathUnderRootDir).result();
        }
    }

    public String getFileAbsolutePath(String relativePathUnderRootDir, @NonNull String fileName) {
        // Joins the external storage root, the fixed folder and the file name in that order, so
        // PICTURE with "album" and "a.jpg" ends in Pictures/album/a.jpg.
        String externalStoragePath = Environment.getExternalStorageDirectory()
                .getAbsolutePath();
        return Paths.create(externalStoragePath)
                .join(fixRelativePath(relativePathUnderRootDir))
                .join(fileName)
                .result();
    }
}
