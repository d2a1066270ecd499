/*
 * Uploads the content behind a Uri as an OkHttp request body, reading it through the application's
 * ContentResolver each time the body is written. contentType guesses the type from name, and
 * writeTo copies the stream into the sink. No length is declared, so OkHttp treats it as unknown
 * (-1).
 */
package com.drabedex.app.teacher.utils.wrapper;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.drabedex.app.teacher.MyApplication;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * A multipart file part read from a content or file Uri; the media type comes from the file
 * name's extension.
 */
public class FileRequestBody extends RequestBody {

    private final String name;
    private final Uri uri;

    public FileRequestBody(String name, Uri uri) {
        this.name = name;
        this.uri = uri;
    }

    @Override
    public MediaType contentType() {
        // Example: "photo.JPG" gives the extension JPG, which is lowercased to jpg and maps to
        // image/jpeg. A null name, or one without a known extension, falls back to
        // application/octet-stream.
        String extension = name == null ? null : MimeTypeMap.getFileExtensionFromUrl(name);
        String mime = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        return MediaType.parse(mime != null ? mime : "application/octet-stream");
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A fresh stream is opened on every call, so the body can be written again on a retry.
        InputStream in = MyApplication.getAppContext().getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        // Closing the Source also closes the stream, even when writeAll fails.
        try (Source source = Okio.source(in)) {
            sink.writeAll(source);
        }
    }
}
