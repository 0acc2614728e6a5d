package com.priroro.com.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.toping.com.R;

/**
 * Round image loads for avatars and logos.
 */
public class GlideUtils {

    /** Circle-cropped image; a grey default avatar while loading and when url is empty or fails. */
    public static void loadAvatar(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform()
                        .placeholder(R.drawable.u_avatar_default)
                        .error(R.drawable.u_avatar_default))
                .into(imageView);
    }

    /** Circle-cropped image with no placeholder. */
    public static void loadAvatar2(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }
}
