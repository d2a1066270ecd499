/*
 * Static helper that casts untyped buffer and size arguments to byte[] and Integer and forwards
 * them to the typed accept.
 */
package com.library.app.wrapper.utils;

import com.android.tools.r8.annotations.SynthesizedClassV2;

@SynthesizedClassV2(kind = 8, versionHash = "7a5b85d3ee2e0991ca3502602e9389a98f55c0576b887125894a7ec03823f8d3")
public final class BufferConsumer$_CC {
    public static void $default$accept(BufferConsumer bufferConsumer, Object buffer, Object size) throws Exception {
        // Arguments of any other type throw ClassCastException.
        bufferConsumer.accept((byte[]) buffer, (Integer) size);
    }
}
