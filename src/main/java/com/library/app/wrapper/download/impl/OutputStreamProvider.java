/*
 * Destination side of a download, opened by DownloadTask after its input.
 */
package com.library.app.wrapper.download.impl;

import java.io.OutputStream;

/**
 * 提供输出流
 */
public interface OutputStreamProvider
{
	OutputStream openStream() throws Exception;
}
