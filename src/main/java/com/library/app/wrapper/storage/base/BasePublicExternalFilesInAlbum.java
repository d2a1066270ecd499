/*
 * Creates PublicFileCompact builders by media type and wraps them in factories that build files
 * for a given argument, optionally creating them. An app-specific folder name is kept in static
 * state and must be set through the protected setter, for example by a subclass, before
 * appSpecifiedBuilder or getAppSpecifiedDirName is used.
 */
package com.library.app.wrapper.storage.base;

import com.library.app.wrapper.storage.MediaType;
import com.library.app.wrapper.storage.PublicFileCompact;
import com.library.app.wrapper.storage.PublicFileFactory;
import com.library.app.wrapper.storage.PublicFilesFactory;
import com.library.app.wrapper.utils.Function2;

import java.util.ArrayList;
import java.util.List;

/**
 * 公共特定目录
 */
public class BasePublicExternalFilesInAlbum {

    /**
     * Shared across all callers of this class and separate from the field of the same name in
     * BasePublicExternalFilesOnSdcard.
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

    public static PublicFileCompact.Builder builder(MediaType mediaType, String fileName) {
        return new PublicFileCompact.Builder(mediaType, fileName);
    }

    public static PublicFileCompact.Builder appSpecifiedBuilder(MediaType mediaType, String fileName) {
        // Throws RuntimeException if the folder name was never set, before any builder is
        // returned.
        return builder(mediaType, fileName).addPath(getAppSpecifiedDirName());
    }

    public static PublicFileFactory<PublicFileCompact> file(PublicFileCompact.Builder builder) {
        // The builder is captured and reused each time the lambda runs, and single-file
        // permissions are attached, unlike the multi-file variant.
        return new PublicFileFactory<>((c, mkdirs) -> builder.createIfNotExists(mkdirs).build(c), PublicFileCompact.PermissionImpl.singleFile());
    }

    public static PublicFilesFactory<PublicFileCompact> files(List<PublicFileCompact.Builder> builders) {
        return files(builders, (index, builder) -> builder);
    }

    /**
     * mapBuilder gets each element with its index; results keep srcList order, and the
     * createIfNotExists flag is applied to every builder before build.
     */
    public static <T> PublicFilesFactory<PublicFileCompact> files(List<T> srcList, Function2<Integer, T, PublicFileCompact.Builder> mapBuilder) {
        return new PublicFilesFactory<>((c, createIfNotExists) -> {
            List<PublicFileCompact> result = new ArrayList<>();
            for (int i = 0; i < srcList.size(); i++) {
                result.add(mapBuilder.apply(i, srcList.get(i)).createIfNotExists(createIfNotExists).build(c));
            }
            return result;
        }, new PublicFileCompact.PermissionImpl());
    }

}
