/*
 * Factory of IntentTask builders for permissions that are requested by opening a system screen.
 * Each builder gets a fixed id, a display name and a starter. Given a fragment and a request code,
 * the starter launches the screen with that code, so the answer comes back as an activity result.
 * The builders are returned unbuilt, so callers may change them before calling build().
 */
package com.library.app.wrapper.permission;

import android.app.RecoverableSecurityException;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.library.app.wrapper.intent.IntentTask;

import java.util.List;

/**
 * The id strings only label tasks; they are not Android manifest permission names.
 */
public class IntentPermissionTasks {

    /** 写入媒体文件 */
    public static final String PERMISSION_WRITE_MEDIA = "wrapper.permission.WRITE_MEDIA";
    /** 删除媒体文件 */
    public static final String PERMISSION_DELETE_MEDIA = "wrapper.permission.DELETE_MEDIA";
    /** 批量写入媒体文件 */
    public static final String PERMISSION_BATCH_WRITE_MEDIA = "wrapper.permission.BATCH_WRITE_MEDIA";
    /** 批量删除媒体文件 */
    public static final String PERMISSION_BATCH_DELETE_MEDIA = "wrapper.permission.BATCH_DELETE_MEDIA";
    /** 安装应用 */
    public static final String PERMISSION_INSTALL_APK = "wrapper.permission.INSTALL_APK";

    /**
     * 写入媒体文件
     */
    public static IntentTask.Builder writeMedia(RecoverableSecurityException e) {
        return new IntentTask.Builder()
                .id(PERMISSION_WRITE_MEDIA)
                .name("写入文件")
                .starter((fragment, requestCode) -> {
                    // Launches the consent dialog carried by the exception's user action. The null
                    // fill-in intent, zero flag masks and null options send the IntentSender
                    // unchanged.
                    fragment.startIntentSenderForResult(
                            e.getUserAction().getActionIntent().getIntentSender(),
                            requestCode,
                            null,
                            0,
                            0,
                            0,
                            null);
                });
    }

    /**
     * 删除媒体文件
     */
    public static IntentTask.Builder deleteMedia(RecoverableSecurityException e) {
        // Same starter as writeMedia; only the id and the name differ, so the two can be told
        // apart in results.
        return new IntentTask.Builder()
                .id(PERMISSION_DELETE_MEDIA)
                .name("删除文件")
                .starter((fragment, requestCode) -> {
                    fragment.startIntentSenderForResult(
                            e.getUserAction().getActionIntent().getIntentSender(),
                            requestCode,
                            null,
                            0,
                            0,
                            0,
                            null);
                });
    }

    /**
     * 批量写入媒体文件
     */
    public static IntentTask.Builder batchWriteMedia(List<Uri> uriToModifyList) {
        return new IntentTask.Builder()
                .id(PERMISSION_BATCH_WRITE_MEDIA)
                .name("写入文件")
                .starter((fragment, requestCode) -> {
                    // MediaStore.createWriteRequest, available from API level 30, asks the user in
                    // one dialog for write access to every URI in the list. The list is read when
                    // the starter runs, not when the builder is made.
                    fragment.startIntentSenderForResult(
                            MediaStore.createWriteRequest(fragment.getContext().getContentResolver(), uriToModifyList).getIntentSender(),
                            requestCode,
                            null,
                            0,
                            0,
                            0,
                            null);
                });
    }

    /**
     * 批量删除媒体文件
     */
    public static IntentTask.Builder batchDeleteMedia(List<Uri> uriToDeleteList) {
        return new IntentTask.Builder()
                .id(PERMISSION_BATCH_DELETE_MEDIA)
                .name("删除文件")
                .starter((fragment, requestCode) -> {
                    // Works like batchWriteMedia, but the dialog asks to delete the listed items.
                    fragment.startIntentSenderForResult(
                            MediaStore.createDeleteRequest(fragment.getContext().getContentResolver(), uriToDeleteList).getIntentSender(),
                            requestCode,
                            null,
                            0,
                            0,
                            0,
                            null);
                });
    }

    /**
     * 安装应用
     */
    public static IntentTask.Builder installApk() {
        return new IntentTask.Builder()
                .id(PERMISSION_INSTALL_APK)
                .name("安装应用")
                .starter((fragment, requestCode) -> {
                    // The "package:" URI points the unknown-sources settings page at this app's
                    // own entry, so the user changes the install permission for this app alone.
                    Uri packageUri = Uri.parse("package:" + fragment.getContext().getPackageName());

                    fragment.startActivityForResult(new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri), requestCode);
                });
    }

}
