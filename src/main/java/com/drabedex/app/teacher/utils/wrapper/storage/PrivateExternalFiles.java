/*
 * Builds PrivateFileFactory objects for app-private external files, placed either in the files
 * root inherited by PrivateExternalDirs or in its ucrop, myHead, advertisement and umeng_cache
 * subdirectories.
 */
package com.drabedex.app.teacher.utils.wrapper.storage;

import com.library.app.wrapper.storage.PrivateFileFactory;

import java.util.UUID;

public class PrivateExternalFiles {

    /**
     * 获取一个图片裁剪输出文件
     *
     * @param filename 文件名
     */
    public static PrivateFileFactory uCropOutput(String filename) {
        return new PrivateFileFactory(PrivateExternalDirs.uCropOutput(), filename);
    }

    /**
     * 获取一个临时用于裁剪的头像原始文件
     */
    public static PrivateFileFactory tempAvatar() {
        // head.jpg and headCropped.jpg both sit in the files root, so every avatar crop reuses the
        // same two files.
        return new PrivateFileFactory(PrivateExternalDirs.files(), "head.jpg");
    }

    /**
     * 获取一个临时用于裁剪的头像裁剪结果文件
     */
    public static PrivateFileFactory tempAvatarCropped() {
        return new PrivateFileFactory(PrivateExternalDirs.files(), "headCropped.jpg");
    }

    /**
     * 获取一个本地用户的头像保存文件（files）
     *
     * @param userId 用户 ID
     */
    public static PrivateFileFactory userAvatar(long userId) {
        // The user ID is prefixed with no separator, so user 42 maps to "42head.jpg".
        return new PrivateFileFactory(PrivateExternalDirs.myHead(), userId + "head.jpg");
    }

    public static PrivateFileFactory schoolLogo() {
        return new PrivateFileFactory(PrivateExternalDirs.files(), "schoolLogo.jpg");
    }

    public static PrivateFileFactory advertisement() {
        // A random UUID gives each advertisement image its own file.
        String filename = "advertisement_" + UUID.randomUUID() + ".jpg";
        return new PrivateFileFactory(PrivateExternalDirs.advertisement(), filename);
    }

    public static PrivateFileFactory umengShare(String filename) {
        return new PrivateFileFactory(PrivateExternalDirs.umengCache(), filename);
    }

    public static PrivateFileFactory umengShareTempImage(boolean isPng) {
        // Only the extension depends on isPng, so every call with the same flag names the same
        // share_temp file.
        return umengShare(isPng ? "share_temp.png" : "share_temp.jpg");
    }
}
