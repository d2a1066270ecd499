/*
 * A keyed store that FastImage checks before decoding and fills after decoding.
 */
package com.library.app.utils.file.image.info;

public interface Cache<I extends Info> {

    void put(String key, I info);

    I get(String key);

}
