/*
 * Camera permission check, plus a dialog that sends the user to this app's system settings page,
 * where denied permissions can be granted.
 */
package com.drabedex.app.teacher.utilitys;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.drabedex.app.teacher.MyApplication;

/**
 * 权限：相机权限检查，缺少权限时提示去系统设置打开。
 */
public class PermissionsUtil {

    public static boolean cameraIsCanUse() {
        // Checks the permission against the application context, so it needs no activity; it only
        // reports the state and never requests the permission.
        return ContextCompat.checkSelfPermission(MyApplication.getAppContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static void showPreDialog(final Activity activity, String message) {
        // No dialog is shown for a null or finishing activity, since it could not be shown on a
        // window that is going away.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // A package URI with this app's name makes the settings intent open this
                        // app's detail page.
                        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivity(intent);
                    }
                })
                .show();
    }
}
