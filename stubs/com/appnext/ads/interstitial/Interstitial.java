// Stand-in for the Appnext ad service: an interstitial, as StandInAd.
package com.appnext.ads.interstitial;

import android.content.Context;
import com.appnext.ads.StandInAd;

public class Interstitial extends StandInAd {
    /**
     * Context and placement id are dropped here; Appnext's interstitial loads by placement.
     */
    public Interstitial(Context context, String placementId) {
    }
}
