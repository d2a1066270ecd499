package com.library.app.wrapper.utils;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * A list that reads and writes through to the list it wraps (an empty one when given null).
 */
public class ListWrapper<E> extends AbstractList<E> {

    private final List<E> wrapped;

    public ListWrapper(List<E> wrapped) {
        this.wrapped = wrapped != null ? wrapped : new ArrayList<>();
    }

    @Override
    public E get(int index) {
        return wrapped.get(index);
    }

    @Override
    public int size() {
        return wrapped.size();
    }

    @Override
    public E set(int index, E element) {
        return wrapped.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        wrapped.add(index, element);
    }

    @Override
    public E remove(int index) {
        return wrapped.remove(index);
    }
}
