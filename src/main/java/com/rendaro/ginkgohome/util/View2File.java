/*
 * Saves a bitmap into the shared image collection through the ContentResolver. It inserts an entry
 * first, streams the PNG into it, and deletes the entry again whenever writing fails, so a failed
 * save leaves no empty picture behind.
 */
package com.rendaro.ginkgohome.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Saving pictures for the user.
 */
public class View2File {

    /**
     * Adds the bitmap as a PNG to the gallery (MediaStore, Pictures folder) and returns its
     * content address; "" when it could not be saved.
     */
    public static String saveImageGoodToGallery(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        // The current millisecond is part of the name, so saves made at different times get
        // different names.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "ginkgo_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // RELATIVE_PATH exists only from Android Q on. On older versions the provider chooses
        // where the file goes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return "";
        }
        // try-with-resources closes the stream before the address is returned or the entry is
        // deleted.
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            // compress returns false when it cannot write. PNG is lossless, so the quality value
            // 100 has no effect.
            if (out == null || !bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                context.getContentResolver().delete(uri, null, null);
                return "";
            }
        } catch (IOException e) {
            Logger.e(e.getMessage());
            context.getContentResolver().delete(uri, null, null);
            return "";
        }
        return uri.toString();
    }
}
