package com.alvibex.islamicwallpapermakkahandmadinah;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.locks.LockSupport;

import settings.RemoteSettingsServer;

/**
 * The start, outside the test suite: does a phone's part and no more. It opens the launcher
 * activity with Config.LINK_Json on the remote-settings stand-in, lets the splash run out, prints
 * the screen that follows and its lists, and draws it to target/main-screen.png.
 * Run: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Config.LINK_Json = RemoteSettingsServer.serve(RemoteSettingsServer.settings());
        Activity screen = launch();
        System.out.println("Remote settings: STATUS=" + Config.STATUS + " interval=" + Config.interval);
        System.out.println("Screen: " + screen.getClass().getName());
        View root = screen.getWindow().getDecorView();
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Drawn to target/main-screen.png");
    }

    /** Starts the launcher activity, runs two seconds, and starts the activity that it opened. */
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity splash = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        System.out.println("Launched: " + splash.getClass().getName());
        run(2000);
        return open(shadowOf(splash).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        run(300);
        return activity;
    }

    /** Lets millis pass on the main looper and the clock, so that network answers and images land. */
    static void run(long millis) {
        for (long t = 0; t < millis; t += 100) {
            LockSupport.parkNanos(100_000_000);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static void print(View view) {
        if (view instanceof RecyclerView) {
            System.out.println("  " + view.getResources().getResourceEntryName(view.getId()) + ": "
                    + ((RecyclerView) view).getAdapter().getItemCount() + " items");
        } else if (view instanceof ViewPager) {
            System.out.println("  slider: " + ((ViewPager) view).getAdapter().getCount() + " slides");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
