/*
 * Turns an opened Stream into an Info; FastImage calls it only on cache misses.
 */
package com.library.app.utils.file.image.info;

public interface Decoder<T, I extends Info> {

    I decode(Stream<T> stream) throws Exception;
}
