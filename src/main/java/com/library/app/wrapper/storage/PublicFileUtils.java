/*
 * Copies public files, given by content Uri, into private files and returns the destinations'
 * absolute paths in input order. For each item the two functions supply the source Uri and the
 * destination File. Both streams are closed after every copy, and the first failure propagates, so
 * no partial list is returned. A null list yields an empty list.
 */
package com.library.app.wrapper.storage;

import android.net.Uri;

import com.library.app.wrapper.io.BytesReader;
import com.library.app.wrapper.utils.AppContext;
import com.library.app.wrapper.utils.Function;
import com.library.app.wrapper.utils.IOUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PublicFileUtils {
    public static <T> ArrayList<String> copyPublicFilesToPrivateFiles(List<T> publicFiles, Function<T, Uri> getPublicFileUri, Function<T, File> getPrivateFileDst) throws Exception {
        ArrayList<String> list = new ArrayList<>();
        if (publicFiles != null) {
            InputStream is = null;
            FileOutputStream fos = null;
            for (T t : publicFiles) {
                File dst = null;
                try {
                    dst = getPrivateFileDst.apply(t);
                    is = AppContext.ctx().getContentResolver().openInputStream(getPublicFileUri.apply(t));
                    fos = new FileOutputStream(dst);
                    BytesReader.copy(is, fos);
                } finally {
                    IOUtils.closeQuietly(is);
                    IOUtils.closeQuietly(fos);
                }
                list.add(dst.getAbsolutePath());
            }
        }
        return list;
    }

}
