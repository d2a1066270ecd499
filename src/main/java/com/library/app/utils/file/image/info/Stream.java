/*
 * A keyed source: FastImage caches by key, and DefaultDecoder pairs each open with close.
 */
package com.library.app.utils.file.image.info;

public interface Stream<T> {

    String key();

    T open() throws Exception;

    void close(T t);

}
