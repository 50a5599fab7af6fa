/*
 * Builds the home screen from asset folder listings. The image slider is fed by the names under
 * "slider image", two horizontal rows come from wallpaper/latest and wallpaper/popular, and a
 * two-column grid comes from the subfolders of wallpaper/category. Each folder is read once in
 * onCreate through DataHelper.list and handed to its adapter. The FROM_ constant given with each
 * row has to match the folder listed, because ActivityDetail maps FROM_POPULAR and FROM_CATEGORY
 * back to these folders and anything else to wallpaper/latest.
 */
package com.alvibex.islamicwallpapermakkahandmadinah;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvibex.islamicwallpapermakkahandmadinah.Adapter.AdapterCategory;
import com.alvibex.islamicwallpapermakkahandmadinah.Adapter.AdapterLatest;
import com.alvibex.islamicwallpapermakkahandmadinah.Adapter.SliderAdapter;
import com.alvibex.islamicwallpapermakkahandmadinah.Utils.DataHelper;
import com.smarteist.autoimageslider.SliderView;

/**
 * The slider over "slider image", then the latest and popular wallpapers and the categories.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        SliderView sliderView = findViewById(R.id.imageSlider);
        sliderView.setSliderAdapter(new SliderAdapter(this, DataHelper.list("slider image", this)));

        RecyclerView latest = findViewById(R.id.rv_latest);
        latest.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The last argument is null because these rows are not inside a category folder;
        // ActivityByCategory passes its category name there.
        latest.setAdapter(new AdapterLatest(this, DataHelper.list("wallpaper/latest", this),
                AdapterLatest.FROM_LASTEST, R.layout.item_wallpaper, null));

        RecyclerView popular = findViewById(R.id.rv_popular);
        popular.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        popular.setAdapter(new AdapterLatest(this, DataHelper.list("wallpaper/popular", this),
                AdapterLatest.FROM_POPULAR, R.layout.item_wallpaper, null));

        RecyclerView category = findViewById(R.id.rv_category);
        category.setLayoutManager(new GridLayoutManager(this, 2));
        // Each name is a category folder, not an image. An unreadable folder makes DataHelper
        // return an empty array, so the grid shows nothing.
        category.setAdapter(new AdapterCategory(this, DataHelper.list("wallpaper/category", this),
                R.layout.item_wallpaper));
    }
}
