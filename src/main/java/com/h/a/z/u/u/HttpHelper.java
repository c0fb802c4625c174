package com.h.a.z.u.u;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import com.h.a.z.u.df.PluginConfig;

/**
 * Sends a form to the cloud off the UI thread and hands the reply bytes, or the failure, to the
 * listener on that worker thread.
 */
public final class HttpHelper {

	public interface IReceiveListener {

		void onSuccess(byte[] data) throws Exception;

		void onFailure(String errorMsg);
	}

	/**
	 * @param post      every caller posts: the form is always sent as a POST body
	 * @param keyValues key, value, key, value, ...
	 */
	public static void makeRequest(final boolean post, final String url,
			final IReceiveListener listener, final String... keyValues) {
		// One new thread per call, so requests have no order and no limit.
		new Thread("HttpHelper") {
			@Override
			public void run() {
				byte[] reply;
				try {
					reply = request(url, keyValues);
				} catch (Exception e) {
					PluginUtils.println("request " + url + " failed: " + e);
					// A null listener is allowed: the request is still sent and its result
					// dropped.
					if (listener != null) {
						// valueOf turns a null exception message into the text "null".
						listener.onFailure(String.valueOf(e.getMessage()));
					}
					return;
				}
				// An exception from onSuccess is only printed; onFailure is never called for it.
				try {
					if (listener != null) {
						listener.onSuccess(reply);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}.start();
	}

	private static byte[] request(String url, String... keyValues) throws Exception {
		StringBuilder form = new StringBuilder();
		// A trailing key with no value is dropped: with 3 strings only the first pair is sent.
		for (int i = 0; i + 1 < keyValues.length; i += 2) {
			if (form.length() > 0) {
				form.append('&');
			}
			// A null value is sent as "null"; a null key throws, which reaches onFailure.
			form.append(URLEncoder.encode(keyValues[i], "UTF-8")).append('=')
					.append(URLEncoder.encode(String.valueOf(keyValues[i + 1]), "UTF-8"));
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(PluginConfig.LOAD_TIME_OUT);
		conn.setReadTimeout(PluginConfig.LOAD_TIME_OUT);
		conn.setDoOutput(true);
		conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		OutputStream os = conn.getOutputStream();
		os.write(form.toString().getBytes("UTF-8"));
		os.close();
		try {
			// A non-200 reply becomes an exception, so the listener gets onFailure with "HTTP
			// <code>".
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new Exception("HTTP " + conn.getResponseCode());
			}
			return readAll(conn.getInputStream());
		} finally {
			conn.disconnect();
		}
	}

	private static byte[] readAll(InputStream in) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int n;
		while ((n = in.read(buffer)) != -1) {
			out.write(buffer, 0, n);
		}
		in.close();
		return out.toByteArray();
	}
}
