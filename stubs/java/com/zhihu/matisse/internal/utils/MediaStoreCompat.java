// Stand-in for Matisse's MediaStoreCompat: starts the camera app (ACTION_IMAGE_CAPTURE) for a result,
// with an output file named here and shared through androidx FileProvider under the strategy's
// authority; getCurrentPhotoUri() is that file's Uri.
package com.zhihu.matisse.internal.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MediaStoreCompat {
    private final Activity activity;
    private CaptureStrategy captureStrategy;
    private Uri currentPhotoUri;

    public MediaStoreCompat(Activity activity) {
        this.activity = activity;
    }

    public void setCaptureStrategy(CaptureStrategy strategy) {
        this.captureStrategy = strategy;
    }

    public void dispatchCaptureIntent(Context context, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        currentPhotoUri = createImageUri(context);
        if (currentPhotoUri == null) {
            return;
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, currentPhotoUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            // no camera app on this device: nothing is captured
        }
    }

    public Uri getCurrentPhotoUri() {
        return currentPhotoUri;
    }

    /**
     * A new photo file's Uri from the FileProvider: in the public pictures folder when the strategy
     * says so and the provider shares that folder, else in the app's own pictures folder.
     */
    private Uri createImageUri(Context context) {
        String name = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg";
        List<File> dirs = new ArrayList<>();
        if (captureStrategy.isPublic) {
            dirs.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        }
        dirs.add(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        for (File dir : dirs) {
            if (dir == null || (!dir.exists() && !dir.mkdirs())) {
                continue;
            }
            try {
                return FileProvider.getUriForFile(context, captureStrategy.authority, new File(dir, name));
            } catch (IllegalArgumentException e) {
                // the provider does not share this folder: try the next one
            }
        }
        return null;
    }
}
