/*
 * Points a file factory at a fixed test_file.txt in the internal private files root.
 */
package com.drabedex.app.teacher.utils.wrapper.storage;

import com.library.app.wrapper.storage.PrivateFileFactory;

public class PrivateInternalFiles {

    // 测试用的文件
    public static PrivateFileFactory testTxt() {
        return new PrivateFileFactory(PrivateInternalDirs.files(), "test_file.txt");
    }
}
