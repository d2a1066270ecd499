/*
 * Builds PrivateDirFactory instances for the app's external cache and external files directories,
 * optionally with sub-paths under them. Each factory gets a lambda, so the AppContext lookup and
 * File creation are deferred until that lambda runs, and AppContext.init must have been called by
 * then.
 */
package com.library.app.wrapper.storage.base;

import com.library.app.wrapper.storage.PrivateDirFactory;
import com.library.app.wrapper.utils.AppContext;
import com.library.app.wrapper.utils.Paths;

import java.io.File;

/**
 * 应用专属外部目录
 */
public class BasePrivateExternalDirs {

    /**
     * external_cache_dir/...
     * Context.getExternalCacheDir()
     * 为空时使用Context.getExternalCacheDir()
     */
    public static PrivateDirFactory cache(String... path) {
        return new PrivateDirFactory(() -> {
            // A null or empty vararg yields the base directory itself; otherwise the parts are
            // joined, so ("logs", "today") gives base/logs/today.
            if (path == null || path.length == 0) {
                return AppContext.ctx().getExternalCacheDir();    //external_cache_dir
            }
            return new File(AppContext.ctx().getExternalCacheDir(), Paths.create(path).result());
        });
    }

    /**
     * external_files_dir/...
     * Context.getExternalFilesDir(null)
     * 为空时使用Context.getExternalFilesDir(null)
     */
    public static PrivateDirFactory files(String... path) {
        return new PrivateDirFactory(() -> {
            if (path == null || path.length == 0) {
                return AppContext.ctx().getExternalFilesDir(null);    //external_files_dir
            }
            return new File(AppContext.ctx().getExternalFilesDir(null), Paths.create(path).result());
        });
    }

}
