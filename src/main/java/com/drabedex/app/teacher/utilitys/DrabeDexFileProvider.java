/*
 * Builds content URIs for files through a FileProvider subclass whose authority is the app package
 * name plus a fixed suffix.
 */
package com.drabedex.app.teacher.utilitys;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class DrabeDexFileProvider extends FileProvider {
    /**
     * FileProvider only resolves URIs for the authority it is registered under, so this string has
     * to match that registration.
     */
    public static String getAuthority(Context context){
        return context.getPackageName() + ".xt.fileprovider";
    }

    public static Uri getUriForFile(Context context, File file) {
        return getUriForFile(context,getAuthority(context),file);
    }
}
