package com.library.app.wrapper.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 集合元素工具
 */
public class ElementUtils {

    /**
     * A new list holding the transform of each element, in order (null elements are passed on as
     * they are). A null source gives an empty list.
     */
    public static <S, T> List<T> transform(List<? extends S> source, IndexedTransformer<S, T> transformer) {
        List<T> result = new ArrayList<>(source == null ? 0 : source.size());
        if (source != null) {
            for (int i = 0; i < source.size(); i++) {
                result.add(transformer.apply(i, source.get(i)));
            }
        }
        return result;
    }
}
