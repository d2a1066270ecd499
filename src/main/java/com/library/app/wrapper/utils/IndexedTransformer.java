package com.library.app.wrapper.utils;

/**
 * Transformer that receives the element's index as the first argument, next to the old value.
 */
public interface IndexedTransformer<T, R> {

    /**
     * 转换，返回新值
     *
     * @param index 索引
     * @param old   旧值
     * @return 新值
     */
    R apply(Integer index, T old);

}
