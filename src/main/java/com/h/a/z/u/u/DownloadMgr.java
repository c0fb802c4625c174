package com.h.a.z.u.u;

/**
 * Hands out download tasks; each task runs on its own thread once started.
 */
public final class DownloadMgr {

	private static final DownloadMgr instance = new DownloadMgr();

	public static DownloadMgr getInstance() {
		return instance;
	}

	/**
	 * @param startPos unused: the one caller starts at 0, and each download starts over
	 */
	public DownloadTask post(String url, String dir, String fileName, long startPos,
			DownloadTaskListener listener) {
		// Nothing starts here: the caller must call start() on the returned task.
		return new DownloadTask(url, dir, fileName, listener);
	}
}
