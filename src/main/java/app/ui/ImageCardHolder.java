package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;

/** A row with a photo card (a doubt's photo; a tap shows it full size). */
public class ImageCardHolder extends RecyclerView.ViewHolder {
    public final View photoCard;

    public ImageCardHolder(View itemView) {
        super(itemView);
        photoCard = itemView.findViewById(R.id.photo_card);
    }
}
