/*
 * Adds a temp subdirectory to the internal private directories through the inherited cache helper.
 */
package com.drabedex.app.teacher.utils.wrapper.storage;

import com.library.app.wrapper.storage.PrivateDirFactory;
import com.library.app.wrapper.storage.base.BasePrivateInternalDirs;

public class PrivateInternalDirs extends BasePrivateInternalDirs {

    public static PrivateDirFactory tempCache() {
        return cache("temp");
    }
}
