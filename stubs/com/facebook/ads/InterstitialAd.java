// Stand-in for the Audience Network SDK (an ad service, not rebuilt here): a load succeeds at
// once, and show() counts a shown ad in `shown` and uses the ad up until the next load.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public static int shown;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
        loaded = true;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        shown++;
        loaded = false;
        return true;
    }
}
