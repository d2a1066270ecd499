// Stand-in for the Baidu BCE BOS SDK (com.baidubce, not served). There is no BOS storage here: this
// client stores each uploaded object as a file under a local folder,
//   <root>/<endpoint host>/<bucket>/<key>
// where <root> is the system property "bos.local.dir", else <java.io.tmpdir>/bos (on Android the
// app's cache folder). It reads the stream in chunks, reports progress after each one, and answers
// status 200 with the object's MD5 as ETag. A cancelled request stops the copy, removes the
// partial file and throws.
package com.baidubce.services.bos;

import com.baidubce.http.BceHttpResponse;
import com.baidubce.services.bos.callback.BosProgressCallback;
import com.baidubce.services.bos.model.PutObjectRequest;
import com.baidubce.services.bos.model.PutObjectResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.URI;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.CancellationException;

public class BosClient {
    private static final int CHUNK = 64 * 1024;

    private final BosClientConfiguration config;

    public BosClient(BosClientConfiguration config) {
        this.config = config;
    }

    /** The endpoint as a URI; an endpoint given without a scheme is taken as http. */
    public URI getEndpoint() {
        String endpoint = config.getEndpoint() == null ? "" : config.getEndpoint().trim();
        if (!endpoint.contains("://")) {
            endpoint = "http://" + endpoint;
        }
        return URI.create(endpoint);
    }

    /** Folder that holds the objects of a bucket. */
    public File getBucketFolder(String bucketName) {
        String root = System.getProperty("bos.local.dir");
        File base = root != null ? new File(root) : new File(System.getProperty("java.io.tmpdir"), "bos");
        String host = getEndpoint().getHost();
        return new File(new File(base, host == null ? "default" : host), bucketName);
    }

    public PutObjectResponse putObject(PutObjectRequest request) {
        if (request.getBucketName() == null || request.getBucketName().isEmpty()
                || request.getKey() == null || request.getKey().isEmpty()) {
            throw new IllegalArgumentException("bucketName and key must be given");
        }
        if (request.getInputStream() == null) {
            throw new IllegalArgumentException("no data to upload");
        }
        File target = new File(getBucketFolder(request.getBucketName()), request.getKey());
        File dir = target.getParentFile();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new UncheckedIOException(new IOException("cannot create " + dir));
        }
        BosProgressCallback<PutObjectRequest> progress = request.getProgressCallback();
        MessageDigest md5;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        InputStream in = request.getInputStream();
        long current = 0;
        boolean done = false;
        try (OutputStream out = new FileOutputStream(target)) {
            long total = Math.max(in.available(), 0);
            byte[] buffer = new byte[CHUNK];
            int n;
            while ((n = in.read(buffer)) != -1) {
                if (request.isCancelled()) {
                    throw new CancellationException("upload cancelled: " + request.getKey());
                }
                out.write(buffer, 0, n);
                md5.update(buffer, 0, n);
                current += n;
                total = Math.max(total, current + Math.max(in.available(), 0));
                if (progress != null) {
                    progress.onProgress(request, current, total);
                }
            }
            if (request.isCancelled()) {
                throw new CancellationException("upload cancelled: " + request.getKey());
            }
            done = true;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            if (!done) {
                target.delete();
            }
        }
        StringBuilder eTag = new StringBuilder();
        for (byte b : md5.digest()) {
            eTag.append(String.format("%02x", b));
        }
        return new PutObjectResponse(new BceHttpResponse(200, "OK"), eTag.toString());
    }
}
