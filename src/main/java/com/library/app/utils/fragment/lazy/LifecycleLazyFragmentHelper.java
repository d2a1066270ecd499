package com.library.app.utils.fragment.lazy;

import androidx.fragment.app.Fragment;

/**
 * 懒加载 Fragment 工具
 */
public class LifecycleLazyFragmentHelper {
    private boolean isLoaded = false;

    /**
     * 在 fragment {@link Fragment#onResume} 中调用
     * @param fragment 当前 Fragment
     * @param listener 懒加载回调
     */
    public void onResume(Fragment fragment, LazyFragmentListener listener) {
        if (!isLoaded && !fragment.isHidden()) { // 确保回调只执行一次
            listener.onLazyLoad();
            // Set only after the callback returns, so if the callback throws, the next resume
            // retries it.
            isLoaded = true;
        }
    }

    /**
     * 在 fragment {@link Fragment#onDestroyView} 中调用
     */
    public void onDestroyView() {
        // The flag is reset here so that the next onResume after the view is recreated loads
        // again.
        isLoaded = false;
    }
}
