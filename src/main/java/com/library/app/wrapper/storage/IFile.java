/*
 * Common contract for a file that may live in app storage or in shared storage. It lets callers
 * read metadata, open streams or descriptors for reading or writing, and create or delete the file
 * without knowing where it lives. Every method may throw a checked exception.
 */
package com.library.app.wrapper.storage;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * 代表一个文件，可以是app内部或者公共空间的文件。
 */
public interface IFile {

    String getName() throws Exception;

    Uri getUri() throws Exception;

    boolean exists() throws Exception;

    // 返回文件大小
    long length() throws Exception;

    // 返回最后修改时间
    long lastModified() throws Exception;

    /**
     * 打开文件，如果文件不存在将抛出异常
     */
    InputStream openInputStream() throws Exception;

    ParcelFileDescriptor openInputParcelFileDescriptor() throws Exception;

    /**
     * @return 是否成功创建
     */
    boolean createNewFile() throws Exception;

    OutputStream openOutputStream(boolean append) throws Exception;

    ParcelFileDescriptor openOutputParcelFileDescriptor(boolean append) throws Exception;

    boolean delete() throws Exception;
}
