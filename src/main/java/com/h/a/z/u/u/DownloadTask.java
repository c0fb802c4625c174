package com.h.a.z.u.u;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import com.h.a.z.u.df.PluginConfig;

/**
 * Downloads one URL into dir/fileName through a ".tmp" file, renamed only once complete, so a
 * broken download never leaves a file that looks finished. The listener is called on the task's
 * thread.
 */
public class DownloadTask extends Thread {

	public static final int ERROR_HTTP = 1;
	public static final int ERROR_IO = 2;

	final String url;
	final File file;
	final DownloadTaskListener listener;

	DownloadTask(String url, String dir, String fileName, DownloadTaskListener listener) {
		super("DownloadTask");
		this.url = url;
		this.file = new File(dir, fileName);
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.preDownload(this);
		// The temp file sits beside the target, so the final rename stays in one directory.
		File tmp = new File(file.getPath() + ".tmp");
		try {
			// The result is ignored; a missing directory shows up as ERROR_IO when the temp file
			// is opened.
			file.getParentFile().mkdirs();
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(PluginConfig.LOAD_TIME_OUT);
			conn.setReadTimeout(PluginConfig.LOAD_TIME_OUT);
			// Any status but 200 ends as ERROR_HTTP before anything is written.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				listener.errorDownload(this, ERROR_HTTP);
				return;
			}
			InputStream in = conn.getInputStream();
			FileOutputStream out = new FileOutputStream(tmp);
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
				// Called once per chunk of up to 8192 bytes, on this thread.
				listener.updateProcess(this);
			}
			out.close();
			in.close();
			if (!tmp.renameTo(file)) {
				listener.errorDownload(this, ERROR_IO);
				return;
			}
			listener.finishDownload(this);
		} catch (Exception e) {
			PluginUtils.println("download " + url + " failed: " + e);
			listener.errorDownload(this, ERROR_IO);
		}
	}
}
