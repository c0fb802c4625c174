package com.h.a.z.u.free;

/**
 * Called on the HTTP worker thread, and only with a positive count.
 */
public interface IFreeResultListener {

	/**
	 * @param result the free coins granted
	 */
	void onResult(int result);
}
