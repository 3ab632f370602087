package com.rendaro.ginkgohome.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.rendaro.ginkgohome.widget.flowlayout.adapter.TagAdapter;

import java.util.Set;
import java.util.TreeSet;

/**
 * Tags in wrapping rows that the user selects by tapping. A tap selects or unselects a tag; with
 * a limit of one, a tap on another tag moves the selection there; with a higher limit reached, a
 * further tag is not taken. Selected tag views are setSelected(true).
 */
public class TagFlowLayout extends FlowLayout {

    /**
     * -1 means no limit. 0 makes every tag unselectable, preselected ones included.
     */
    private int maxSelectCount = -1;
    private OnSelectListener onSelectListener;
    /**
     * A TreeSet keeps positions ascending, so listeners see them in tag order.
     */
    private final Set<Integer> selected = new TreeSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * At most this many tags selected at once; -1 (the default) for no limit.
     */
    public void setMaxSelectCount(int maxSelectCount) {
        this.maxSelectCount = maxSelectCount;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Replaces the tags with the adapter's; the ones it marks preselected start selected.
     */
    @SuppressWarnings("unchecked")
    public void setTagAdapter(TagAdapter adapter) {
        // toggle finds a tag's view with getChildAt(position). That only works while this method
        // adds every child, in order, after clearing.
        removeAllViews();
        selected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.createItem(this, i, adapter.getItem(i));
            final int position = i;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(position);
                }
            });
            addView(view);
            // Preselection respects the limit: with limit 2 and three flagged tags, only the first
            // two start selected. The listener is not called here.
            if (adapter.isPreselected(i) && (maxSelectCount < 0 || selected.size() < maxSelectCount)) {
                selected.add(i);
                view.setSelected(true);
            }
        }
    }

    public Set<Integer> getSelectedTags() {
        // A copy, so callers cannot change the selection.
        return new TreeSet<>(selected);
    }

    private void toggle(int position) {
        if (selected.contains(position)) {
            selected.remove(position);
            getChildAt(position).setSelected(false);
        } else if (maxSelectCount == 1 && selected.size() == 1) {
            int previous = selected.iterator().next();
            selected.clear();
            getChildAt(previous).setSelected(false);
            selected.add(position);
            getChildAt(position).setSelected(true);
        } else if (maxSelectCount < 0 || selected.size() < maxSelectCount) {
            selected.add(position);
            getChildAt(position).setSelected(true);
        } else {
            // A refused tap changes nothing, so the listener is not called.
            return;
        }
        if (onSelectListener != null) {
            onSelectListener.OnSelect(getSelectedTags());
        }
    }

    public interface OnSelectListener {
        void OnSelect(Set<Integer> selectPosSet);
    }
}
