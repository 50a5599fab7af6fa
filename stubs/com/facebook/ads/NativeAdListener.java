// Stand-in for the Audience Network SDK (an ad service, not rebuilt here): load callbacks.
package com.facebook.ads;

public interface NativeAdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);
}
