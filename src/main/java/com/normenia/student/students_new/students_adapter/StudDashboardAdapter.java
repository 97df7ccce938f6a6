/*
 * Feeds the home grid with one header row followed by one tile per feature. Positions are shifted
 * by one: position 0 is the header built from the banner list, and any later position p shows
 * listOfFeatures entry p - 1. Both lists are kept as given and are read each time a row is bound.
 * A tapped tile starts the screen class that its feature names.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.davinder.mm.R;
import com.normenia.api.response.ModulesResponse;
import com.normenia.data.BannerImagesResponse;
import com.normenia.data.FeaturesData;
import com.normenia.data.GetDashboardResponse;

import java.util.List;

/**
 * The home grid: position 0 is a header with the slider images, every other position a feature
 * tile that opens its screen when tapped.
 */
public class StudDashboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_TILE = 1;

    Activity activity;
    List<FeaturesData> listOfFeatures;
    List<BannerImagesResponse.Parameter> sliderImages;

    public StudDashboardAdapter(Activity activity, List<FeaturesData> listOfFeatures, List<BannerImagesResponse.Parameter> sliderImages, GetDashboardResponse.Parameter dashboard, List<ModulesResponse.ParametersEntity> hiddenModules, List<ModulesResponse.ParametersEntity> onlineClasses) {
        this.activity = activity;
        this.listOfFeatures = listOfFeatures;
        this.sliderImages = sliderImages;
    }

    /**
     * Only position 0 is the header, whatever the lists hold.
     */
    public boolean isHeader(int position) {
        return position == 0;
    }

    @Override
    public int getItemViewType(int position) {
        return isHeader(position) ? TYPE_HEADER : TYPE_TILE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The view type from getItemViewType picks the layout, so header and tile holders are
        // never swapped.
        if (viewType == TYPE_HEADER) {
            return new HeaderHolder(inflater.inflate(R.layout.dashboard_slider, parent, false));
        }
        return new TileHolder(inflater.inflate(R.layout.dashboard_tile, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderHolder) {
            LinearLayout slider = ((HeaderHolder) holder).slider_LL;
            // A rebound header still holds the images from its last bind; clearing them first
            // shows each banner once.
            slider.removeAllViews();
            // A null list means the banners have not arrived: the header stays empty.
            if (sliderImages != null) {
                for (BannerImagesResponse.Parameter image : sliderImages) {
                    ImageView imageView = new ImageView(activity);
                    // Each image is 240dp wide, converted to pixels by screen density: at density
                    // 2.0 it is 480px. It fills the slider's height.
                    imageView.setLayoutParams(new LinearLayout.LayoutParams((int) (240 * activity.getResources().getDisplayMetrics().density), ViewGroup.LayoutParams.MATCH_PARENT));
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // The URL is the image_base_url string followed by the banner's path; the
                    // launcher icon shows while the image loads.
                    Glide.with(activity).load(activity.getString(R.string.image_base_url) + image.getImage_path()).placeholder(R.mipmap.ic_launcher).into(imageView);
                    slider.addView(imageView);
                }
            }
            return;
        }
        TileHolder tile = (TileHolder) holder;
        // This undoes the header shift: position 1 shows feature 0, and with 24 features the last
        // position, 24, shows feature 23.
        final FeaturesData feature = listOfFeatures.get(position - 1);
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so each
        // feature needs two valid colour strings.
        tile.tile_LL.setBackground(new GradientDrawable(GradientDrawable.Orientation.TL_BR,
                new int[]{Color.parseColor(feature.getGradient1()), Color.parseColor(feature.getGradient2())}));
        tile.tile_IMG.setImageResource(feature.getIcon());
        tile.tile_TV.setText(feature.getName());
        // The listener is set again on every bind, so a recycled tile opens the feature it shows
        // now.
        tile.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, feature.getClassName()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // One more than the features, for the header: an empty feature list still gives one row.
        // listOfFeatures must not be null.
        return listOfFeatures.size() + 1;
    }

    /**
     * The slider container is looked up once, when the holder is made.
     */
    public class HeaderHolder extends RecyclerView.ViewHolder {
        LinearLayout slider_LL;

        public HeaderHolder(View itemView) {
            super(itemView);
            slider_LL = itemView.findViewById(R.id.slider_LL);
        }
    }

    /**
     * The tile's views are looked up once, when the holder is made, so a bind does not search the
     * layout.
     */
    public class TileHolder extends RecyclerView.ViewHolder {
        LinearLayout tile_LL;
        ImageView tile_IMG;
        TextView tile_TV;

        public TileHolder(View itemView) {
            super(itemView);
            tile_LL = itemView.findViewById(R.id.tile_LL);
            tile_IMG = itemView.findViewById(R.id.tile_IMG);
            tile_TV = itemView.findViewById(R.id.tile_TV);
        }
    }
}
