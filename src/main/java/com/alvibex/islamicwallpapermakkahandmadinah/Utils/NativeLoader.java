/*
 * Requests a batch of AdMob native ads through a single AdLoader and adds each one that loads to
 * the static nativeAds list. The loaded callback and the failed callback both check the loader's
 * isLoading(). They call onFinish only when it reports nothing in progress, so the listener learns
 * that the batch ended rather than hearing about each ad. Builder must get the context, id, count
 * and listener before load().
 */
package com.alvibex.islamicwallpapermakkahandmadinah.Utils;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Preloads AdMob native ads. Each load replaces nativeAds with what it loads, and the listener
 * hears onFinish once the loader is done, loaded or not.
 */
public class NativeLoader {
    public static List<UnifiedNativeAd> nativeAds = new ArrayList<>();

    public static class Builder {
        private Context context;
        private String id;
        private int adVariety;
        private NativeLoaderListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setAdVariety(int adVariety) {
            this.adVariety = adVariety;
            return this;
        }

        public Builder setListener(NativeLoaderListener listener) {
            this.listener = listener;
            return this;
        }

        public void load() {
            nativeAds = new ArrayList<>();
            // Held in a one-element array so the callbacks, which are created before build()
            // returns, can reach the loader they belong to. They read it only after loadAds has
            // started.
            final AdLoader[] adLoader = new AdLoader[1];
            adLoader[0] = new AdLoader.Builder(context, id)
                    .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                            nativeAds.add(ad);
                            // Whether onFinish fires once or more depends on when isLoading()
                            // turns false relative to the last callbacks.
                            if (!adLoader[0].isLoading()) {
                                listener.onFinish();
                            }
                        }
                    })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            if (!adLoader[0].isLoading()) {
                                listener.onFinish();
                            }
                        }
                    })
                    .build();
            // adVariety is the number of ads requested. Failed ads add nothing, so nativeAds can
            // end up shorter than adVariety.
            adLoader[0].loadAds(new AdRequest.Builder().build(), adVariety);
        }
    }
}
