/*
 * Builds lists of PublicFile objects through a supplied creator and, when a permission handler is
 * set, runs its request before passing the files to the caller. Callers chain a Use to collect
 * deduplicated intentions and callbacks. Calling get with an Activity takes the asynchronous,
 * permission-checked path, while get without arguments returns the files directly. In both paths
 * the creator is told whether WRITE was among the intentions.
 */
package com.library.app.wrapper.storage;

import android.app.Activity;
import android.content.Context;

import com.library.app.wrapper.utils.AppContext;
import com.library.app.wrapper.utils.Consumer;
import com.library.app.wrapper.utils.Function2;
import com.library.app.wrapper.utils.ThrowableConsumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 媒体库文件创建及权限请求
 */
public class PublicFilesFactory<T extends PublicFile> {
    /**
     * Receives a Context and whether WRITE was requested, and returns the files; the asynchronous
     * path passes the Activity, the synchronous path passes AppContext.ctx().
     */
    protected final Function2<Context, Boolean, List<T>> fileCreator;
    /**
     * May be null, in which case get(Activity, Use) passes the files to the consumer with no
     * permission request.
     */
    protected final PublicFilePermission<List<T>> permission;

    public PublicFilesFactory(
            Function2<Context, Boolean, List<T>> fileCreator,
            PublicFilePermission<List<T>> permission
    ) {
        this.fileCreator = fileCreator;
        this.permission = permission;
    }

    public Use use() {
        return new Use();
    }

    public Use needRead() {
        return use().needRead();
    }

    public Use neeWrite() {
        return use().needWrite();
    }

    public Use needDelete() {
        return use().needDelete();
    }

    public class Use {
        private final ArrayList<PublicFile.Intention> intentions = new ArrayList<>();
        private ThrowableConsumer<List<T>> fileConsumer;
        private Consumer<Throwable> errorConsumer;

        public Use operation(PublicFile.Intention intention) {
            // Duplicates are dropped, so repeated calls keep one entry per intention in the order
            // first added.
            if (!intentions.contains(intention)) {
                intentions.add(intention);
            }
            return this;
        }

        public Use needRead() {
            return operation(PublicFile.Intention.READ);
        }

        public Use needWrite() {
            return operation(PublicFile.Intention.WRITE);
        }

        public Use needDelete() {
            return operation(PublicFile.Intention.DELETE);
        }

        public Use onFile(ThrowableConsumer<List<T>> fileConsumer) {
            this.fileConsumer = fileConsumer;
            return this;
        }

        public Use onError(Consumer<Throwable> errorConsumer) {
            this.errorConsumer = errorConsumer;
            return this;
        }

        public Use onResult(ThrowableConsumer<List<T>> fileConsumer, Consumer<Throwable> errorConsumer) {
            this.fileConsumer = fileConsumer;
            this.errorConsumer = errorConsumer;
            return this;
        }

        public void get(Activity activity) {
            PublicFilesFactory.this.get(activity, this);
        }

        /**
         * Returns the files without requesting any permission and without calling the stored
         * callbacks.
         */
        public List<T> get() {
            return PublicFilesFactory.this.get(this);
        }
    }

    public void get(Activity activity, Use use) {
        // READ is always added, so the permission request asks for read access even when only
        // write or delete was chosen; this also changes the Use's own list.
        use.operation(PublicFile.Intention.READ);
        ArrayList<PublicFile.Intention> intentions = use.intentions;
        // Only WRITE sets the flag; DELETE alone leaves it false.
        boolean isWriteOperation = false;
        for (PublicFile.Intention item : intentions) {
            if (item == PublicFile.Intention.WRITE) {
                isWriteOperation = true;
                break;
            }
        }
        List<T> files = fileCreator.apply(activity, isWriteOperation);
        ThrowableConsumer<List<T>> fileConsumer = use.fileConsumer;
        Consumer<Throwable> errorConsumer = use.errorConsumer;
        if (permission == null) {
            try {
                if (fileConsumer != null) {
                    fileConsumer.accept(files);
                }
            } catch (Exception e) {
                if (errorConsumer != null) {
                    errorConsumer.accept(e);
                }
            }
        } else {
            permission.request(
                    activity,
                    files,
                    intentions,
                    () -> {
                        try {
                            if (fileConsumer != null) {
                                fileConsumer.accept(files);
                            }
                        } catch (Exception e) {
                            if (errorConsumer != null) {
                                errorConsumer.accept(e);
                            }
                        }
                    },
                    e -> {
                        if (errorConsumer != null) {
                            errorConsumer.accept(e);
                        }
                    }
            );
        }
    }

    public List<T> get(Use use) {
        // Unlike get(Activity, Use), READ is not added here and the Use's list is left unchanged.
        boolean isWriteOperation = false;
        for (PublicFile.Intention item : use.intentions) {
            if (item == PublicFile.Intention.WRITE) {
                isWriteOperation = true;
                break;
            }
        }
        return fileCreator.apply(AppContext.ctx(), isWriteOperation);
    }
}
