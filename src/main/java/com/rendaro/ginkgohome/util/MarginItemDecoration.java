package com.rendaro.ginkgohome.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Margins of a vertical list, in dp: left and right beside every item, top above the first item,
 * bottom below the last one, and space between two items.
 */
public class MarginItemDecoration extends RecyclerView.ItemDecoration {

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    private final int space;

    public MarginItemDecoration(int left, int top, int right, int bottom, int space) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // NO_POSITION occurs while an item is being removed or is not yet bound. Such an item gets
        // no offsets.
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The fields are dp. For example, 16 at density 2.75 gives Math.round(44.0) = 44 px.
        float density = parent.getResources().getDisplayMetrics().density;
        outRect.left = Math.round(left * density);
        outRect.right = Math.round(right * density);
        // space goes above every item except the first, so it only appears between items.
        outRect.top = Math.round((position == 0 ? top : space) * density);
        // Every other item keeps the zero bottom that outRect starts with.
        if (position == state.getItemCount() - 1) {
            outRect.bottom = Math.round(bottom * density);
        }
    }
}
