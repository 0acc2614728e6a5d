/*
 * Replacement for Banner 1.x's ImageLoader (com.youth.banner, not served): makes the ImageView of
 * one banner page and loads one image into it. The app's loader subclasses it.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    /** Loads the image at path (a URL, file or resource, as the subclass understands it). */
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
