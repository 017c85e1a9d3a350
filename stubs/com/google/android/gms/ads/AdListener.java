// Stand-in for the Google Mobile Ads service: told when an interstitial closes.
package com.google.android.gms.ads;

/**
 * Only onAdClosed exists here; the library's listener also reports load outcomes.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
