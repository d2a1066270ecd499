/*
 * Looks up image info by stream key in an optional cache and decodes the stream only on a miss,
 * storing whatever the decoder returns. With a null cache, every call decodes.
 */
package com.library.app.utils.file.image.info;

import java.io.InputStream;

public class FastImage {


    private static DefaultDecoder sDefaultDecoder;

    public static <T, I extends Info> I decode(final Stream<T> stream, final Decoder<T, I> decoder, final Cache<I> cache) throws Exception {

        final String key = stream.key();

        if (key == null) {
            throw new IllegalArgumentException("Stream key is null!");
        }

        I info = null;

        if (cache != null) {
            info = cache.get(key);
        }
        // A null from the cache, including entries DefaultCache stored as null, counts as a miss.
        if (info != null) {
            return info;
        }

        info = decoder.decode(stream);

        if (cache != null) {
            cache.put(key, info);
        }

        return info;
    }


    public static <T, I extends Info> I decode(final Stream<T> stream, final Decoder<T, I> decoder) throws Exception {
        return decode(stream, decoder, null);
    }

    public static ImageInfo decode(final AbsStream<InputStream> stream, final Cache<ImageInfo> cache) throws Exception {
        // One DefaultDecoder is created on first use and shared by all later calls.
        if (sDefaultDecoder == null) {
            sDefaultDecoder = new DefaultDecoder();
        }
        return decode(stream, sDefaultDecoder, cache);
    }

}
