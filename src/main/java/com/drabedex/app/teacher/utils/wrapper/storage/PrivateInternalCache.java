/*
 * Builds file factories in app-private internal storage: caller-named temp photos under the temp
 * cache directory, and one fixed screenshot file in the cache root.
 */
package com.drabedex.app.teacher.utils.wrapper.storage;

import com.library.app.wrapper.storage.PrivateFileFactory;

public class PrivateInternalCache {

    public static PrivateFileFactory tempPhoto(String filename) {
        return new PrivateFileFactory(PrivateInternalDirs.tempCache(), filename);
    }

    // 学生纸质分析报告（A4）截图文件
    public static PrivateFileFactory studentPaperyAnalysisReportA4() {
        return new PrivateFileFactory(PrivateInternalDirs.cache(), "screenshot_student_papery_analysis_report_a4.jpg");
    }
}
