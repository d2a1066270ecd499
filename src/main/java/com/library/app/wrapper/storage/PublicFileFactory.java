/*
 * Produces public files of type T through a supplied creator and, when a permission strategy is
 * set, requests access before handing the file to a callback. A Use collects intentions (read,
 * write, delete) and the callbacks. get(Activity) adds READ, derives a write flag for the creator
 * and then runs the permission request. get() builds the file right away with the application
 * context and has no permission step.
 */
package com.library.app.wrapper.storage;

import android.app.Activity;
import android.content.Context;

import com.library.app.wrapper.utils.AppContext;
import com.library.app.wrapper.utils.Consumer;
import com.library.app.wrapper.utils.Function2;
import com.library.app.wrapper.utils.ThrowableConsumer;

import java.util.ArrayList;

/**
 * 公共文件工厂
 * @param <T> 文件类型
 */
public class PublicFileFactory<T extends PublicFile> {
    /**
     * Receives a context and whether WRITE was requested, and returns the file.
     */
    protected final Function2<Context, Boolean, T> fileCreator;
    /**
     * May be null, in which case the file goes straight to the consumer without any request.
     */
    protected final PublicFilePermission<T> permission;

    public PublicFileFactory(Function2<Context, Boolean, T> fileCreator, PublicFilePermission<T> permission) {
        this.fileCreator = fileCreator;
        this.permission = permission;
    }

    public PublicFileFactory<T>.Use use() {
        return new Use();
    }

    public PublicFileFactory<T>.Use needRead() {
        return use().needRead();
    }

    public PublicFileFactory<T>.Use needWrite() {
        return use().needWrite();
    }

    public PublicFileFactory<T>.Use needDelete() {
        return use().needDelete();
    }

    private void get(Activity activity, PublicFileFactory<T>.Use use) {
        // READ is always added, so a request made this way includes read access. This changes the
        // Use itself, so the intention stays on it for later calls.
        use.operation(PublicFile.Intention.READ);
        final ArrayList<PublicFile.Intention> intentions = use.intentions;
        // Example: needWrite().get(activity) leaves intentions as [WRITE, READ], so isWrite is
        // true and the creator is asked for a writable file.
        boolean isWrite = false;
        for (PublicFile.Intention it : intentions) {
            if (it == PublicFile.Intention.WRITE) {
                isWrite = true;
                break;
            }
        }
        // The file is created before any permission request runs.
        final T f = fileCreator.apply(activity, isWrite);
        final ThrowableConsumer<T> fileConsumer = use.fileConsumer;
        final Consumer<Throwable> errorConsumer = use.errorConsumer;
        if (permission == null) {
            if (fileConsumer != null) {
                try {
                    // Exceptions from the consumer go to errorConsumer; with no errorConsumer they
                    // are dropped.
                    fileConsumer.accept(f);
                } catch (Exception e) {
                    if (errorConsumer != null) {
                        errorConsumer.accept(e);
                    }
                }
            }
        } else {
            permission.request(activity, f, intentions, () -> {
                if (fileConsumer != null) {
                    try {
                        fileConsumer.accept(f);
                    } catch (Exception e1) {
                        if (errorConsumer != null) {
                            errorConsumer.accept(e1);
                        }
                    }
                }
            }, (ex) -> {
                if (errorConsumer != null) {
                    errorConsumer.accept(ex);
                }
            });
        }
    }

    /**
     * Synchronous variant: uses the application context, skips permission and callbacks, and does
     * not add READ.
     */
    private T get(PublicFileFactory<T>.Use use) {
        boolean isWrite = false;
        for (PublicFile.Intention it : use.intentions) {
            if (it == PublicFile.Intention.WRITE) {
                isWrite = true;
                break;
            }
        }
        return fileCreator.apply(AppContext.ctx(), isWrite);
    }

    public class Use {
        /**
         * Holds each intention once, in the order first requested, because operation ignores
         * duplicates.
         */
        private final ArrayList<PublicFile.Intention> intentions = new ArrayList<>();
        private ThrowableConsumer<T> fileConsumer;
        private Consumer<Throwable> errorConsumer;

        public PublicFileFactory<T>.Use operation(PublicFile.Intention intention) {
            if (!intentions.contains(intention)) {
                intentions.add(intention);
            }
            return this;
        }

        public PublicFileFactory<T>.Use needRead() {
            return operation(PublicFile.Intention.READ);
        }

        public PublicFileFactory<T>.Use needWrite() {
            return operation(PublicFile.Intention.WRITE);
        }

        public PublicFileFactory<T>.Use needDelete() {
            return operation(PublicFile.Intention.DELETE);
        }

        public PublicFileFactory<T>.Use onFile(ThrowableConsumer<T> onFile) {
            this.fileConsumer = onFile;
            return this;
        }

        public PublicFileFactory<T>.Use onError(Consumer<Throwable> onError) {
            this.errorConsumer = onError;
            return this;
        }

        public PublicFileFactory<T>.Use onResult(ThrowableConsumer<T> onFile, Consumer<Throwable> onError) {
            this.fileConsumer = onFile;
            this.errorConsumer = onError;
            return this;
        }

        public void get(Activity activity) {
            PublicFileFactory.this.get(activity, this);
        }

        public T get() {
            return PublicFileFactory.this.get(this);
        }
    }
}
