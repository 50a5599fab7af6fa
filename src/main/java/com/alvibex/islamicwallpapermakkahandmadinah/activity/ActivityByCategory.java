/*
 * Shows one category's wallpapers in a two-column grid built in code, with no layout file. The
 * CATEGORY_NAME extra becomes the title and picks the asset folder to list.
 */
package com.alvibex.islamicwallpapermakkahandmadinah.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvibex.islamicwallpapermakkahandmadinah.Adapter.AdapterLatest;
import com.alvibex.islamicwallpapermakkahandmadinah.R;
import com.alvibex.islamicwallpapermakkahandmadinah.Utils.DataHelper;

import java.io.File;

/**
 * The wallpapers of the asset folder wallpaper/category/CATEGORY_NAME, titled with that name.
 */
public class ActivityByCategory extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = getIntent().getStringExtra("CATEGORY_NAME");
        setTitle(name);

        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // FROM_CATEGORY together with the name lets ActivityDetail rebuild this same folder path.
        // A missing extra makes name null, so the path ends in "null".
        recyclerView.setAdapter(new AdapterLatest(this,
                DataHelper.list("wallpaper/category" + File.separator + name, this),
                AdapterLatest.FROM_CATEGORY, R.layout.item_wallpaper, name));
        setContentView(recyclerView);
    }
}
