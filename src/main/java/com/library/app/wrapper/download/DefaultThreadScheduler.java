/*
 * Posts UI work to a handler on the main looper and runs each IO action on a new thread that is
 * not pooled.
 */
package com.library.app.wrapper.download;

import android.os.Handler;
import android.os.Looper;

public class DefaultThreadScheduler implements ThreadScheduler {
	public static final Handler mainHandler = new Handler(Looper.getMainLooper());

	@Override
	public void runOnUiThread(Runnable action) {
		mainHandler.post(action);
	}

	@Override
	public void runOnIoThread(Runnable action) {
		new Thread(action).start();
	}
}
