package com.library.app.utils.chart;

/**
 * Predicate that DataSet uses to pick the first matching entry.
 */
public interface Filter<T> {
    boolean accept(T data);
}
