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
	 * @param startPos bytes of fileName already downloaded, fetched again from that offset
	 */
	public DownloadTask post(String url, String dir, String fileName, long startPos,
			DownloadTaskListener listener) {
		return new DownloadTask(url, dir, fileName, startPos, listener);
	}
}
