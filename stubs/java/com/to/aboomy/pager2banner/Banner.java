// Stand-in for pager2banner's Banner: a ViewPager2 showing the pages of the adapter the app gives,
// with an optional IndicatorView along its bottom that follows the current page. The stand-in does
// not turn pages by itself: the app switches auto play off.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class Banner extends FrameLayout {
    private final ViewPager2 viewPager;
    private IndicatorView indicator;

    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateIndicator();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateIndicator();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateIndicator();
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
    }

    /** The stand-in never turns pages by itself, whatever is asked. */
    public Banner setAutoPlay(boolean autoPlay) {
        return this;
    }

    public Banner setIndicator(IndicatorView indicatorView) {
        if (indicator != null) {
            removeView(indicator);
        }
        indicator = indicatorView;
        if (indicator != null) {
            addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
            updateIndicator();
        }
        return this;
    }

    public Banner setAdapter(RecyclerView.Adapter<?> adapter) {
        RecyclerView.Adapter<?> old = viewPager.getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(observer);
        }
        viewPager.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        updateIndicator();
        return this;
    }

    /** The index of the page shown, in the adapter's data. */
    public int getCurrentPager() {
        return viewPager.getCurrentItem();
    }

    private void updateIndicator() {
        if (indicator != null) {
            RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
            indicator.update(adapter == null ? 0 : adapter.getItemCount(), viewPager.getCurrentItem());
        }
    }
}
