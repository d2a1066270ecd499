package com.drabedex.app.teacher.utils

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.Okio
import java.io.InputStream

/**
 * A request body that streams an InputStream (e.g. a content Uri) once; the stream is closed
 * when written.
 */
class StreamRequestBody(private val contentType: MediaType?, private val inputStream: InputStream) : RequestBody() {

    override fun contentType(): MediaType? = contentType

    override fun writeTo(sink: BufferedSink) {
        Okio.source(inputStream).use { source -> sink.writeAll(source) }
    }
}
