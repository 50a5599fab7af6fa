/*
 * Robolectric tests that drive the app as a user would: the splash, a remote-settings fetch from a
 * local server, taps through the main, category and detail screens, and interstitial counts.
 * StartApp's launch, open and run move both the main looper and the wall clock, so HTTP answers
 * and images arrive. The ad classes count shows in static fields, so the tests compare counts
 * before and after an action. Config and Splash keep static state across tests, which is why the
 * @Before turns the remote fetch off.
 */
package com.alvibex.islamicwallpapermakkahandmadinah;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alvibex.islamicwallpapermakkahandmadinah.Utils.LoadedNative;
import com.alvibex.islamicwallpapermakkahandmadinah.Utils.NativeLoader;
import com.google.android.gms.ads.InterstitialAd;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import settings.RemoteSettingsServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTest {

    @Before
    public void noFetch() {
        // Only the remote-settings test fetches, so no late answer rewrites Config in another.
        Config.ON_OFF_JSON = "0";
    }

    @Test
    public void launchLoadsAdsThenOpensMainAfterTwoSeconds() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // 1900 ms and then 100 ms bracket the two-second splash delay: nothing has started just
        // before it, and MainActivity has started once it passes.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        assertTrue(Splash.interstitialAdfb.isAdLoaded());
        // shown is static and shared with other tests, so the check is relative to the count
        // before the call.
        int shown = InterstitialAd.shown;
        Splash.iklaninteradmob();
        assertEquals(shown + 1, InterstitialAd.shown);
        // Both native loads answer at once here, so both lists are filled before the main screen
        // opens.
        assertEquals(1, NativeLoader.nativeAds.size());
        assertEquals(1, LoadedNative.nativeAds.size());
    }

    @Test
    public void remoteSettingsLandInConfigUpToAMissingKey() throws Exception {
        // Expected values come from the same JSON the server sends, so editing
        // remote-settings.json keeps the test valid as long as these keys remain.
        JSONObject served = new JSONObject(RemoteSettingsServer.settings()).getJSONArray("Iklan").getJSONObject(0);
        fetch(RemoteSettingsServer.settings());
        List<String> expected = new ArrayList<>();
        for (String key : new String[]{"status", "link", "interval", "interid", "bannerid", "nativeid",
                "fan_inter", "fan_banner", "fan_native", "pengaturan_iklan"}) {
            expected.add(served.getString(key));
        }
        // interval is numeric in Config, so it is turned into a string to match the JSON text.
        assertEquals(expected, Arrays.asList(Config.STATUS, Config.LINK, "" + Config.interval, Config.ADMOB_INTER,
                Config.ADMOB_BANNER, Config.ADMOB_NATIV, Config.FAN_INTER, Config.FAN_BANNER, Config.FAN_NATIVE,
                Config.PENGATURAN_IKLAN));

        fetch("{\"Iklan\": [{\"status\": \"0\", \"link\": \"https://example.org/other\", \"interval\": 9}]}");
        // Status and link take the new values. interval keeps the first fetch's value despite the
        // 9 in the body, and so does interid, which this body lacks.
        assertEquals(Arrays.asList("0", "https://example.org/other", served.getString("interid"), served.getInt("interval")),
                Arrays.asList(Config.STATUS, Config.LINK, Config.ADMOB_INTER, Config.interval));
    }

    private void fetch(String body) throws IOException {
        Config.ON_OFF_JSON = "1";
        Config.LINK_Json = RemoteSettingsServer.serve(body);
        Config.STATUS = "fetching";
        Robolectric.buildActivity(Splash.class).setup();
        // Each run(100) sleeps 100 ms of wall time and idles the looper by the same amount, so the
        // server thread's answer can arrive.
        for (int i = 0; i < 100 && Config.STATUS.equals("fetching"); i++) {
            StartApp.run(100);
        }
    }

    @Test
    public void mainScreenListsEveryAsset() throws Exception {
        Activity main = StartApp.launch();
        ViewPager slider = main.findViewById(R.id.imageSlider);
        assertEquals(main.getAssets().list("slider image").length, slider.getAdapter().getCount());
        // getChildCount counts laid-out rows, which equals the item count only while every item
        // fits on screen.
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.rv_latest)).getChildCount());
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.rv_popular)).getChildCount());
        RecyclerView categories = main.findViewById(R.id.rv_category);
        assertEquals(2, categories.getChildCount());
        // Madinah comes before Makkah because DataHelper's LinkedHashSet keeps the order the asset
        // manager listed the folders in.
        assertEquals("Madinah", ((TextView) categories.getChildAt(0).findViewById(R.id.wallpaperTitle)).getText().toString());
        assertEquals("Makkah", ((TextView) categories.getChildAt(1).findViewById(R.id.wallpaperTitle)).getText().toString());
    }

    @Test
    public void slideTapOpensPlayUrl() throws Exception {
        Activity main = StartApp.launch();
        ViewPager slider = main.findViewById(R.id.imageSlider);
        // Found through the pager's first child, so the slider must already have laid out a page.
        slider.getChildAt(0).findViewById(R.id.iv_auto_image_slider).performClick();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(main.getString(R.string.PLAY_URL), view.getDataString());
    }

    @Test
    public void categoryRowListsItsFolderAndItsTileSetsThatWallpaper() throws Exception {
        Activity main = StartApp.launch();
        ((RecyclerView) main.findViewById(R.id.rv_category)).getChildAt(1).performClick();
        Activity category = StartApp.open(shadowOf(main).getNextStartedActivity());
        assertEquals("Makkah", category.getTitle().toString());
        // ActivityByCategory sets the RecyclerView itself as its content, so it is the only child
        // of android.R.id.content.
        RecyclerView tiles = (RecyclerView) ((ViewGroup) category.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, tiles.getChildCount());

        tiles.getChildAt(1).performClick();
        Activity detail = StartApp.open(shadowOf(category).getNextStartedActivity());
        // Tile 1 has to be the second listed file, so this path checks both the listing order and
        // the folder that ActivityDetail rebuilds from FROM and CATEGORYS.
        assertWallpaperSetFrom(detail, "wallpaper/category/Makkah/makkah2.png");
    }

    @Test
    public void tileOpensWallpaperScreenOnItAndSetsIt() throws Exception {
        Activity main = StartApp.launch();
        ((RecyclerView) main.findViewById(R.id.rv_latest)).getChildAt(1).performClick();
        Activity detail = StartApp.open(shadowOf(main).getNextStartedActivity());
        // The second tile must open the pager on index 1, its POSITION.
        assertEquals(1, ((ViewPager) detail.findViewById(R.id.pager)).getCurrentItem());
        assertWallpaperSetFrom(detail, "wallpaper/latest/latest2.png");

        ((RecyclerView) main.findViewById(R.id.rv_popular)).getChildAt(0).performClick();
        // The earlier start was already taken from the shadow's queue, so this one is the popular
        // detail.
        assertWallpaperSetFrom(StartApp.open(shadowOf(main).getNextStartedActivity()), "wallpaper/popular/popular1.png");
    }

    private void assertWallpaperSetFrom(Activity detail, String asset) throws Exception {
        detail.findViewById(R.id.set_wallpaper).performClick();
        Bitmap set = shadowOf(WallpaperManager.getInstance(detail)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        Bitmap expected = BitmapFactory.decodeStream(detail.getAssets().open(asset));
        // Only the top-left pixel of the decoded asset and of the stored system wallpaper is
        // compared.
        assertEquals(expected.getPixel(0, 0), set.getPixel(0, 0));
        assertEquals(detail.getString(R.string.wallpaper_set), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void everyOtherTapShowsTheChosenInterstitial() throws Exception {
        Activity main = StartApp.launch();
        View tile = ((RecyclerView) main.findViewById(R.id.rv_latest)).getChildAt(0);
        // With interval 1 and counter 0, the first tap shows nothing and the second shows one ad.
        // PENGATURAN_IKLAN "1" makes AdMob count the show.
        Config.interval = 1;
        Config.PENGATURAN_IKLAN = "1";
        Splash.counter = 0;
        int admob = InterstitialAd.shown;
        int fan = com.facebook.ads.InterstitialAd.shown;
        tile.performClick();
        assertEquals(admob, InterstitialAd.shown);
        tile.performClick();
        assertEquals(admob + 1, InterstitialAd.shown);

        Config.PENGATURAN_IKLAN = "2";
        tile.performClick();
        tile.performClick();
        assertEquals(admob + 1, InterstitialAd.shown);
        // With "2", AdMob's count stays put while Audience Network's rises by one.
        assertEquals(fan + 1, com.facebook.ads.InterstitialAd.shown);

        // No assertion follows: the two taps only have to run without throwing while the Audience
        // Network interstitial is null.
        Splash.interstitialAdfb = null; // as after a process restore that skips the splash
        tile.performClick();
        tile.performClick();
    }
}
