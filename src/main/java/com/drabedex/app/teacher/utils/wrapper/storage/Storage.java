/*
 * Gathers the storage helpers under one nested namespace and turns files or paths into
 * CompatibleUri objects. The empty nested classes only inherit static methods, so
 * Storage.Private.External.Cache.tempPhoto() runs PrivateExternalCache.tempPhoto(). The compat
 * methods pass the application context from AppContext and a transformer that builds Uris through
 * DrabeDexFileProvider.
 */
package com.drabedex.app.teacher.utils.wrapper.storage;

import android.content.Context;
import android.net.Uri;

import com.library.app.wrapper.storage.CompatibleUri;
import com.library.app.wrapper.storage.CompatibleUris;
import com.library.app.wrapper.utils.AppContext;
import com.library.app.wrapper.utils.Function2;
import com.drabedex.app.teacher.utilitys.DrabeDexFileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Storage {

    public static final class Private {

        public static final class Internal {
            public static final class Dirs extends PrivateInternalDirs { }
            public static final class Files extends PrivateInternalFiles { }
            public static final class Cache extends PrivateInternalCache { }
        }

        public static final class External {
            public static final class Dirs extends PrivateExternalDirs { }
            public static final class Files extends PrivateExternalFiles { }
            public static final class Cache extends PrivateExternalCache { }
        }
    }

    public static final class Public {
        public static final class External {
            public static final class Files {
                public static final class Album extends PublicExternalFilesInAlbum { }
                public static final class Sdcard extends PublicExternalFilesOnSdcard { }
            }
        }
    }

    /**
     * All three compat methods share this one transformer, so each of them builds Uris through the
     * same provider method.
     */
    private static final Function2<Context, File, Uri> transformer = DrabeDexFileProvider::getUriForFile;

    public static CompatibleUri compatUri(File file) {
        return CompatibleUri.create(AppContext.ctx(), file, transformer);
    }

    public static CompatibleUris compatUris(List<File> fileList) {
        return CompatibleUris.create(AppContext.ctx(), fileList, transformer);
    }

    public static CompatibleUri compatUri(String path) {
        return CompatibleUri.create(AppContext.ctx(), path, transformer);
    }

    public static ArrayList<File> toFiles(List<String> pathList) {
        ArrayList<File> fileList = new ArrayList<>();
        // Order is kept, so path i becomes file i; an empty list gives an empty list, and a null
        // entry makes the File constructor throw.
        for (String path : pathList) {
            fileList.add(new File(path));
        }
        return fileList;
    }
}
