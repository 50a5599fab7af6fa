/*
 * Supplies the pages of an auto-scrolling image slider. Each page shows one file, named by the
 * constructor's array, from the "slider image" asset folder. Tapping any page opens the address
 * stored in the PLAY_URL string resource through an ACTION_VIEW intent, letting the platform pick
 * the app that handles it.
 */
package com.alvibex.islamicwallpapermakkahandmadinah.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alvibex.islamicwallpapermakkahandmadinah.R;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.io.File;

public class SliderAdapter extends SliderViewAdapter<SliderAdapter.SliderAdapterVH> {
    private String[] list;

    private Context context;


    public SliderAdapter(Context context, String[] list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        // Inflated with a null parent, so root layout attributes that need a parent are not
        // applied; the matching lint warning is suppressed.
        @SuppressLint("InflateParams") View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsv_item_slider, null);
        return new SliderAdapterVH(inflate);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, final int position) {
        Glide.with(viewHolder.itemView)
                .load("file:///android_asset/slider image" +File.separator+list[position])
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .thumbnail(0.25f)
                .into(viewHolder.imageViewBackground);

        viewHolder.imageViewBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every page opens the same address, whatever its position.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.PLAY_URL)));
                context.startActivity(i);
            }
        });
    }

    @Override
    public int getCount() {
        // The page count follows the array length; an empty array gives a slider with no pages.
        return list.length;
    }

    class SliderAdapterVH extends SliderViewAdapter.ViewHolder {

        View itemView;
        ImageView imageViewBackground;
        TextView textViewDescription;

        SliderAdapterVH(View itemView) {
            super(itemView);
            imageViewBackground = itemView.findViewById(R.id.iv_auto_image_slider);
            textViewDescription = itemView.findViewById(R.id.tv_auto_image_slider);

            this.itemView = itemView;
        }
    }
}
