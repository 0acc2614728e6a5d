package com.priroro.com.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * Turns an image file into Base64 text of a JPEG scaled to fit a given size.
 */
public class BitmapManage {

    /**
     * Decodes the file at path, scales it down (keeping its aspect) to fit within maxWidth x
     * maxHeight and returns the JPEG bytes as Base64 text without line breaks. "" when the file
     * cannot be decoded.
     */
    public static String bitmapToString(String path, int maxWidth, int maxHeight) {
        // The first decode reads only the size into outWidth and outHeight, without allocating
        // pixels.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample size while both halved sides still reach the limits, so the decoded
        // bitmap is never smaller than the target. Example: a 4000x3000 file with 1000x1000 limits
        // gives sample 2, because 2000 and 1500 both pass but 750 fails, and it decodes at
        // 2000x1500.
        while (options.outWidth / (sample * 2) >= maxWidth && options.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        // An unreadable file gives null here and the method returns "".
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return "";
        }
        // Exact shrink after the coarse sampling. In the example, min(1000/2000, 1000/1500) is
        // 0.5, which gives 1000x750. A scale of 1 or more leaves the bitmap unscaled, so images
        // are never enlarged.
        float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        if (scale < 1f) {
            // The minimum of 1 keeps a very thin image from rounding to 0 pixels, which
            // createScaledBitmap rejects.
            int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
            int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
            bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Always encodes as JPEG at quality 80, whatever the source format.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return android.util.Base64.encodeToString(out.toByteArray(), android.util.Base64.NO_WRAP);
    }
}
