/*
 * Holds an output stream and an autoClose flag, true by default, for subclasses; autoClose returns
 * this as T so setters chain.
 */
package com.library.app.wrapper.io;

import java.io.OutputStream;

/**
 * 基础写入器,子类应该可以被作为静态方法调用
 */
public class BaseWriter<T extends BaseWriter<?>> {
    protected final OutputStream stream;

    protected boolean autoClose = true;

    public BaseWriter(OutputStream stream) {
        this.stream = stream;
    }

    public T autoClose(boolean autoClose) {
        this.autoClose = autoClose;
        return (T) this;
    }
}
