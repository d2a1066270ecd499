/*
 * Shared-storage file contract that adds a media scan and an enum of access intentions.
 */
package com.library.app.wrapper.storage;

import android.content.Context;

public interface PublicFile extends IFile {

    void scan(Context context) throws Exception;

    enum Intention {
        READ,
        WRITE,
        DELETE
    }
}
