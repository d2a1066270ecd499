/*
 * Builds PrivateDirFactory instances for the app's internal cache and files directories, with
 * optional sub-paths joined beneath them. The directory is resolved lazily inside a lambda, so
 * AppContext.init must run before the factory uses it.
 */
package com.library.app.wrapper.storage.base;

import com.library.app.wrapper.storage.PrivateDirFactory;
import com.library.app.wrapper.utils.AppContext;
import com.library.app.wrapper.utils.Paths;

import java.io.File;

public class BasePrivateInternalDirs {

    /**
     * Context.getCacheDir()
     */
    public static PrivateDirFactory cache(String... path) {
        return new PrivateDirFactory(() -> {
            // No path parts means the base directory; otherwise ("a", "b") resolves to base/a/b.
            if (path == null || path.length == 0) {
                return AppContext.ctx().getCacheDir();    //app_cache_dir
            }
            return new File(AppContext.ctx().getCacheDir(), Paths.create(path).result());
        });
    }

    /**
     * Context.getFilesDir()
     */
    public static PrivateDirFactory files(String... path) {
        return new PrivateDirFactory(() -> {
            if (path == null || path.length == 0) {
                return AppContext.ctx().getFilesDir();    //app_files_dir
            }
            return new File(AppContext.ctx().getFilesDir(), Paths.create(path).result());
        });
    }

}
