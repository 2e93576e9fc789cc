/*
 * Lists featured videos as horizontal cards, each showing a thumbnail and a title.
 * onCreateViewHolder inflates a card and resolves its three child views into a binding, throwing a
 * named NullPointerException if one is absent. onBindViewHolder loads the thumbnail through Glide
 * and wires both the card and its view button to click listeners that receive this adapter and the
 * item. openVideoPlayer starts the player screen for a given video, passing its id and title as
 * extras.
 */
package app.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.bumptech.glide.Glide;
import com.liveskill.design.ssg.R;
import databinding.HorizontalFeaturedVideoItemBinding;
import app.listeners.DispatchClickListener;
import logging.Logger;
import app.util.AppUtils;

import java.util.List;

public final class FeaturedVideoAdapter extends RecyclerView.Adapter {
    /**
     * The list is held by reference and read on every count and bind, so changes to it show up
     * only after the adapter is notified.
     */
    public List<NavigationLiveClassDataModel> videos;
    public MainActivity activity;

    public FeaturedVideoAdapter(List<NavigationLiveClassDataModel> list, MainActivity mainActivity) {
        this.videos = list;
        this.activity = mainActivity;

    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }

    /**
     * The player receives the video under the keys videoId and title. The id is passed as stored,
     * without the 24-character trimming that onBindViewHolder applies for thumbnails.
     */
    public void openVideoPlayer(NavigationLiveClassDataModel video) {
        final Intent intent = new Intent(this.activity, YoutubePlayer2Activity.class);
        Logger.log(video.toString());
        intent.putExtra("videoId", video.getVideoId());
        intent.putExtra("title", video.getTitle());
        this.activity.startActivity(intent);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FeaturedVideoViewHolder featuredVideoViewHolder = (FeaturedVideoViewHolder) holder;

        NavigationLiveClassDataModel navigationLiveClassDataModel = this.videos.get(position);
        Logger.log(navigationLiveClassDataModel.getVideoId());
        if (navigationLiveClassDataModel.getVideoId().startsWith("https://")) {
            // Glide requests the medium-quality thumbnail first and loads the high-quality one
            // only if that request fails. Results are cached on disk under the AUTOMATIC strategy.
            Glide.with(this.activity).load(AppUtils.getYoutubeMqThumb(navigationLiveClassDataModel.getVideoId().substring(24))).error(Glide.with(this.activity).load(AppUtils.getYoutubeHqThumb(navigationLiveClassDataModel.getVideoId().substring(24)))).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(featuredVideoViewHolder.binding.thumbnail);
        } else {
            Glide.with(this.activity).load(AppUtils.getYoutubeMqThumb(navigationLiveClassDataModel.getVideoId())).error(Glide.with(this.activity).load(AppUtils.getYoutubeHqThumb(navigationLiveClassDataModel.getVideoId()))).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(featuredVideoViewHolder.binding.thumbnail);
        }
        // A TextView must be selected for marquee scrolling to run, so a long title can scroll if
        // the layout sets marquee ellipsizing.
        featuredVideoViewHolder.binding.title.setSelected(true);
        featuredVideoViewHolder.binding.title.setText(navigationLiveClassDataModel.getTitle());
        featuredVideoViewHolder.binding.cardView.setOnClickListener(new DispatchClickListener(this, navigationLiveClassDataModel, 28));
        featuredVideoViewHolder.binding.viewButton.setOnClickListener(new MultiActionClickListener(this, navigationLiveClassDataModel, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.horizontal_home_featured_video_item, viewGroup, false);
        // The inflated root must be a CardView or this cast throws ClassCastException. The card is
        // passed twice to the binding below.
        CardView card = (CardView) view;
        int id = R.id.thumbnail;
        ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(view, R.id.thumbnail);
        if (thumbnail != null) {
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
            if (title != null) {
                id = R.id.viewButton;
                Button viewButton = (Button) ViewBindings.findChildViewById(view, R.id.viewButton);
                if (viewButton != null) {
                    HorizontalFeaturedVideoItemBinding binding = new HorizontalFeaturedVideoItemBinding(card, card, thumbnail, title, viewButton, 1);
                    return new FeaturedVideoViewHolder(binding);
                }
            }
        }
        // id names the lookup that failed, for example R.id.title when the thumbnail was found but
        // the title was not.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    public final class FeaturedVideoViewHolder extends RecyclerView.ViewHolder {
        public HorizontalFeaturedVideoItemBinding binding;
        public FeaturedVideoViewHolder(HorizontalFeaturedVideoItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
