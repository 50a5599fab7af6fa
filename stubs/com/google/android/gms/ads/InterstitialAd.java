// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): a load succeeds at
// once, and show() counts a shown ad in `shown` and uses the ad up until the next load.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public static int shown;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            shown++;
            loaded = false;
        }
    }
}
