/*
 * Opens another app's share screen directly by component name and sends local files to it as
 * EXTRA_STREAM Uris in a standard send intent. Callers choose the target screen by passing
 * PAGE_MOMENTS or PAGE_FRIENDS as currentPage. Both share methods do nothing for a null or empty
 * list. Otherwise they convert the paths with Storage.compatUris, choose ACTION_SEND or
 * ACTION_SEND_MULTIPLE, apply readable().compatIntent and start the activity. Any exception along
 * the way, such as a missing target screen, is printed and reported with a failure toast instead
 * of being thrown.
 */
package com.drabedex.app.teacher.utils.share;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.library.app.wrapper.storage.CompatibleUris;
import com.drabedex.app.teacher.MyApplication;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utils.wrapper.storage.Storage;
import com.dalbenor.app.utils.InstallAppUtil;

import java.util.ArrayList;
import java.util.List;

public class WeChatShareUtils {
    private static final String PACKAGE_NAME = "com.tencent.mm";
    /**
     * Activity class names combined with PACKAGE_NAME into the ComponentName. If the installed app
     * has no such activity, startActivity throws and the failure toast appears.
     */
    public static final String PAGE_MOMENTS = "com.tencent.mm.ui.tools.ShareToTimeLineUI";//朋友圈
    public static final String PAGE_FRIENDS = "com.tencent.mm.ui.tools.ShareImgUI";//朋友

    /**
     * Compared with the installed version code. At or above this value, a multi-image share to
     * PAGE_MOMENTS is cut down to one image.
     */
    private static final int VERSION_CODE_FOR_WEI_XIN_VER7 = 1380;//微信七的版本

    public static boolean checkAppInstalled() {
        if (InstallAppUtil.isAppInstalled(PACKAGE_NAME)) {
            return true;
        }
        ToastUtile.showText(MyApplication.getAppContext(), "未安装微信");
        return false;
    }

    public static void share(Context context, String currentPage, String content, List<String> filenames) {
        try {
            if (filenames != null && !filenames.isEmpty()) {
                CompatibleUris shareImageUris = Storage.compatUris(Storage.toFiles(filenames));
                ArrayList<Uri> uris = shareImageUris.value();

                Intent shareIntent = new Intent();
                ComponentName cop = new ComponentName(PACKAGE_NAME, currentPage);
                shareIntent.setComponent(cop);
                boolean multi = filenames.size() > 1;
                // Example: three files sent to PAGE_MOMENTS with an installed version code of at
                // least 1380 turns multi to false. Only the first Uri is sent and a single-image
                // toast is shown. The same three files sent to PAGE_FRIENDS all go out as
                // ACTION_SEND_MULTIPLE. The page match here ignores case.
                if (multi && PAGE_MOMENTS.equalsIgnoreCase(currentPage) && InstallAppUtil.getVersionCode(context, PACKAGE_NAME) >= VERSION_CODE_FOR_WEI_XIN_VER7) {
                    multi = false;
                    ToastUtile.showText(context, "微信朋友圈仅支持单图分享");
                }
                if (multi) {
                    shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                    shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                } else {
                    shareIntent.setAction(Intent.ACTION_SEND);
                    // Also reached for a single file. Only the first Uri is attached; with one
                    // file that is the whole list.
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
                }
                shareIntent.putExtra("Kdescription", content);//分享文字内容
                shareIntent.setType("image/*");
                // Runs after the action, extras and type are set, so it receives the finished
                // intent just before launch.
                shareImageUris.readable().compatIntent(shareIntent);
                context.startActivity(shareIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtile.showText(context, "分享失败");
        }
    }

    public static void shareVideo(Context context, String currentPage, List<String> filenames) {
        try {
            if (filenames != null && !filenames.isEmpty()) {
                // Video to PAGE_MOMENTS is refused before any Uri work, by an exact,
                // case-sensitive match, with a toast and no failure message.
                if (PAGE_MOMENTS.equals(currentPage)) {
                    ToastUtile.showText(context, "暂不支持分享至朋友圈");
                    return;
                }
                CompatibleUris shareImageUris = Storage.compatUris(Storage.toFiles(filenames));
                ArrayList<Uri> uris = shareImageUris.value();
                Intent shareIntent = new Intent();
                ComponentName cop = new ComponentName(PACKAGE_NAME, currentPage);
                shareIntent.setComponent(cop);

                boolean multi = filenames.size() > 1;
                if (multi) {
                    shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                    shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                } else {
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
                }
                shareIntent.setType("video/*");
                shareImageUris.readable().compatIntent(shareIntent);
                context.startActivity(shareIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtile.showText(context, "分享失败");
        }
    }


}
