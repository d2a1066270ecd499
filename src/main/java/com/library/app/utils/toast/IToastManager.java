/*
 * Contract for toast managers: initialise with a Context, show plain or anchored messages, and
 * report the last style shown.
 */
package com.library.app.utils.toast;

import android.content.Context;

public interface IToastManager {
    int STYLE_DEFAULT = 0;

    void init(Context context);

    void show(ToastInfo toastInfo);

    void show(AnchorToastInfo anchorToastInfo);

    int getLatestStyle();
}
