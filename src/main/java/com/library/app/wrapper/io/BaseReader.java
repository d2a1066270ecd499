/*
 * Holds an input stream and an autoClose flag, true by default, for subclasses; autoClose returns
 * this as T so setters chain.
 */
package com.library.app.wrapper.io;

import java.io.InputStream;

/**
 * 基础读取器,子类应该可以被作为静态方法调用
 */
public class BaseReader<T extends BaseReader<?>> {
    protected final InputStream stream;

    protected boolean autoClose = true;

    public BaseReader(InputStream stream) {
        this.stream = stream;
    }

    public T autoClose(boolean autoClose) {
        this.autoClose = autoClose;
        return (T) this;
    }
}
