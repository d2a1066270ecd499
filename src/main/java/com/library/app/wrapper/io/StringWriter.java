/*
 * Encodes a string with a charset, UTF-8 by default, into the wrapped stream through a
 * BufferedWriter created anew for each write call. The static write helper always sets autoClose,
 * so the stream is closed afterwards.
 */
package com.library.app.wrapper.io;

import com.library.app.wrapper.utils.IOUtils;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

public class StringWriter extends BaseWriter<StringWriter> {
    private String charsetName = "utf-8";

    public StringWriter(OutputStream stream) {
        super(stream);
    }

    public static StringWriter create(OutputStream stream) {
        return new StringWriter(stream);
    }

    public StringWriter charsetName(String charsetName) {
        this.charsetName = charsetName;
        return this;
    }

    public void write(String string) throws Exception {
        BufferedWriter bufferedWriter = null;
        try {
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(stream, charsetName));
            bufferedWriter.write(string);
            // 不自动关闭时也要把缓冲内容写入流
            bufferedWriter.flush();
        } finally {
            if (autoClose) {
                // Closing the BufferedWriter also closes the underlying stream. With autoClose
                // false, neither is closed, and only the flush above pushes the text through.
                IOUtils.closeQuietly(bufferedWriter);
            }
        }
    }

    public static void write(OutputStream outputStream, String string) throws Exception {
        create(outputStream).autoClose(true).write(string);
    }
}
