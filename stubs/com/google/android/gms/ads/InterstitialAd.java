/* Stand-in for the ads SDK (com.google.android.gms.ads), which cannot be had here: it loads and shows no ad. */
package com.google.android.gms.ads;

import android.content.Context;

/** With no ad network, every load fails with no fill and nothing is ever shown. */
public class InterstitialAd {
	private AdListener adListener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	/**
	 * Fails inside this call, where the SDK reports load results asynchronously.
	 */
	public void loadAd(AdRequest request) {
		if (adListener != null) {
			adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
		}
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
