/*
 * Reads an input stream in chunks and either hands each chunk to a consumer, copies the data to an
 * output stream, or gathers it into a byte array. read(BufferConsumer) is the base loop; copy
 * wraps it with a write callback, and read() wraps copy with a ByteArrayOutputStream. The
 * autoClose flag is checked at each layer. The static helpers build a reader, set autoClose and
 * run one of these.
 */
package com.library.app.wrapper.io;

import com.library.app.wrapper.utils.BufferConsumer;
import com.library.app.wrapper.utils.IOUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 输入流字节读取
 */
public class BytesReader extends BaseReader<BytesReader> {
    private byte[] buffer;

    public BytesReader(InputStream stream) {
        super(stream);
    }

    public static BytesReader create(InputStream stream) {
        return new BytesReader(stream);
    }

    public BytesReader buffer(byte[] buffer) {
        this.buffer = buffer;
        return this;
    }

    public void read(BufferConsumer bufferConsumer) throws Exception {
        try {
            // Without a caller-supplied buffer, a fresh 1024-byte array is used. The same array is
            // refilled on every pass, so the consumer must copy any data it keeps beyond the call,
            // and only the first length bytes are valid.
            byte[] byteArray = this.buffer != null ? this.buffer : new byte[1024];
            int length;
            while ((length = stream.read(byteArray)) != -1) {
                bufferConsumer.accept(byteArray, length);
            }
        } finally {
            if (autoClose) {
                IOUtils.closeQuietly(stream);
            }
        }
    }

    /**
     * 复制输入流到输出流
     */
    public void copy(OutputStream outputStream) throws Exception {
        try {
            read((byteArray, length) -> outputStream.write(byteArray, 0, length));
        } finally {
            // With autoClose on, the output stream is closed as well; autoClose(false) leaves both
            // the input and the output open.
            if (autoClose) {
                IOUtils.closeQuietly(outputStream);
            }
        }
    }

    public byte[] read() throws Exception {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            copy(byteArrayOutputStream);
            return byteArrayOutputStream.toByteArray();
        } finally {
            IOUtils.closeQuietly(byteArrayOutputStream);
        }
    }

    public static byte[] read(InputStream inputStream, boolean autoClose) throws Exception {
        return create(inputStream).autoClose(autoClose).read();
    }

    public static byte[] read(InputStream inputStream) throws Exception {
        return read(inputStream, true);
    }

    public static void copy(InputStream inputStream, OutputStream outputStream, boolean autoClose) throws Exception {
        create(inputStream).autoClose(autoClose).copy(outputStream);
    }

    public static void copy(InputStream inputStream, OutputStream outputStream) throws Exception {
        copy(inputStream, outputStream, true);
    }

}
