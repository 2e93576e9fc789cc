/*
 * Shows tiles with title and image from differ's current list and forwards each tap to the
 * listener. Data is given by submitting a list to differ, which diffs it off the main thread and
 * sends the row changes. The theme value is only stored here. TileClickListener lets a screen
 * implement onTileSelected in place of onTileClick.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.model.Tile;

import java.util.Objects;

import app.util.AppUtils;

/** The server's home tiles (TILES_CONFIG) in the theme it names; a tap hands the tile to the listener. */
public class TilesAdapter extends RecyclerView.Adapter<TilesAdapter.Holder> {
    public final int theme;
    public final Listener listener;
    public final AsyncListDiffer<Tile> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<Tile>() {
        @Override
        public boolean areItemsTheSame(@NonNull Tile a, @NonNull Tile b) {
            // Tiles with equal ids count as the same tile, so reordering moves rows instead of
            // recreating them.
            return Objects.equals(a.getId(), b.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Tile a, @NonNull Tile b) {
            // Only a change in title or image triggers a rebind; these are the two fields
            // onBindViewHolder draws.
            return Objects.equals(a.getTitle(), b.getTitle()) && Objects.equals(a.getImage(), b.getImage());
        }
    });

    public TilesAdapter(int theme, Listener listener) {
        this.theme = theme;
        this.listener = listener;
    }

    /** Receives the tapped tile; a screen with a "show all" entry also hears that. */
    /** The finance home's name for the listener: a tap on a tile. */
    public interface TileClickListener extends Listener {
        void onTileSelected(Tile tile);

        @Override
        default void onTileClick(Tile tile) {
            onTileSelected(tile);
        }
    }

    public interface Listener {
        void onTileClick(Tile tile);

        /**
         * Does nothing by default, and this adapter never calls it. Only onTileClick is invoked,
         * from a row tap.
         */
        default void onShowAllClicked() {
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_tile_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Tile tile = differ.getCurrentList().get(position);
        holder.title.setText(tile.getTitle());
        AppUtils.loadImage(holder.itemView.getContext(), holder.icon, tile.getImage());
        // Set per bind, so a recycled view reports the tile it now shows.
        holder.itemView.setOnClickListener(v -> listener.onTileClick(tile));
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;

        Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.tile_icon);
            title = view.findViewById(R.id.tile_title);
        }
    }
}
