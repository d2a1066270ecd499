/*
 * Names the app-private external directories as PrivateDirFactory objects, each passing a
 * subdirectory name to the inherited cache or files helper.
 */
package com.drabedex.app.teacher.utils.wrapper.storage;

import com.library.app.wrapper.storage.PrivateDirFactory;
import com.library.app.wrapper.storage.base.BasePrivateExternalDirs;

import java.io.File;

public class PrivateExternalDirs extends BasePrivateExternalDirs {

    public static PrivateDirFactory tempCache() {
        return cache("temp");
    }

    public static PrivateDirFactory activityImage() {
        return cache("act");
    }

    public static PrivateDirFactory uCropOutput() {
        return files("ucrop");
    }

    public static PrivateDirFactory schoolImages() {
        return cache("schoolImages");
    }

    public static PrivateDirFactory myHead() {
        return files("myHead");
    }

    public static PrivateDirFactory sandboxImages() {
        return cache("sandboxImages");
    }

    public static PrivateDirFactory tempPhoto() {
        // Unlike the others, this nests "photo" inside the temp cache directory, which is looked
        // up inside the lambda each time the factory invokes it.
        return new PrivateDirFactory(() -> new File(PrivateExternalDirs.tempCache().get(false), "photo"));
    }

    public static PrivateDirFactory advertisement() {
        return files("advertisement");
    }

    public static PrivateDirFactory umengCache() {
        return files("umeng_cache");
    }
}
