/*
 * Starts a batch of Audience Network native ads and gathers the ones that load into the static
 * nativeAds list. Builder collects the context, placement id, batch size and listener. load() then
 * creates adVariety separate ads that share one countdown.
 */
package com.alvibex.islamicwallpapermakkahandmadinah.Utils;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Preloads Audience Network native ads. Each load replaces nativeAds with what it loads, and the
 * listener hears onFinish once every ad has answered, loaded or not.
 */
public class LoadedNative {
    public static List<NativeAd> nativeAds = new ArrayList<>();

    public static class Builder {
        private Context context;
        private String id;
        private int adVariety;
        private LoaderNative listener;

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

        public Builder setListener(LoaderNative listener) {
            this.listener = listener;
            return this;
        }

        public void load() {
            // A new list rather than clear(), so a list taken from an earlier load keeps its ads.
            nativeAds = new ArrayList<>();
            // A one-element array because the anonymous listeners may only capture effectively
            // final locals yet must share one count. With adVariety 0 no ad is created, so
            // onFinish never fires.
            final int[] waiting = {adVariety};
            for (int i = 0; i < adVariety; i++) {
                final NativeAd nativeAd = new NativeAd(context, id);
                nativeAd.setAdListener(new NativeAdListener() {
                    @Override
                    public void onAdLoaded(Ad ad) {
                        nativeAds.add(nativeAd);
                        answered();
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        answered();
                    }

                    private void answered() {
                        if (--waiting[0] == 0) {
                            // Reached by the last answer, whether it was a success or an error.
                            // listener is not checked, so setListener must be called before
                            // load().
                            listener.onFinish();
                        }
                    }
                });
                nativeAd.loadAd();
            }
        }
    }
}
