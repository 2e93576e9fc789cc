/*
 * Feeds the auto image slider one page per SliderModel, loading each slide's image through
 * AppUtils.loadImage into the image_slider_item layout. getCount and onBindViewHolder read
 * sliderList directly, so its size fixes the number of pages.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.liveskill.design.ssg.R;
import com.smarteist.autoimageslider.SliderViewAdapter;
import com.tornevo.core.model.SliderModel;

import java.util.List;

import app.util.AppUtils;

/**
 * The image slider's pages: one slide image each. The tap on a slide is MultiActionClickListener's
 * case 10 (it reads {@code context} and {@code isStudyPass}).
 */
public class ImageSliderAdapter extends SliderViewAdapter<ImageSliderAdapter.SlideHolder> {
    public final Activity context;
    public final List<SliderModel> sliderList;
    public final boolean isStudyPass;

    public ImageSliderAdapter(Activity context, List<SliderModel> sliderList, boolean isStudyPass) {
        this.context = context;
        this.sliderList = sliderList;
        this.isStudyPass = isStudyPass;
    }

    @Override
    public int getCount() {
        return sliderList.size();
    }

    @Override
    public SlideHolder onCreateViewHolder(ViewGroup parent) {
        return new SlideHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SlideHolder holder, int position) {
        // Loads the image through the Activity given at construction, not the holder's view
        // context.
        AppUtils.loadImage(context, holder.image, sliderList.get(position).getImage());
        // The tap handler receives this adapter itself, so the fields it reads, isFolderWise
        // included, are the values current when a slide is tapped.
        holder.itemView.setOnClickListener(new MultiActionClickListener(this, sliderList.get(position), 10));
    }

    /**
     * Keeps the slide's ImageView, found once when the holder is created.
     */
    public static class SlideHolder extends SliderViewAdapter.ViewHolder {
        final ImageView image;

        SlideHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image_view);
        }
    }

    // --- MultiActionClickListener 10: whether course slides open the folder-course screens
    public boolean isFolderWise;
}
