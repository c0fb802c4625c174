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
	 * @param startPos bytes already in the task's temporary file; the download goes on from there
	 */
	public DownloadTask post(String url, String dir, String fileName, long startPos,
			DownloadTaskListener listener) {
		return new DownloadTask(url, dir, fileName, startPos, listener);
	}
}
