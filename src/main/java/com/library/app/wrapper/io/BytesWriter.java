/*
 * Writes a byte array, or a slice given by offset and count, to the wrapped stream in one call.
 * When autoClose is set, the stream is passed to closeQuietly afterwards, even if the write
 * throws. The static helpers always set autoClose, so they suit one-shot writes to a stream the
 * caller no longer needs.
 */
package com.library.app.wrapper.io;

import com.library.app.wrapper.utils.IOUtils;

import java.io.OutputStream;

public class BytesWriter extends BaseWriter<BytesWriter> {

    public BytesWriter(OutputStream stream) {
        super(stream);
    }

    public static BytesWriter create(OutputStream stream) {
        return new BytesWriter(stream);
    }

    public void write(byte[] bytes) throws Exception {
        try {
            stream.write(bytes);
        } finally {
            if (autoClose) {
                IOUtils.closeQuietly(stream);
            }
        }
    }

    public void write(byte[] bytes, int offset, int count) throws Exception {
        try {
            stream.write(bytes, offset, count);
        } finally {
            if (autoClose) {
                IOUtils.closeQuietly(stream);
            }
        }
    }

    public static void write(OutputStream outputStream, byte[] bytes) throws Exception {
        create(outputStream).autoClose(true).write(bytes);
    }

    public static void write(OutputStream outputStream, byte[] bytes, int offset, int count) throws Exception {
        create(outputStream).autoClose(true).write(bytes, offset, count);
    }
}
