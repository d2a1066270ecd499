/*
 * Source side of a download: DownloadTask opens, clears and cancels it.
 */
package com.library.app.wrapper.download.impl;

import java.io.InputStream;

/**
 * 提供输入流
 */
public interface InputStreamProvider
{
	InputStream openStream() throws Exception;

	void onClear();

	boolean onCancel();
}
