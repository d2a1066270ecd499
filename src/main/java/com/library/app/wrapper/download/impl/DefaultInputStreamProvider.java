/*
 * Opens a GET stream for one URL and lets another thread cancel it while it connects or reads.
 * openStream clears the cancelled flag, connects, and checks the flag after connecting and again
 * after getting the stream, so a cancel that lands during either blocking step drops the
 * connection and ends in an exception. onCancel sets the flag and closes any stream already held;
 * the flag, the held stream and closing all share this object's monitor. Loading the class
 * installs a process-wide default HTTPS socket factory whose trust checks all go to the platform's
 * default trust manager.
 */
package com.library.app.wrapper.download.impl;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 直接从url获取输入流
 */
public class DefaultInputStreamProvider implements InputStreamProvider
{
	private final String sourceUrl;
	/**
	 * Kept so onCancel can close it from another thread; onClear drops the reference without
	 * closing it.
	 */
	private InputStream inputStream;
	private boolean _cancelled;

	public DefaultInputStreamProvider(String sourceUrl)
	{
		this.sourceUrl = sourceUrl;
	}

	@Override
	public InputStream openStream() throws Exception
	{
		// Reset first so a cancel left over from an earlier use of this provider does not abort
		// this one.
		setCancelled(false);

		URL url = new URL(this.sourceUrl);
		HttpURLConnection con = (HttpURLConnection)url.openConnection();
		con.setRequestMethod("GET");
		// Five minutes, 300000 ms, for connecting and again for each read.
		con.setConnectTimeout(MILLISECONDS_FIVE_MINUTES);
		con.setReadTimeout(MILLISECONDS_FIVE_MINUTES);
		con.setDoOutput(false);
		con.setDoInput(true);
		con.connect();
		if (isCancelled())
		{
			con.disconnect();
			throw new Exception("Canceled");
		}

		// If the body stream cannot be obtained, for example on an HTTP error status, the
		// connection is still released before the error is rethrown.
		try
		{
			this.inputStream = con.getInputStream();
		}
		catch (IOException e)
		{
			con.disconnect();
			throw e;
		}
		// A cancel that found no stream to close because it arrived before the assignment above is
		// caught here, and the caller gets an exception instead of the stream.
		if (isCancelled())
		{
			closeInputStream();
			con.disconnect();
			throw new Exception("Canceled");
		}

		return this.inputStream;
	}

	@Override
	public synchronized void onClear()
	{
		this.inputStream = null;
	}

	@Override
	public boolean onCancel()
	{
		// Returns false when already cancelled, so repeated cancels close nothing twice.
		if (isCancelled())
		{
			return false;
		}

		setCancelled(true);
		closeInputStream();
		return true;
	}

	private synchronized void setCancelled(boolean cancelled)
	{
		this._cancelled = cancelled;
	}

	private synchronized boolean isCancelled()
	{
		return _cancelled;
	}

	private synchronized void closeInputStream()
	{
		if (this.inputStream != null)
		{
			try
			{
				this.inputStream.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}

			this.inputStream = null;
		}
	}

	private static final int MILLISECONDS_PER_MINUTE = 60 * 1000;
	private static final int MILLISECONDS_FIVE_MINUTES = MILLISECONDS_PER_MINUTE * 5;

	/**
	 * Runs once when the class loads, before any openStream, so later HttpsURLConnection objects
	 * in the process use this factory unless given their own.
	 */
	static
	{
		allowAllSSL();
	}

	public static void allowAllSSL()
	{
		// If the context or trust manager cannot be built, including the IllegalStateException
		// thrown by HttpsTrustManager, the trace is printed and the earlier default factory stays
		// in place.
		try
		{
			TrustManager[] managers = new TrustManager[]{new HttpsTrustManager()};
			SSLContext sslContext = SSLContext.getInstance("TLS");
			sslContext.init(null, managers, new SecureRandom());

			HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * 使用系统默认的证书校验
	 */
	public static class HttpsTrustManager implements X509TrustManager
	{
		private final X509TrustManager platformTrustManager;

		/**
		 * A null KeyStore makes the factory load the platform's default trusted certificates; the
		 * first X509TrustManager it returns is the one delegated to.
		 */
		public HttpsTrustManager()
		{
			try
			{
				TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
				factory.init((KeyStore)null);
				X509TrustManager found = null;
				for (TrustManager manager : factory.getTrustManagers())
				{
					if (manager instanceof X509TrustManager)
					{
						found = (X509TrustManager)manager;
						break;
					}
				}
				if (found == null)
				{
					throw new IllegalStateException("No X509TrustManager");
				}
				this.platformTrustManager = found;
			}
			catch (GeneralSecurityException e)
			{
				throw new IllegalStateException(e);
			}
		}

		@Override
		public void checkClientTrusted(X509Certificate[] x509Certificates, String s)
				throws CertificateException
		{
			platformTrustManager.checkClientTrusted(x509Certificates, s);
		}

		@Override
		public void checkServerTrusted(X509Certificate[] x509Certificates, String s)
				throws CertificateException
		{
			platformTrustManager.checkServerTrusted(x509Certificates, s);
		}

		@Override
		public X509Certificate[] getAcceptedIssuers()
		{
			return platformTrustManager.getAcceptedIssuers();
		}
	}
}
