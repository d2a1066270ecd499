package com.library.app.utils.fragment.lazy;

/**
 * Implemented by the fragment; the helper calls it at most once per view lifetime.
 */
public interface LazyFragmentListener {

    /**
     * 当 Fragment 要进行懒加载时激发
     */
    void onLazyLoad();

}
