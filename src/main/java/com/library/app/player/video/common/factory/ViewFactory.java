/*
 * Contract for creating a player view, finding its event register and reporting its id.
 */
package com.library.app.player.video.common.factory;

import android.content.Context;
import android.view.View;

import com.library.app.event.EventRegister;

public interface ViewFactory {
    View create(Context context);

    EventRegister findRegister(View view);

    int getViewId();
}
