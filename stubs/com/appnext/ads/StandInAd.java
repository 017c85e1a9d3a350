// Stand-in for the Appnext ad service: no network; a load completes at once, and showing uses the ad up.
package com.appnext.ads;

public abstract class StandInAd {
    private boolean loaded;

    public void loadAd() {
        loaded = true;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Nothing is displayed here; only the flag clears, while Appnext's showAd opens a full-screen
     * ad.
     */
    public void showAd() {
        loaded = false;
    }
}
