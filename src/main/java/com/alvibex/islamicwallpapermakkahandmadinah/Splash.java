/*
 * Shows the startup screen, prepares ads and settings, then hands over to MainActivity after two
 * seconds. onCreate creates and starts loading an AdMob and an Audience Network interstitial. Both
 * are kept in static fields so adapters can later show them through iklaninteradmob and
 * intersplash. When enabled and online, cekJson fetches remote settings with Volley and writes
 * them into Config. That fetch is asynchronous and may finish after the switch to MainActivity.
 */
package com.alvibex.islamicwallpapermakkahandmadinah;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.alvibex.islamicwallpapermakkahandmadinah.Utils.AudienceNetworkInitializeHelper;
import com.alvibex.islamicwallpapermakkahandmadinah.Utils.LoadedNative;
import com.alvibex.islamicwallpapermakkahandmadinah.Utils.LoaderNative;
import com.alvibex.islamicwallpapermakkahandmadinah.Utils.NativeLoader;
import com.alvibex.islamicwallpapermakkahandmadinah.Utils.NativeLoaderListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Splash extends AppCompatActivity {


    /**
     * Set only in onCreate; until this activity has been created once, iklaninteradmob does
     * nothing.
     */
    private static com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    private RoundCornerProgressBar mProgressBar;
    /**
     * Taps since the last interstitial attempt; only the adapters' click handlers advance or reset
     * it, and all of them share it.
     */
    public static int counter = 0;
    /**
     * Static so adapters can reach it through intersplash; replaced each time onCreate runs.
     */
    public static com.facebook.ads.InterstitialAd interstitialAdfb;
    private CountDownTimer timer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Audience Network setup and its settings run before super.onCreate and before any ad
        // object below is created.
        AudienceNetworkInitializeHelper.initialize(this);
        AdSettings.setTestMode(Config.TESTMODE_FAN);
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // The ad unit id is read from Config now, before cekJson's asynchronous response can
        // replace it, so this object uses the value present at this moment.
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(Config.ADMOB_INTER);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

       // UNTUK MENGAKTIFKAN JSON
        if (Config.ON_OFF_JSON.equals("1") && checkConnectivity()) {
            cekJson();
        }

        // Like the AdMob object above, this takes Config.FAN_INTER as it is at this moment.
        interstitialAdfb = new com.facebook.ads.InterstitialAd(this, Config.FAN_INTER);
        interstitialAdfb.loadAd();

        // Runs for 2000 ms with an empty tick every 1000 ms; only onFinish does any work.
        timer = new CountDownTimer(2000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                Intent intent = new Intent(getBaseContext(), MainActivity.class);
                startActivity(intent);
                // Finishing removes the splash from the back stack, so Back from MainActivity does
                // not return here.
                finish();
            }
        }.start();

        loadNative();

        new LoadedNative.Builder(this)
                .setId(Config.FAN_NATIVE)
                .setAdVariety(1)
                .setListener(new LoaderNative() {
                    @Override
                    public void onFinish() {
                    }
                })
               .load();

    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps onFinish from starting MainActivity once the splash is already
        // destroyed, for example when the user leaves within the two seconds.
        timer.cancel();
        super.onDestroy();
    }

    private void cekJson() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, Config.LINK_Json,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String results) {
                        try {
                            // Expects an object with an "Iklan" array; if that key is missing or
                            // the body is not JSON, the exception is printed and Config stays as
                            // it was.
                            JSONObject jsonObject = new JSONObject(results);
                            JSONArray array = jsonObject.getJSONArray("Iklan");
                            // With several entries, each one overwrites the same fields, so the
                            // last entry wins. A key missing partway stops the loop, leaving the
                            // fields before it already changed.
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.getJSONObject(i);

                                // each value is stored as soon as it is read
                                Config.STATUS = object.getString("status");
                                Config.LINK = object.getString("link");
                                // Read here but stored last, so a failure on any later key leaves
                                // Config.interval unchanged.
                                int interval = object.getInt("interval");
                                Config.ADMOB_INTER = object.getString("interid");
                                Config.ADMOB_BANNER = object.getString("bannerid");
                                Config.ADMOB_NATIV = object.getString("nativeid");
                                Config.FAN_INTER = object.getString("fan_inter");
                                Config.FAN_BANNER = object.getString("fan_banner");
                                Config.FAN_NATIVE = object.getString("fan_native");
                                Config.PENGATURAN_IKLAN = object.getString("pengaturan_iklan");
                                Config.interval = interval;

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    // Network and HTTP errors are ignored, so Config keeps its current values.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                }

        );

        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);

    }

    private void loadNative() {
        new NativeLoader.Builder(this)
                .setId(Config.ADMOB_NATIV)
                .setAdVariety(1)
                .setListener(new NativeLoaderListener() {
                    @Override
                    public void onFinish() {
                    }
                })
                .load();
    }

    /**
     * Shows the AdMob interstitial if one is ready. Either way, once set, it starts a fresh load, so
     * the next call may find an ad.
     */
    public static void iklaninteradmob() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        } else if (mInterstitialAd != null) {
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Shows the Audience Network interstitial if one is loaded, and requests another once it is set.
     */
    public static void intersplash() {
        if (interstitialAdfb != null && interstitialAdfb.isAdLoaded()) {
            interstitialAdfb.show();
            interstitialAdfb.loadAd();
        } else if (interstitialAdfb != null) {
            interstitialAdfb.loadAd();
        }
    }

    private boolean checkConnectivity() {
        boolean enabled = true;

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();

        // Treats the device as offline when there is no active network, or one that is not
        // connected or not available; any of these returns false and skips cekJson.
        if ((info == null || !info.isConnected() || !info.isAvailable())) {

            enabled = false;
        }

        return enabled;
    }

}
