package com.h.a.z.u.ad;

public interface IAdListener {

	void onAdShow(Object... data);

	void onAdHide(Object... data);

	/**
	 * Facade.showAd passes (type, slot) here when the slot is disabled or no activity exists.
	 */
	void onAdFailed(Object... data);

	void onAdClick(Object... data);
}
