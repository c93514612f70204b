/* Stand-in for the ads SDK (com.google.android.gms.ads), which cannot be had here: it loads and shows no ad. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A banner that stays empty: there is no ad network here. */
public class AdView extends View {
	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * Requests nothing, unlike the SDK, which fetches and shows a banner.
	 */
	public void loadAd(AdRequest request) {
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}
