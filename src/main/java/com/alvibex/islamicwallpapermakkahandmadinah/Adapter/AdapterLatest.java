/*
 * Fills a RecyclerView with wallpaper thumbnails from the app's assets. The asset folder is chosen
 * by the identify tag given to the constructor: latest, popular, or one category folder named by
 * CATEGORY_NAME. Tapping a thumbnail opens ActivityDetail with the whole file-name array, the
 * tapped position and the tag. Each tap also drives the interstitial ad cadence. That cadence uses
 * the static Splash.counter, which every adapter instance and Splash share, plus Config.interval
 * and Config.PENGATURAN_IKLAN as they stand at the moment of the tap.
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
import com.alvibex.islamicwallpapermakkahandmadinah.Config;
import com.alvibex.islamicwallpapermakkahandmadinah.R;
import com.alvibex.islamicwallpapermakkahandmadinah.Splash;
import com.alvibex.islamicwallpapermakkahandmadinah.activity.ActivityDetail;

import java.io.File;

public class AdapterLatest extends RecyclerView.Adapter<AdapterLatest.ViewHolder> {
    /**
     * These three tags select the branch in onBindViewHolder and are also sent to ActivityDetail
     * as the FROM extra, so both sides depend on the same strings.
     */
    public static final String FROM_LASTEST = "FROM_LASTEST";
    public static final String FROM_POPULAR = "FROM_POPULAR";
    public static final String FROM_CATEGORY = "FROM_CATEGORY";
    /**
     * Matches the literal key used for the category name in the FROM_CATEGORY click handler.
     */
    public static final String CATEGORYS = "CATEGORYS";
    private Activity activity;
    private String list[];
    private String identify;
    private int layout;
    /**
     * Read only by the FROM_CATEGORY branch; the other two branches ignore it.
     */
    private String CATEGORY_NAME;

    public AdapterLatest(Activity activity, String[] list, String identify, int layout, String CATEGORY_NAME) {
        this.activity = activity;
        this.list = list;
        this.identify = identify;
        this.layout = layout;
        this.CATEGORY_NAME = CATEGORY_NAME;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // A value matching none of the three cases binds nothing, leaving a recycled holder with
        // its earlier image and click listener.
        switch (identify) {
            case FROM_LASTEST:
                Glide.with(activity)
                        .load("file:///android_asset/wallpaper/latest"+ File.separator+list[position])
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .thumbnail(0.25f)
                        .into(holder.image);

                holder.wallpaperTitle.setVisibility(View.GONE);

                holder.card_view2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent a = new Intent(activity, ActivityDetail.class);
                        // The full array is passed rather than one name, and POSITION tells
                        // ActivityDetail which entry was tapped.
                        a.putExtra("ARRAYLIST", list);
                        a.putExtra("POSITION", position);
                        a.putExtra("FROM", FROM_LASTEST);
                        activity.startActivity(a);
                        // Sets the slide_up and no_change animations for the transition just
                        // started; it has to follow startActivity to apply to it.
                        activity.overridePendingTransition(R.anim.slide_up, R.anim.no_change);

                        // The counter counts taps since the last ad attempt. With Config.interval
                        // 1 and counter 0, the first tap only raises counter to 1. The second tap
                        // finds 1 >= 1, attempts an ad and resets to 0, so an ad is attempted on
                        // every second tap. In general an attempt comes every interval + 1 taps.
                        if(Splash.counter >= Config.interval){
                            // "1" uses the AdMob interstitial and "2" the Audience Network one.
                            // Any other value shows nothing, yet the counter is still reset below.
                            if (Config.PENGATURAN_IKLAN.equals("1")){
                                Splash.iklaninteradmob();
                            }else if (Config.PENGATURAN_IKLAN.equals("2")){
                                Splash.intersplash();
                            }

                            // The reset happens even when the called method found no loaded ad, so
                            // a miss waits a full cycle before the next attempt.
                            Splash.counter=0;
                        }else {
                            Splash.counter++;
                        }

                    }
                });
                break;
            case FROM_POPULAR:
                Glide.with(activity)
                        .load("file:///android_asset/wallpaper/popular"+ File.separator+list[position])
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .thumbnail(0.25f)
                        .into(holder.image);

                holder.wallpaperTitle.setVisibility(View.GONE);

                holder.card_view2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent a = new Intent(activity, ActivityDetail.class);
                        a.putExtra("ARRAYLIST", list);
                        a.putExtra("POSITION", position);
                        a.putExtra("FROM", FROM_POPULAR);
                        activity.startActivity(a);
                        activity.overridePendingTransition(R.anim.slide_up, R.anim.no_change);

                        // Same cadence as the latest branch; because the counter is static, taps
                        // in any list and any adapter instance advance it.
                        if(Splash.counter >= Config.interval){
                            if (Config.PENGATURAN_IKLAN.equals("1")){
                                Splash.iklaninteradmob();
                            }else if (Config.PENGATURAN_IKLAN.equals("2")){
                                Splash.intersplash();
                            }

                            Splash.counter=0;
                        }else {
                            Splash.counter++;
                        }
                    }
                });
                break;
            case FROM_CATEGORY:
                // Category images sit one level deeper, in wallpaper/category/CATEGORY_NAME/, so
                // the name is needed to build the path.
                Glide.with(activity)
                        .load("file:///android_asset/wallpaper/category"+File.separator+CATEGORY_NAME+File.separator+list[position])
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .thumbnail(0.25f)
                        .into(holder.image);

                holder.wallpaperTitle.setVisibility(View.GONE);

                holder.card_view2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent a = new Intent(activity, ActivityDetail.class);
                        a.putExtra("ARRAYLIST", list);
                        a.putExtra("POSITION", position);
                        a.putExtra("FROM", FROM_CATEGORY);
                        // Sent only in this branch; the latest and popular extras carry no
                        // category.
                        a.putExtra("CATEGORYS", CATEGORY_NAME);
                        activity.startActivity(a);
                        activity.overridePendingTransition(R.anim.slide_up, R.anim.no_change);

                        // Same shared-counter cadence check as in the other two branches.
                        if(Splash.counter >= Config.interval){
                            if (Config.PENGATURAN_IKLAN.equals("1") ){
                                Splash.iklaninteradmob();
                            }else if (Config.PENGATURAN_IKLAN.equals("2")){
                                Splash.intersplash();
                            }

                            Splash.counter=0;
                        }else {
                            Splash.counter++;
                        }

                    }
                });
                break;
        }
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
