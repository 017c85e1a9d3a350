// Stand-in for the Google Mobile Ads service: no network; a load completes at once, and showing
// uses the ad up and closes it at once, as the user would.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private boolean loaded;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    /**
     * The id is discarded; the library requires it before loadAd.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Sets loaded immediately and calls no listener method, whereas the library loads
     * asynchronously and reports through the listener.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * loaded clears before onAdClosed runs synchronously, so a listener that reloads leaves loaded
     * true; the library closes only when the user dismisses.
     */
    public void show() {
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
