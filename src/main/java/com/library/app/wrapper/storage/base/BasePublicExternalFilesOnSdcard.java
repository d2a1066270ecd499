/*
 * Creates PublicFileV1 builders rooted at the external storage directory and wraps them in
 * factories that build files for a given argument, optionally making directories. As in the album
 * variant, an app-specific folder name lives in static state and must be set through the protected
 * setter before appSpecifiedBuilder is used.
 */
package com.library.app.wrapper.storage.base;

import android.os.Environment;

import com.library.app.wrapper.storage.PublicFileFactory;
import com.library.app.wrapper.storage.PublicFileV1;
import com.library.app.wrapper.storage.PublicFilesFactory;
import com.library.app.wrapper.utils.Function2;
import com.library.app.wrapper.utils.Paths;

import java.util.ArrayList;
import java.util.List;

public class BasePublicExternalFilesOnSdcard {

    /**
     * Static and independent of the album class's field, so each class needs its own setter call.
     */
    private static String APP_SPECIFIED_DIR_NAME;

    protected static void setAppSpecifiedDirName(String dirName) {
        APP_SPECIFIED_DIR_NAME = dirName;
    }

    public static String getAppSpecifiedDirName() {
        if (APP_SPECIFIED_DIR_NAME == null) {
            throw new RuntimeException("未设置APP文件夹");
        }
        return APP_SPECIFIED_DIR_NAME;
    }

    public static PublicFileV1.Builder builder(String fileName) {
        // The root path is read when the builder is created, so later addPath calls append folders
        // beneath it.
        return new PublicFileV1.Builder(fileName, Paths.create(Environment.getExternalStorageDirectory().getAbsolutePath()));
    }

    public static PublicFileV1.Builder appSpecifiedBuilder(String fileName) {
        // Throws RuntimeException when no folder name has been set.
        return builder(fileName).addPath(getAppSpecifiedDirName());
    }

    public static PublicFileFactory<PublicFileV1> file(PublicFileV1.Builder builder) {
        // The mkdirs flag passed into the lambda is applied to the captured builder on every
        // invocation.
        return new PublicFileFactory<>((c, mkdirs) -> builder.mkdirs(mkdirs).build(c), PublicFileV1.PermissionImpl.singleFile());
    }

    public static PublicFilesFactory<PublicFileV1> files(List<PublicFileV1.Builder> builders) {
        return files(builders, (index, builder) -> builder);
    }

    public static <T> PublicFilesFactory<PublicFileV1> files(List<T> srcList, Function2<Integer, T, PublicFileV1.Builder> mapBuilder) {
        // Results are built in list order, with the same mkdirs flag applied to each mapped
        // builder.
        return new PublicFilesFactory<>((c, mkdirs) -> {
            List<PublicFileV1> result = new ArrayList<>();
            for (int i = 0; i < srcList.size(); i++) {
                result.add(mapBuilder.apply(i, srcList.get(i)).mkdirs(mkdirs).build(c));
            }
            return result;
        }, new PublicFileV1.PermissionImpl());
    }

}
