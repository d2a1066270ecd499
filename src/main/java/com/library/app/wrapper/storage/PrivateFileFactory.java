/*
 * Derives a file from a directory supplied by PrivateDirFactory, either through a mapping function
 * or by a fixed child name.
 */
package com.library.app.wrapper.storage;

import com.library.app.wrapper.utils.Function;

import java.io.File;

public class PrivateFileFactory {
    private final PrivateDirFactory dirFactory;
    private final Function<File, File> fileCreator;

    public PrivateFileFactory(PrivateDirFactory dirFactory, Function<File, File> fileCreator) {
        this.dirFactory = dirFactory;
        this.fileCreator = fileCreator;
    }

    public PrivateFileFactory(PrivateDirFactory dirFactory, String fileName) {
        this.dirFactory = dirFactory;
        // For example, directory /files/cache and name "a.txt" give /files/cache/a.txt.
        this.fileCreator = file -> new File(file, fileName);
    }

    public File get(boolean createIfNotExists) {
        // createIfNotExists only affects the directory; the file itself is not created.
        return fileCreator.apply(dirFactory.get(createIfNotExists));
    }

    public File get() {
        return get(true);
    }

    public String getAbsolutePath(boolean createIfNotExists) {
        return get(createIfNotExists).getAbsolutePath();
    }

    public String getAbsolutePath() {
        return getAbsolutePath(true);
    }
}
