/*
 * Starts Bugly crash reporting and limits report uploads to the app's main process. init reads the
 * current process name from the proc filesystem, compares it with the package name, and passes the
 * result to the crash report strategy.
 */
package com.library.app.utils.thirdparty.bug;

import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * 腾讯 Bugly 异常检测帮助类
 */
public class BuglyReportHelper {
    public static void init(Context applicationContext, String appId) {
        // Any Context may be passed and only its application context is used, but a null argument
        // throws here.
        Context context = applicationContext.getApplicationContext();
        String packageName = context.getPackageName();
        String processName = getProcessName(Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Uploads are on when the process name matches the package name or could not be read, and
        // off in any other process.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        CrashReport.initCrashReport(context, appId, false, strategy);
    }

    /**
     * 获取进程号对应的进程名
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // Only the file's first line is taken as the name; any error is printed and yields
            // null, and the reader is closed in every case.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    public static String getDependencyHint() {
        return "implementation 'com.tencent.bugly:crashreport:3.2.3'\n" +
                "implementation 'com.tencent.bugly:nativecrashreport:3.7.3'";
    }
}
