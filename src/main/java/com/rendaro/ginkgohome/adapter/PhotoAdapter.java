/*
 * Shows the image list of a service detail as a RecyclerView of photos. Each row's root view is an
 * ImageView, and its URL is loaded through ImageLoader. The list is held in a field that a caller
 * can read or replace.
 */
package com.rendaro.ginkgohome.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.bean.ServcieDetailBean;
import com.rendaro.ginkgohome.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {
    /**
     * Starts as an empty list, so the adapter reports zero items until data is set.
     */
    private List<ServcieDetailBean.ImageListDTO> mDatas = new ArrayList<>();

    public List<ServcieDetailBean.ImageListDTO> getmDatas() {
        return mDatas;
    }

    /**
     * Only swaps the list reference and does not notify the RecyclerView. The caller must trigger
     * a refresh for the new photos to show.
     */
    public void setmDatas(List<ServcieDetailBean.ImageListDTO> mDatas) {
        this.mDatas = mDatas;
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_service_photo, parent, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
        ImageLoader.loadImage(mDatas.get(position).getUrl(), holder.img);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        public ImageView img;

        public PhotoViewHolder(View superView) {
            super(superView);
            // Requires the root of view_service_photo to be an ImageView, because the whole item
            // view is cast to it.
            img = (ImageView) superView;
        }
    }
}
