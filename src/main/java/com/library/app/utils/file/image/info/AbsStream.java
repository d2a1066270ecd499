/*
 * Stores the Stream key so subclasses only add open and close; FastImage rejects a stream whose
 * key is still null.
 */
package com.library.app.utils.file.image.info;

public abstract class AbsStream<T> implements Stream<T> {

    private String key;

    public AbsStream(String key) {
        this.key = key;
    }

    public AbsStream() {

    }

    public String key() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
