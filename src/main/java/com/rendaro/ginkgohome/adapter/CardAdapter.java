/*
 * Supplies the pages of a ViewPager2 from a list of NewsBean items and picks a fragment type by
 * each item's content kind. setData replaces the whole list and refreshes. getItemId and
 * containsItem let FragmentStateAdapter keep a page's fragment only while the same item stays at
 * the same position, and drop fragments whose ids no longer appear.
 */
package com.rendaro.ginkgohome.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.rendaro.ginkgohome.bean.NewsBean;
import com.rendaro.ginkgohome.home.ArticleFragment;
import com.rendaro.ginkgohome.home.PicFragment;
import com.rendaro.ginkgohome.home.TipsFragment;
import com.rendaro.ginkgohome.home.VideoFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CardAdapter extends FragmentStateAdapter {
    public CardAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public CardAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public CardAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    /**
     * The adapter's own list: setData copies entries into it, so changes to the caller's list do
     * not show until setData runs again.
     */
    private List<NewsBean> list = new ArrayList<>();

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Kinds 4, 2, 5 and 11 map to tips, article, video and picture pages, and any other kind
        // falls back to a tips page. Only the video page also receives its position.
        switch (list.get(position).getNeiRongXl()) {
            case 4:
                return TipsFragment.newInstance(list.get(position));
            case 2:
                return ArticleFragment.newInstance(list.get(position));
            case 5:
                return VideoFragment.newInstance(list.get(position), position);
            case 11:
                return PicFragment.newInstance(list.get(position));
        }
        return TipsFragment.newInstance(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * A page is kept only while the same item (by xuHao) stays at its position, so new data
     * redraws the pages that changed.
     */
    @Override
    public long getItemId(int position) {
        // The mask stops a negative hash from filling the high half through sign extension; for
        // example, position 1 with a hash of -1 gives 0x1FFFFFFFF. A null xuHao hashes to 0.
        return ((long) position << 32) | (Objects.hashCode(list.get(position).getXuHao()) & 0xffffffffL);
    }

    @Override
    public boolean containsItem(long itemId) {
        for (int i = 0; i < list.size(); i++) {
            if (getItemId(i) == itemId) {
                return true;
            }
        }
        return false;
    }

    public void setData(List<NewsBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }
}
