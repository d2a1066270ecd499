/*
 * Base fragment that lets FragmentInterfaceHelper build the content view and drive setup and
 * teardown. The helper runs after super in onActivityCreated and before super in onDestroyView.
 * Subclasses override createContentView and initData, which do nothing here.
 */
package com.library.app.appbase.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.library.app.appbase.ui.FragmentInterface;
import com.library.app.appbase.ui.FragmentInterfaceHelper;

/** 封装的Fragment基类 */
public abstract class BaseLibraryFragment extends Fragment implements FragmentInterface {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = FragmentInterfaceHelper.onCreateView(this, inflater, container);
        // A null from the helper falls back to Fragment's default, which gives no view unless a
        // layout id was passed to the constructor.
        if (contentView != null) {
            return contentView;
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        FragmentInterfaceHelper.onActivityCreated(this, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        FragmentInterfaceHelper.onDestroyView(this);

        super.onDestroyView();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public void initData() {
    }
}
