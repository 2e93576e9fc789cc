/*
 * Binds a recorded image to its ImageView row. Glide loads the item's thumbnail into the view, and
 * a tap passes the holder and the item to DispatchClickListener under case 23.
 */
package holders;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tornevo.core.model.AllRecordModel;

import app.listeners.DispatchClickListener;

/** A recorded item that is an image; a tap shows it full screen. */
public class ImageRecordHolder extends RecyclerView.ViewHolder {
    public ImageRecordHolder(ImageView image) {
        super(image);
    }

    public View getRoot() {
        return itemView;
    }

    public void bind(AllRecordModel item) {
        // itemView is the ImageView given to the constructor, so this cast holds.
        Glide.with(itemView).load(item.getThumbnail()).into((ImageView) itemView);
        itemView.setOnClickListener(new DispatchClickListener(this, item, 23));
    }
}
