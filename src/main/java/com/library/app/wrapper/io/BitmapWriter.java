/*
 * Compresses one Bitmap, with a chosen format and quality, into a target chosen through the
 * overloaded target method: an OutputStream, a File, a file from a PrivateFileFactory, a
 * PublicFile or a PublicFileFactory. Set format, quality and autoRecycle on BitmapWriter first,
 * then call target, then write on the returned nested object. Each nested writer reads the outer
 * writer's fields when write runs, so settings changed after target still apply. Every write path
 * compresses and then, in a finally block, recycles the bitmap if autoRecycle is set, so a writer
 * with autoRecycle on serves a single write.
 */
package com.library.app.wrapper.io;

import android.app.Activity;
import android.graphics.Bitmap;

import com.library.app.wrapper.storage.PrivateFileFactory;
import com.library.app.wrapper.storage.PublicFile;
import com.library.app.wrapper.storage.PublicFileFactory;
import com.library.app.wrapper.utils.AppContext;
import com.library.app.wrapper.utils.Consumer;
import com.library.app.wrapper.utils.IOUtils;
import com.library.app.wrapper.utils.MessageException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class BitmapWriter {

    private final Bitmap bitmap;

    /**
     * JPEG is the default; the jpg and png factories set the format explicitly.
     */
    private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

    //[0-100]
    private int quality = 100;

    /**
     * Off by default, so the bitmap stays usable after writing unless the caller opts in.
     */
    private boolean autoRecycle = false;

    public BitmapWriter(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public BitmapWriter format(Bitmap.CompressFormat format) {
        this.format = format;
        return this;
    }

    /**
     * Passed unchanged to Bitmap.compress; no range check is made here.
     */
    public BitmapWriter quality(int quality) {
        this.quality = quality;
        return this;
    }

    public BitmapWriter autoRecycle(boolean autoRecycle) {
        this.autoRecycle = autoRecycle;
        return this;
    }

    public static BitmapWriter jpg(Bitmap bitmap) {
        return new BitmapWriter(bitmap).format(Bitmap.CompressFormat.JPEG);
    }

    public static BitmapWriter png(Bitmap bitmap) {
        return new BitmapWriter(bitmap).format(Bitmap.CompressFormat.PNG);
    }

    /**
     * Picks PNG when isPng is true and JPEG otherwise; quality stays at its default of 100.
     */
    public static BitmapWriter pngOrJpg(Bitmap bitmap, boolean isPng) {
        return isPng ? png(bitmap) : jpg(bitmap);
    }

    public WriteToOutputStream target(OutputStream stream) {
        return new WriteToOutputStream(this, stream);
    }

    public WriteToFile target(File file) {
        return new WriteToFile(this, file);
    }

    /**
     * get is called on the factory right away, so the File is resolved now and not at write time.
     */
    public WriteToFile target(PrivateFileFactory privateFileFactory) {
        return new WriteToFile(this, privateFileFactory.get());
    }

    public WriteToPublicFile target(PublicFile publicFile) {
        return new WriteToPublicFile(this, publicFile);
    }

    /**
     * Unlike the PrivateFileFactory overload, the factory is only stored here and is consulted
     * when write runs, because that step needs an Activity.
     */
    public WriteToPublicFileFactory target(PublicFileFactory<? extends PublicFile> publicFileFactory) {
        return new WriteToPublicFileFactory(this, publicFileFactory);
    }

    /**
     * Reports its outcome through the onSuccess and onError callbacks rather than through a return
     * value; autoScan defaults to true.
     */
    public static class WriteToPublicFileFactory {
        private final BitmapWriter writer;
        private final PublicFileFactory<? extends PublicFile> factory;

        private Consumer<PublicFile> onSuccess;

        private Consumer<Throwable> onError;

        private boolean autoScan = true;

        public WriteToPublicFileFactory(BitmapWriter writer, PublicFileFactory<? extends PublicFile> factory) {
            this.writer = writer;
            this.factory = factory;
        }

        public WriteToPublicFileFactory onSuccess(Consumer<PublicFile> onSuccess) {
            this.onSuccess = onSuccess;
            return this;
        }

        public WriteToPublicFileFactory onError(Consumer<Throwable> onError) {
            this.onError = onError;
            return this;
        }

        public WriteToPublicFileFactory autoScan(boolean autoScan) {
            this.autoScan = autoScan;
            return this;
        }

        /**
         * A null activity is reported to onError, if set, as a MessageException, and nothing else
         * happens. Otherwise the factory chain runs with the activity, and onError is passed along
         * so that the factory's own failures reach the same callback.
         */
        public void write(Activity activity) {
            if (activity == null) {
                if (onError != null) {
                    onError.accept(new MessageException("页面为空"));
                }
                return;
            }

            factory.needWrite()
                    .onFile(publicFile -> {
                        OutputStream os = null;
                        try {
                            // The finally below closes the stream and recycles the bitmap even
                            // when opening or compressing throws.
                            os = publicFile.openOutputStream(false);
                            writer.bitmap.compress(writer.format, writer.quality, os);
                        } finally {
                            IOUtils.closeQuietly(os);

                            if (writer.autoRecycle) {
                                writer.bitmap.recycle();
                            }
                        }

                        // The scan and onSuccess run only after the finally has closed the stream
                        // and, if enabled, recycled the bitmap.
                        if (autoScan) {
                            publicFile.scan(AppContext.ctx());
                        }

                        if (onSuccess != null) {
                            onSuccess.accept(publicFile);
                        }
                    })
                    .onError(onError)
                    .get(activity);
        }
    }

    /**
     * Runs the same open, compress, close and recycle sequence synchronously; exceptions from
     * opening or compressing propagate to the caller, and the scan is then skipped.
     */
    public static class WriteToPublicFile {
        private final BitmapWriter writer;
        private final PublicFile file;

        private boolean autoScan = true;

        public WriteToPublicFile(BitmapWriter writer, PublicFile file) {
            this.writer = writer;
            this.file = file;
        }

        public WriteToPublicFile autoScan(boolean autoScan) {
            this.autoScan = autoScan;
            return this;
        }

        public void write() throws Exception {
            OutputStream os = null;
            try {
                os = file.openOutputStream(false);
                writer.bitmap.compress(writer.format, writer.quality, os);
            } finally {
                IOUtils.closeQuietly(os);

                if (writer.autoRecycle) {
                    writer.bitmap.recycle();
                }
            }

            // Reached only when opening and compressing succeeded; the scan uses the context from
            // AppContext rather than an Activity.
            if (autoScan) {
                file.scan(AppContext.ctx());
            }
        }
    }

    /**
     * Writes through a new FileOutputStream, which replaces any existing content, and returns the
     * same File so the caller can use it directly.
     */
    public static class WriteToFile {
        private final BitmapWriter writer;

        private final File file;

        public WriteToFile(BitmapWriter writer, File file) {
            this.writer = writer;
            this.file = file;
        }

        public File write() throws Exception {
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
                writer.bitmap.compress(writer.format, writer.quality, fos);
            } finally {
                IOUtils.closeQuietly(fos);

                if (writer.autoRecycle) {
                    writer.bitmap.recycle();
                }
            }
            return file;
        }
    }

    /**
     * This is the only variant that can leave the stream open; autoClose defaults to true, so pass
     * false when the caller owns the stream or will write more to it.
     */
    public static class WriteToOutputStream {
        private final BitmapWriter writer;
        private final OutputStream stream;

        public WriteToOutputStream(BitmapWriter writer, OutputStream stream) {
            this.writer = writer;
            this.stream = stream;
        }

        private boolean autoClose = true;

        public WriteToOutputStream autoClose(boolean autoClose) {
            this.autoClose = autoClose;
            return this;
        }

        public void write() {
            try {
                writer.bitmap.compress(writer.format, writer.quality, stream);
            } finally {
                if (autoClose) {
                    IOUtils.closeQuietly(stream);
                }

                // Recycling depends only on autoRecycle, whatever autoClose is set to.
                if (writer.autoRecycle) {
                    writer.bitmap.recycle();
                }
            }
        }
    }
}
