package com.rendaro.ginkgohome.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing in a grid of spanCount columns: spacing (px) between columns and between rows;
 * with includeEdge also around the outside of the grid.
 */
public class GridInset extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public GridInset(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // An item without an adapter position, such as one being removed, keeps zero offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Every item is assumed to take one span, so the column is the position modulo spanCount.
        int column = position % spanCount;
        // Each column gives up the same share of the spacing, so all cells keep one width.
        if (includeEdge) {
            // With 3 columns and spacing 30, columns 0 to 2 get left 30, 20, 10 and right 10, 20,
            // 30, so each cell gives up 40. Integer division can shift this by a pixel when
            // spacing is not a multiple of spanCount.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            // Only the first row gets a top gap; every lower row's gap comes from the bottom of
            // the row above.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // With 3 columns and spacing 30: left 0, 10, 20 and right 20, 10, 0, so each cell
            // gives up 20.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
