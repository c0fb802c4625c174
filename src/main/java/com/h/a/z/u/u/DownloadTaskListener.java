package com.h.a.z.u.u;

/**
 * Every call comes on the task's thread; errorDownload gets ERROR_HTTP or ERROR_IO.
 */
public interface DownloadTaskListener {

	void preDownload(DownloadTask task);

	void updateProcess(DownloadTask task);

	void finishDownload(DownloadTask task);

	void errorDownload(DownloadTask task, int errorCode);
}
