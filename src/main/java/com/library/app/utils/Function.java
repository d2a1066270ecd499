package com.library.app.utils;

@SuppressWarnings("unused")
public interface Function<I, O> {

    O apply(I t);
}
