/* Stand-in for the ads SDK (com.google.android.gms.ads), which cannot be had here: it loads and shows no ad. */
package com.google.android.gms.ads;

public final class AdSize {
	/**
	 * Carries no width or height, unlike the SDK's 320 by 50 banner size.
	 */
	public static final AdSize BANNER = new AdSize();

	private AdSize() {
	}
}
