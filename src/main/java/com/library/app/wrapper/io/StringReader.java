/*
 * Decodes an input stream with a charset, UTF-8 by default, into a list of lines, and can join
 * those lines back into one string. readLines collects each line from a BufferedReader into a
 * Lines list; the static read builds on it by joining the lines with newlines and always closing
 * the stream.
 */
package com.library.app.wrapper.io;

import com.library.app.wrapper.utils.IOUtils;
import com.library.app.wrapper.utils.ListWrapper;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class StringReader extends BaseReader<StringReader> {
    private String charsetName = "utf-8";

    public StringReader(InputStream stream) {
        super(stream);
    }

    public static StringReader create(InputStream stream) {
        return new StringReader(stream);
    }

    public StringReader charsetName(String charsetName) {
        this.charsetName = charsetName;
        return this;
    }

    public Lines readLines() throws Exception {
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(stream, charsetName));
            String line;
            ArrayList<String> lineList = new ArrayList<>();
            // readLine strips each line terminator, whether \n, \r or \r\n, so the original
            // endings and any trailing newline are lost; an empty stream yields an empty list.
            while ((line = bufferedReader.readLine()) != null) {
                lineList.add(line);
            }
            return new Lines(lineList);
        } finally {
            if (autoClose) {
                // Both the BufferedReader and the raw stream are closed here; with autoClose
                // false, neither is closed.
                IOUtils.closeQuietly(bufferedReader);
                IOUtils.closeQuietly(stream);
            }
        }
    }

    public static Lines readLines(InputStream inputStream) throws Exception {
        return create(inputStream).autoClose(true).readLines();
    }

    public static String read(InputStream inputStream) throws Exception {
        return readLines(inputStream).string();
    }

    public static class Lines extends ListWrapper<String> {

        public Lines(List<String> wrapped) {
            super(wrapped);
        }

        /**
         * Puts \n only between lines, for example ["a","b"] gives "a\nb" with no trailing newline,
         * and an empty list gives an empty string.
         */
        public String string() {
            StringBuilder stringBuilder = new StringBuilder();
            boolean notFirst = false;
            for (String line : this) {
                if (notFirst) {
                    stringBuilder.append("\n");
                } else {
                    notFirst = true;
                }
                stringBuilder.append(line);
            }
            return stringBuilder.toString();
        }
    }
}
