/*
 * Null-tolerant wrappers around ButterKnife binding. Binding returns an Unbinder, or null when the
 * activity, fragment or view is null, and unbind ignores a null Unbinder, so the result of a
 * skipped bind can be passed straight to unbind.
 */
package com.library.app.utils.thirdparty.bind;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Butterknife帮助类
 */
@SuppressWarnings("unused")
public class ButterKnifeHelper {
    public static Unbinder bindActivity(Activity activity) {
        return activity != null ? ButterKnife.bind(activity) : null;
    }

    public static Unbinder bindFragment(Fragment fragment, View view) {
        return fragment != null && view != null ? ButterKnife.bind(fragment, view) : null;
    }

    public static void unbind(Unbinder unbinder) {
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Returns Gradle dependency lines as text only.
     */
    public static String getDependenciesHint() {
        return "implementation 'com.jakewharton:butterknife:10.2.1'\n" +
                "annotationProcessor 'com.jakewharton:butterknife-compiler:10.2.1'";
    }
}
