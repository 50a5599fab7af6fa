/*
 * Holds app-wide settings as mutable static fields. The compiled-in defaults may be overwritten at
 * startup by Splash.cekJson from a remote JSON file. Anything read before that download completes
 * sees the default.
 */
package com.alvibex.islamicwallpapermakkahandmadinah;

public class Config {


    public static String LINK_Json = "https://config.wallpaperapp.example/guide_online.json";

    // "1" loads the remote ad configuration on startup
    public static String ON_OFF_JSON = "1";

    public static String STATUS = "0";

    public static String LINK = "https://play.google.com/store/apps/details?id=com.example.wallpaperapp";

    public static String ADMOB_INTER = "ca-app-pub-3940256099942544/1033173712";

    public static String ADMOB_BANNER = "ca-app-pub-3940256099942544/6300978111";

    public static String ADMOB_NATIV = "ca-app-pub-3940256099942544/2247696110";

    public static String FAN_INTER = "YOUR_PLACEMENT_ID";

    public static String FAN_BANNER = "YOUR_PLACEMENT_ID";

    public static String FAN_NATIVE = "YOUR_PLACEMENT_ID";

    /**
     * Passed to AdSettings.setTestMode in Splash.onCreate.
     */
    public static boolean TESTMODE_FAN = true;

    public static String MORE_APP = "https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID";

    public static String RATE_APP = "https://play.google.com/store/apps/details?id=com.example.wallpaperapp";

    public static String PRIVACY_POLICY = "http://config.wallpaperapp.example/privacypolicy.html";
    /**
     * The number of taps the adapters count before attempting an interstitial; the check lives in
     * the AdapterLatest click handlers.
     */
    public static int interval = 1;
    /**
     * "1" selects the AdMob interstitial and "2" the Audience Network one; other values show none.
     */
    public static String PENGATURAN_IKLAN = "1";

}
