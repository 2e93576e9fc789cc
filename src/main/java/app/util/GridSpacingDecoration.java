/*
 * Spaces the cells of a grid evenly, with a full gap at the left and right edges, above the first
 * row and below every row.
 */
package app.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Even spacing (px) around the cells of a grid with spanCount columns, edges included. */
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;

    public GridSpacingDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed has no adapter position, so its offsets are left as they came in.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;
        // Splits each gap between the two neighbouring cells. For example, with spanCount 3 and
        // spacing 30, left/right is 30/10 for column 0, 20/20 for column 1 and 10/30 for column 2.
        // Each inner gap is then 10+20=30, and each outer edge is 30.
        outRect.left = spacing - column * spacing / spanCount;
        outRect.right = (column + 1) * spacing / spanCount;
        // Only the first row gets top spacing. Every row gets bottom spacing, so consecutive rows
        // are exactly one spacing apart.
        outRect.top = position < spanCount ? spacing : 0;
        outRect.bottom = spacing;
    }
}
