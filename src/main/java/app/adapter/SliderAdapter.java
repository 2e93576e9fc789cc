/*
 * Feeds a card slider with banner images. Each card's view holder looks up its image view once and
 * fails immediately if the layout lacks it. bindVH loads the model's image into that view and
 * attaches a DialogClickListener, built with kind 14, that receives the model, the binding and
 * this adapter. The feature flag is read once from AppConfig when the adapter is constructed.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.commerce.AppConfig;
import app.listeners.DialogClickListener;
import app.util.AppUtils;
import app.views.InfoLayoutBinding;

import com.github.islamkhsh.CardSliderAdapter;
import com.tornevo.core.model.SliderModel;
import com.liveskill.design.ssg.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SliderAdapter extends CardSliderAdapter {
    /**
     * The list is not copied, so changes to the caller's list show up on the next bind, and
     * getItemCount reads its size directly.
     */
    public List<? extends SliderModel> sliderList;
    /**
     * Captured at construction, so a later change in AppConfig does not affect this adapter
     * instance.
     */
    public final boolean featureEnabled;

    public SliderAdapter(List<? extends SliderModel> sliderList) {
        super();
        Intrinsics.checkNotNullParameter(sliderList, "sliderList");
        this.sliderList = sliderList;
        this.featureEnabled = AppConfig.isFeatureEnabled();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.card_type_slider_item_layout, parent, false);
        return new SliderViewHolder(view);
    }

    @Override
    public void bindVH(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The cast assumes the holder came from onCreateViewHolder, which only creates
        // SliderViewHolder instances.
        SliderViewHolder sliderViewHolder = (SliderViewHolder) holder;
        SliderModel model = this.sliderList.get(position);

        InfoLayoutBinding binding = sliderViewHolder.binding;
        AppUtils.loadImage(binding.getRoot().getContext(), binding.imageView, model.getImage());
        // The root card handles the click, so a tap anywhere on the card is caught, not only on
        // the image.
        binding.getRoot().setOnClickListener(new DialogClickListener(model, binding, this, 14));
    }

    @Override
    public int getItemCount() {
        return this.sliderList.size();
    }

    public final class SliderViewHolder extends RecyclerView.ViewHolder {
        public final InfoLayoutBinding binding;

        public SliderViewHolder(@NonNull View itemView) {
            super(itemView);
            int i = R.id.image_view;
            ImageView initViewHolder = (ImageView) ViewBindings.findChildViewById(itemView, i);
            // A missing image_view fails here, naming the resource, instead of failing later
            // during binding.
            if (initViewHolder == null) {
                String resourceName = itemView.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The root view is cast to CardView, so the slider item layout must have a CardView at
            // its root.
            binding = new InfoLayoutBinding((CardView) itemView, initViewHolder, 3);
        }
    }
}
