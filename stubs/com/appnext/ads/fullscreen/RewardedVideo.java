// Stand-in for the Appnext ad service: a rewarded video, as StandInAd.
package com.appnext.ads.fullscreen;

import android.content.Context;
import com.appnext.ads.StandInAd;

public class RewardedVideo extends StandInAd {
    /**
     * Both arguments are ignored here; Appnext uses the placement id to choose ads.
     */
    public RewardedVideo(Context context, String placementId) {
    }
}
