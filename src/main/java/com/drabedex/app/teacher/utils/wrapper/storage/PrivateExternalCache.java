/*
 * Builds PrivateFileFactory objects for named files inside the app-private external directories
 * supplied by PrivateExternalDirs. Fixed names such as coverImage.jpg resolve to the same file on
 * every call. Other names vary by an index, the current time in milliseconds or a random UUID. The
 * String overloads choose a .png or .jpg extension from a source path before building the name.
 */
package com.drabedex.app.teacher.utils.wrapper.storage;

import com.library.app.wrapper.storage.PrivateFileFactory;

import java.util.Locale;
import java.util.UUID;

public class PrivateExternalCache {

    // 获取活动封面图原图
    public static PrivateFileFactory activityCoverImageSrc() {
        return new PrivateFileFactory(PrivateExternalDirs.activityImage(), "coverImage.jpg");
    }

    // 获取压缩后的活动封面图
    public static PrivateFileFactory activityCoverImageCompressed() {
        return new PrivateFileFactory(PrivateExternalDirs.activityImage(), "activity_publish_cover.jpeg");
    }

    // 获取活动内容图原图
    public static PrivateFileFactory activityContentImageSrc(int index) {
        // The {index} placeholder is replaced textually, so index 3 gives "actImg3.jpg".
        return new PrivateFileFactory(PrivateExternalDirs.activityImage(), "actImg{index}.jpg".replace("{index}", String.valueOf(index)));
    }

    // 获取裁剪用的临时头像文件（cache）
    public static PrivateFileFactory curatorHeadPhoto() {
        return new PrivateFileFactory(PrivateExternalDirs.tempCache(), "curator_head_photo.jpg");
    }

    // 获取裁剪后的临时头像文件（cache）
    public static PrivateFileFactory curatorHeadPhotoCropped() {
        return new PrivateFileFactory(PrivateExternalDirs.tempCache(), "curator_head_photo_cropped.jpg");
    }

    // 发布晒晒时用的临时文件（cache）
    public static PrivateFileFactory baskPublish(int index) {
        return new PrivateFileFactory(PrivateExternalDirs.tempCache(), "bask_publish_" + index + ".jpeg");
    }

    // 获取学校图片临时文件
    public static PrivateFileFactory schoolImages(boolean isPng) {
        // The name is only the millisecond time plus the extension, so it changes between calls
        // made in different milliseconds.
        String filename = System.currentTimeMillis() + (isPng ? ".png" : ".jpg");
        return new PrivateFileFactory(PrivateExternalDirs.schoolImages(), filename);
    }

    // 获取学校图片临时文件
    public static PrivateFileFactory schoolImages(String imgPath) {
        // The test is on the lower-cased ending "png" without a dot, so "A.PNG" counts as PNG, and
        // a null path falls back to .jpg.
        boolean isPng = imgPath != null && imgPath.toLowerCase(Locale.ROOT).endsWith("png");
        return schoolImages(isPng);
    }

    /**
     * Same naming as schoolImages(boolean), but in the sandbox image directory.
     */
    public static PrivateFileFactory sandboxImages(boolean isPng) {
        String filename = System.currentTimeMillis() + (isPng ? ".png" : ".jpg");
        return new PrivateFileFactory(PrivateExternalDirs.sandboxImages(), filename);
    }

    // 获取沙盒图片临时文件
    public static PrivateFileFactory sandboxImages(String imgPath) {
        boolean isPng = imgPath != null && imgPath.toLowerCase(Locale.ROOT).endsWith("png");
        // Repeats the PNG test and naming of the boolean overload inline, so both overloads must
        // change together if the naming changes.
        String filename = System.currentTimeMillis() + (isPng ? ".png" : ".jpg");
        return new PrivateFileFactory(PrivateExternalDirs.sandboxImages(), filename);
    }

    // 获取 affirmLogo 临时文件
    public static PrivateFileFactory affirmLogo(int index) {
        return new PrivateFileFactory(PrivateExternalDirs.tempCache(), "affirmLogo" + index + ".jpg");
    }

    // 获取分享图片
    public static PrivateFileFactory share(int index) {
        // Time and index together give several share images made in one pass, such as index 0 and
        // 1, distinct names.
        return new PrivateFileFactory(PrivateExternalDirs.tempCache(), System.currentTimeMillis() + "_" + index + ".jpg");
    }

    // 获取学生封面图片
    public static PrivateFileFactory studentCover() {
        return new PrivateFileFactory(PrivateExternalDirs.tempCache(), "student_cover.jpg");
    }

    // 获取学生图片
    public static PrivateFileFactory studentImage(String filename) {
        return new PrivateFileFactory(PrivateExternalDirs.tempCache(), filename);
    }

    // 获取一个随机的临时拍照文件
    public static PrivateFileFactory tempPhoto() {
        // A random UUID makes each call's photo name distinct; the file goes in the temp photo
        // subdirectory, not the temp cache root.
        return tempPhoto(UUID.randomUUID().toString() + ".jpg");
    }

    // 获取一个临时拍照文件
    public static PrivateFileFactory tempPhoto(String filename) {
        return new PrivateFileFactory(PrivateExternalDirs.tempPhoto(), filename);
    }

    // 获取一个晒晒图片或视频文件
    public static PrivateFileFactory shareDailyNewMedia(int index, String imgOrVideoPath, boolean isSaveVideo) {
        // Any query string after "?" is dropped before the extension is taken, and the extension
        // keeps its dot. For example, "a/b.png?x=1" with index 0 and isSaveVideo false gives
        // "share0.png". With no dot in the last path segment, ".mp4" is used for video and ".jpg"
        // otherwise.
        String path = imgOrVideoPath.split("\\?")[0];
        int i = path.lastIndexOf(".");
        String ext;
        // Comparing with the last slash ignores dots in directory names: "dir.v2/clip" has its dot
        // before the slash and takes the default, and a path with neither dot nor slash compares
        // -1 with -1 and also takes the default.
        if (i > path.lastIndexOf("/")) {
            ext = path.substring(i);
        } else {
            ext = isSaveVideo ? ".mp4" : ".jpg";
        }
        // Video and image names use different prefixes, so index 1 can hold "share_video1.mp4" and
        // "share1.jpg" at once.
        String filename = (isSaveVideo ? "share_video" : "share") + index + ext;
        return new PrivateFileFactory(PrivateExternalDirs.tempCache(), filename);
    }
}
