/*
 * Fills a RecyclerView with one card per category folder name. Each card shows the first image in
 * that folder under the wallpaper/category assets, with the folder name as its title. Tapping a
 * card opens ActivityByCategory and passes the name along.
 */
package com.alvibex.islamicwallpapermakkahandmadinah.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alvibex.islamicwallpapermakkahandmadinah.R;
import com.alvibex.islamicwallpapermakkahandmadinah.Utils.DataHelper;
import com.alvibex.islamicwallpapermakkahandmadinah.activity.ActivityByCategory;

import java.io.File;

public class AdapterCategory extends RecyclerView.Adapter<AdapterCategory.ViewHolder> {
    private Activity activity;
    /**
     * Overwritten on every bind with the file names of the category being bound, so it only ever
     * holds the last bound category's listing.
     */
    private String list[];
    private String listImage[];
    private int layout;

    public AdapterCategory(Activity activity, String[] list, int layout) {
        this.activity = activity;
        this.list = list;
        this.layout = layout;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout resource given to the constructor must contain views with the ids card_view2,
        // image and wallpaperTitle, which ViewHolder looks up.
        View v = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        listImage = DataHelper.list("wallpaper/category"+ File.separator+list[position], activity);
        // thumbnail(0.25f) shows a quarter-size version while the full image decodes, and
        // DiskCacheStrategy.ALL keeps both the original and the cropped result on disk.
        Glide.with(activity)
                .load("file:///android_asset/wallpaper/category"+File.separator+list[position]+File.separator+listImage[0])
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .thumbnail(0.25f)
                .into(holder.image);

        holder.wallpaperTitle.setText(list[position]);

        holder.card_view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent a = new Intent(activity, ActivityByCategory.class);
                // The extra carries the folder name itself, not a position index.
                a.putExtra("CATEGORY_NAME", list[position]);
                activity.startActivity(a);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        CardView card_view2;
        ImageView image;
        TextView wallpaperTitle;

        ViewHolder(@NonNull View itemView) {
            super(itemView);

            card_view2 = itemView.findViewById(R.id.card_view2);
            image = itemView.findViewById(R.id.image);
            wallpaperTitle = itemView.findViewById(R.id.wallpaperTitle) ;
        }
    }
}
