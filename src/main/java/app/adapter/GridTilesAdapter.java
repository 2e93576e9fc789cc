/*
 * Binds home tiles from grid_tile_item, setting each tile's title, icon resource and background
 * resource from its GridModel. A tap builds a GridAdapter over the same tiles, with a Listener
 * that forwards to openTile. It hands that adapter and the tile to MultiActionClickListener case
 * 23, the same path GridAdapter uses. In OnTileClickListener, openTile defaults to onTileClicked,
 * which by default does nothing, so an implementer can override either method.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.model.GridModel;

import java.util.ArrayList;

/** The home's tile grid: each tile shows its icon, label and background; a tap hands the tile's id to the listener. */
public class GridTilesAdapter extends RecyclerView.Adapter<GridTilesAdapter.TileHolder> {
    private final Context context;
    private final ArrayList<GridModel> tiles;
    private final OnTileClickListener listener;

    public GridTilesAdapter(Context context, ArrayList<GridModel> tiles, OnTileClickListener listener) {
        this.context = context;
        this.tiles = tiles;
        this.listener = listener;
    }

    @Override
    public TileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor rather than the parent's context.
        return new TileHolder(LayoutInflater.from(context).inflate(R.layout.grid_tile_item, parent, false));
    }

    @Override
    public void onBindViewHolder(TileHolder holder, int position) {
        GridModel tile = tiles.get(position);
        holder.title.setText(tile.getTitle());
        holder.icon.setImageResource(tile.getIcon());
        holder.itemView.setBackgroundResource(tile.getBackground());
        // listener::openTile adapts OnTileClickListener to GridAdapter.Listener, and a new
        // GridAdapter is built on each bind.
        holder.itemView.setOnClickListener(new MultiActionClickListener(new GridAdapter(tiles, listener::openTile), tile, 23)); // the home grid's case
    }

    @Override
    public int getItemCount() {
        return tiles.size();
    }

    /** Receives the id of the tapped tile. */
    public interface OnTileClickListener {
        // The finance home names it onTileClicked.
        default void openTile(int id) {
            onTileClicked(id);
        }

        default void onTileClicked(int id) {
        }
    }

    /**
     * Holds the icon and title views, found once for each created row.
     */
    static class TileHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;

        TileHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.tile_icon);
            title = view.findViewById(R.id.tile_title);
        }
    }
}
