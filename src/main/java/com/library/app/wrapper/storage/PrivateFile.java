package com.library.app.wrapper.storage;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.library.app.wrapper.utils.FileUtils;
import com.library.app.wrapper.utils.MessageException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class PrivateFile implements IFile {
    private final File file;

    public PrivateFile(File file) {
        this.file = file;
    }

    @Override
    public String getName() throws Exception {
        return file.getName();
    }

    @Override
    public Uri getUri() throws Exception {
        return Uri.fromFile(file);
    }

    @Override
    public boolean exists() throws Exception {
        return file.exists();
    }

    @Override
    public long length() throws Exception {
        return file.length();
    }

    @Override
    public long lastModified() throws Exception {
        return file.lastModified();
    }

    @Override
    public InputStream openInputStream() throws Exception {
        // The existence check gives a clear error before opening; the catch below covers the file
        // vanishing in between.
        if (!exists()) {
            throw new MessageException("文件不存在");
        }

        try {
            return new FileInputStream(file);
        } catch (FileNotFoundException e) {
            // 可能在判断exist之后，文件被删除了
            throw new MessageException("文件不存在");
        }
    }

    @Override
    public ParcelFileDescriptor openInputParcelFileDescriptor() throws Exception {
        if (!exists()) {
            throw new MessageException("文件不存在");
        }

        try {
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        } catch (FileNotFoundException e) {
            // 可能在判断exist之后，文件被删除了
            throw new MessageException("文件不存在");
        }
    }

    @Override
    public boolean createNewFile() throws Exception {
        // 文件的父目录不一定存在
        mkdirs();
        // Returns false when the file already exists.
        return file.createNewFile();
    }

    @Override
    public OutputStream openOutputStream(boolean append) throws Exception {
        mkdirs();

        try {
            // FileOutputStream creates the file if it is absent; with append false any existing
            // content is truncated.
            return new FileOutputStream(file, append);
        } catch (FileNotFoundException e) {
            throw new MessageException("文件不存在");
        }
    }


    @Override
    public ParcelFileDescriptor openOutputParcelFileDescriptor(boolean append) throws Exception {
        mkdirs();

        try {
            return ParcelFileDescriptor.open(file, FileUtils.getFileMode(append));
        } catch (FileNotFoundException e) {
            throw new MessageException("文件不存在");
        }
    }

    private void mkdirs() throws Exception {
        File dir = file.isDirectory() ?
                file // 文件已创建并为目录
                : file.getParentFile(); // 否则取父目录

        // getParentFile is null for a bare name with no folder, and then nothing is created; a
        // failed mkdirs raises MessageException.
        if (dir != null && !dir.exists()) {
            if (!dir.mkdirs()) {
                throw new MessageException("文件夹创建失败");
            }
        }
    }

    @Override
    public boolean delete() throws Exception {
        // Reports failure as false instead of throwing, including for a non-empty directory.
        return file.delete();
    }
}
