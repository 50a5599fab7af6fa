/*
 * Callback NativeLoader calls when its native ad batch ends.
 */
package com.alvibex.islamicwallpapermakkahandmadinah.Utils;

public interface NativeLoaderListener {
    void onFinish();
}
