package com.library.app.utils.fragment.lazy;

import androidx.fragment.app.Fragment;

/**
 * 传统方式的懒加载 Fragment 工具: the load runs once per view lifetime, when the fragment has been
 * resumed and is both visible to the user (setUserVisibleHint, as ViewPager sets it) and not hidden
 * (show/hide).
 */
public class TraditionalLazyFragmentHelper {
    private boolean isLoaded = false;
    private boolean isResumed = false;
    private boolean isVisibleToUser = true;
    private boolean isHidden = false;

    /**
     * 在 fragment {@link Fragment#onResume} 中调用
     */
    public void onResume(Fragment fragment, LazyFragmentListener listener) {
        isResumed = true;
        isVisibleToUser = fragment.getUserVisibleHint();
        isHidden = fragment.isHidden();
        tryLazyLoad(listener);
    }

    /**
     * 在 fragment {@link Fragment#setUserVisibleHint} 中调用
     */
    public void setUserVisibleHint(boolean isVisibleToUser, LazyFragmentListener listener) {
        this.isVisibleToUser = isVisibleToUser;
        tryLazyLoad(listener);
    }

    /**
     * 在 fragment {@link Fragment#onHiddenChanged} 中调用
     */
    public void onHiddenChanged(boolean hidden, LazyFragmentListener listener) {
        this.isHidden = hidden;
        tryLazyLoad(listener);
    }

    /**
     * 在 fragment {@link Fragment#onDestroyView} 中调用; the next view loads again.
     */
    public void onDestroyView() {
        isLoaded = false;
        isResumed = false;
    }

    private void tryLazyLoad(LazyFragmentListener listener) {
        if (!isLoaded && isResumed && isVisibleToUser && !isHidden) {
            listener.onLazyLoad();
            // set after the callback, so a throwing load is retried on the next signal
            isLoaded = true;
        }
    }
}
