/*
 * Makes the base fragment load lazily by forwarding resume, user-visible hint, hidden-state and
 * view-destroy events to a TraditionalLazyFragmentHelper, each after the superclass call. The
 * helper reports back through the LazyFragmentListener methods this class implements. initData is
 * sealed as a no-op, so loading goes through those callbacks instead.
 */
package com.library.app.appbase.fragment;

import android.view.View;

import com.library.app.utils.fragment.lazy.LazyFragmentListener;
import com.library.app.utils.fragment.lazy.TraditionalLazyFragmentHelper;

import java.util.Objects;

/** 可切换的传统懒加载Fragment */
public abstract class BaseLazyFragment extends BaseLibraryFragment implements LazyFragmentListener {

    /** 懒加载代理 */
    private TraditionalLazyFragmentHelper mLazyFragmentHelper;

    /**
     * Created on first use because setUserVisibleHint may arrive before any lifecycle callback.
     */
    private TraditionalLazyFragmentHelper getLazyFragmentHelper() {
        if (mLazyFragmentHelper == null) {
            mLazyFragmentHelper = new TraditionalLazyFragmentHelper();
        }
        return mLazyFragmentHelper;
    }

    @Deprecated
    @Override
    public final void initData() {
        // 懒加载请使用 LazyFragmentListener 的回调
    }

    @Override
    public void onResume() {
        super.onResume();

        getLazyFragmentHelper().onResume(this, this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        getLazyFragmentHelper().setUserVisibleHint(isVisibleToUser, this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        getLazyFragmentHelper().onHiddenChanged(hidden, this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        getLazyFragmentHelper().onDestroyView();
    }

    /**
     * 在根视图中查找指定id的View，找不到时抛出异常
     */
    public <T extends View> T findViewById(int id) {
        // Throws NullPointerException both before the view exists and when no child has the id.
        View v = getView();
        return Objects.requireNonNull(v != null ? v.findViewById(id) : null);
    }
}
