package com.rendaro.ginkgohome.util;

import android.content.Context;

import com.orhanobut.logger.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Files shipped in the app.
 */
public class FileUtil {

    /**
     * The whole asset as UTF-8 text; "" when it can't be read.
     */
    public static String getFromAssets(Context context, String fileName) {
        // The stream is closed on every path, read failures included.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                // Only the n bytes just read are copied, since the last read usually fills only
                // part of the buffer.
                out.write(buffer, 0, n);
            }
            // The bytes are decoded once at the end, so a multibyte character split across two
            // reads stays whole.
            return out.toString("UTF-8");
        } catch (IOException e) {
            Logger.e(e.getMessage());
            return "";
        }
    }
}
