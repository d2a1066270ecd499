/*
 * Downloads one source into one destination as a task: run opens the input provider's stream,
 * copies it into the output provider's stream, then may ask for a media scan on the main thread.
 * The input stream is closed and the provider cleared whether copying succeeds or fails. cancel is
 * forwarded to the input provider, whose onCancel closes the stream being read. Builder collects
 * the providers, an index and a payload, and refuses to build without both providers.
 */
package com.library.app.wrapper.download.impl;

import com.library.app.wrapper.download.DefaultThreadScheduler;
import com.library.app.wrapper.download.Task;
import com.library.app.wrapper.io.BytesReader;
import com.library.app.wrapper.storage.PublicFile;
import com.library.app.wrapper.storage.PublicFileFactory;
import com.library.app.wrapper.utils.AppContext;
import com.library.app.wrapper.utils.IOUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 默认下载任务实现
 */
public class DownloadTask implements Task
{
	protected final int index;
	protected final InputStreamProvider input;
	protected final OutputStreamProvider output;
	protected final Object payload;
	protected final boolean autoScan;

	public DownloadTask(Builder builder)
	{
		this.index = builder.index;
		this.input = builder.input;
		this.output = builder.output;
		this.payload = builder.payload;
		this.autoScan = builder.autoScan;
	}

	public int getIndex()
	{
		return index;
	}

	public Object getPayload()
	{
		return payload;
	}

	public boolean isAutoScan()
	{
		return this.autoScan;
	}

	@Override
	public void run() throws Exception
	{
		InputStream inputStream = null;

		try
		{
			inputStream = this.input.openStream();
			this.save(inputStream);
		}
		catch (Throwable e)
		{
			// Mirrors the success path below: close, clear, then rethrow the original error
			// unchanged.
			IOUtils.closeQuietly(inputStream);

			if (this.input != null)
			{
				this.input.onClear();
			}
			throw e;
		}

		IOUtils.closeQuietly(inputStream);

		if (this.input != null)
		{
			this.input.onClear();
		}
	}

	protected void save(InputStream inputStream) throws Exception
	{
		// The output stream is opened only here, after the input opened, so a failed connection
		// never creates the destination.
		BytesReader.copy(inputStream, this.output.openStream());

		this.scanIfNecessary();
	}

	/**
	 * Scans only when autoScan is on and the payload is a PublicFile; the scan is posted to
	 * DefaultThreadScheduler.mainHandler and its errors are only printed, so they never fail the
	 * download.
	 */
	protected void scanIfNecessary()
	{
		if (this.isAutoScan())
		{
			Object payload = this.getPayload();
			if (payload instanceof PublicFile)
			{
				DefaultThreadScheduler.mainHandler.post(() -> {
					try
					{
						((PublicFile)payload).scan(AppContext.ctx());
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				});
			}
		}
	}

	@Override
	public boolean cancel()
	{
		return input.onCancel();
	}


	public static class Builder
	{
		protected InputStreamProvider input;
		protected OutputStreamProvider output;
		protected Object payload;
		/**
		 * On by default, so PublicFile targets are scanned unless autoScan(false) is called.
		 */
		protected boolean autoScan = true;
		private final int index;

		public Builder(int index)
		{
			this.index = index;
		}

		public Builder()
		{
			this(0);
		}

		public Builder input(InputStreamProvider input)
		{
			this.input = input;
			return this;
		}

		public Builder input(String sourceUrl)
		{
			return input(new DefaultInputStreamProvider(sourceUrl));
		}

		public Builder output(OutputStreamProvider output, Object payload)
		{
			this.output = output;
			this.payload = payload;
			return this;
		}

		public Builder output(File target)
		{
			// The file is opened only when the lambda runs, and the File itself becomes the
			// payload.
			return this.output(() -> new FileOutputStream(target), target);
		}

		public Builder output(PublicFile target)
		{
			return this.output(() -> target.openOutputStream(false), target);
		}

		public Builder output(PublicFileFactory<?> target)
		{
			// needWrite().get() runs now, while building, not when the task runs.
			return this.output(target.needWrite().get());
		}

		public Builder autoScan(boolean autoScan)
		{
			this.autoScan = autoScan;
			return this;
		}

		public DownloadTask build()
		{
			if (this.input == null)
			{
				throw new IllegalStateException("还未设置输入流提供者！");
			}
			if (this.output == null)
			{
				throw new IllegalStateException("还未设置输出流提供者！");
			}

			return new DownloadTask(this);
		}
	}
}
