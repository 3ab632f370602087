package com.rendaro.ginkgohome.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Margins of a horizontal list, in dp: left before the first item, right after the last one, top
 * and bottom on every item, and space between two items (negative: the items overlap).
 */
public class HorizontalMarginItemDecoration extends RecyclerView.ItemDecoration {

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    private final int space;

    public HorizontalMarginItemDecoration(int left, int top, int right, int bottom, int space) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Offsets are given in dp and converted here, so 8 dp at density 2.75 becomes 22 px.
        float density = parent.getResources().getDisplayMetrics().density;
        outRect.top = Math.round(top * density);
        outRect.bottom = Math.round(bottom * density);
        // The gap lies to the left of every item after the first, so a negative space pulls each
        // item over the previous one.
        outRect.left = Math.round((position == 0 ? left : space) * density);
        // The last item is found from the item count of the current layout pass.
        if (position == state.getItemCount() - 1) {
            outRect.right = Math.round(right * density);
        }
    }
}
