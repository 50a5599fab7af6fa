/*
 * Full-screen pager over the wallpaper names passed in ARRAYLIST, opened at POSITION, with a
 * button that writes the shown image to the system wallpaper. The folder is resolved once from
 * FROM, so the Glide loads for each page and the button's asset stream read the same file. Pages
 * are plain ImageViews that the pager creates and removes as it scrolls.
 */
package com.alvibex.islamicwallpapermakkahandmadinah.activity;

import android.app.WallpaperManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.alvibex.islamicwallpapermakkahandmadinah.Adapter.AdapterLatest;
import com.alvibex.islamicwallpapermakkahandmadinah.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Pages through ARRAYLIST from POSITION, in the folder that FROM (and CATEGORYS) names, and sets
 * the shown one as the device wallpaper.
 */
public class ActivityDetail extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // The caller must send ARRAYLIST, because getCount and both path builders index into it.
        final String[] list = getIntent().getStringArrayExtra("ARRAYLIST");
        String from = getIntent().getStringExtra("FROM");
        // Any FROM other than popular or category, including a missing one, falls back to
        // wallpaper/latest. For example, FROM_CATEGORY with CATEGORYS "Makkah" gives
        // wallpaper/category/Makkah.
        final String folder;
        if (AdapterLatest.FROM_POPULAR.equals(from)) {
            folder = "wallpaper/popular";
        } else if (AdapterLatest.FROM_CATEGORY.equals(from)) {
            folder = "wallpaper/category" + File.separator + getIntent().getStringExtra(AdapterLatest.CATEGORYS);
        } else {
            folder = "wallpaper/latest";
        }

        final ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page object is its ImageView, so an identity check is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(ActivityDetail.this);
                Glide.with(ActivityDetail.this)
                        .load("file:///android_asset/" + folder + File.separator + list[position])
                        .into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Set after the adapter so that the position can be accepted against the count; ViewPager
        // clamps a position past the end to the last page.
        pager.setCurrentItem(getIntent().getIntExtra("POSITION", 0));

        findViewById(R.id.set_wallpaper).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the page currently shown, not POSITION, so swiping before the tap changes
                // which file is set. try-with-resources closes the stream after setStream.
                try (InputStream in = getAssets().open(folder + File.separator + list[pager.getCurrentItem()])) {
                    WallpaperManager.getInstance(ActivityDetail.this).setStream(in);
                    Toast.makeText(ActivityDetail.this, R.string.wallpaper_set, Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    // On a read or set failure only the stack trace is printed, and no toast
                    // appears.
                    e.printStackTrace();
                }
            }
        });
    }
}
