package com.rendaro.ginkgohome.util;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

/**
 * Image loading for every screen, through Glide.
 */
public class ImageLoader {

    public static void loadImage(String url, ImageView imageView) {
        // The request follows the view's lifecycle, and a new load into the same view replaces the
        // one before.
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void loadImage(Uri uri, ImageView imageView) {
        Glide.with(imageView).load(uri).into(imageView);
    }

    /**
     * The drawable shows while loading and when the address is empty or fails.
     */
    public static void loadImageError(String url, ImageView imageView, @DrawableRes int error) {
        // One drawable serves as both placeholder and error image, so loading, empty and failed
        // cases look the same.
        Glide.with(imageView).load(url).placeholder(error).error(error).into(imageView);
    }

    /**
     * The colour fills the view while loading.
     */
    public static void loadImagePlaceholder(String url, ImageView imageView, @ColorRes int color) {
        Glide.with(imageView).load(url)
                .placeholder(new ColorDrawable(ContextCompat.getColor(imageView.getContext(), color)))
                .into(imageView);
    }

    /**
     * The picture at its own full size, not reduced to the view.
     */
    public static void loadBigImage(String url, ImageView imageView) {
        // The full-size bitmap is decoded whatever the view's size, so large pictures use much
        // more memory.
        Glide.with(imageView).load(url).override(Target.SIZE_ORIGINAL).into(imageView);
    }
}
