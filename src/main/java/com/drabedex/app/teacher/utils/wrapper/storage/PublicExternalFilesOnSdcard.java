/*
 * Builds factories for two fixed test files on shared external storage, under the app directory
 * name that the static block sets when this class is initialised.
 */
package com.drabedex.app.teacher.utils.wrapper.storage;

import com.library.app.wrapper.storage.PublicFileFactory;
import com.library.app.wrapper.storage.PublicFileV1;
import com.library.app.wrapper.storage.base.BasePublicExternalFilesOnSdcard;

public class PublicExternalFilesOnSdcard extends BasePublicExternalFilesOnSdcard {
    static {
        setAppSpecifiedDirName("huipai");
    }

    public static PublicFileFactory<PublicFileV1> testTxt() {
        return file(appSpecifiedBuilder("test_file.txt"));
    }

    public static PublicFileFactory<PublicFileV1> testJpg() {
        return file(appSpecifiedBuilder("test_file.jpg"));
    }
}
