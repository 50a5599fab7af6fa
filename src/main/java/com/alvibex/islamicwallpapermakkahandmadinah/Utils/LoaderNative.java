/*
 * Callback LoadedNative calls once every ad of a batch answered.
 */
package com.alvibex.islamicwallpapermakkahandmadinah.Utils;

public interface LoaderNative {
    void onFinish();
}
