/*
 * Builds one Glide request per call: the placeholder always, center and circle crops only when
 * their flags are set, then loads url into the view.
 */
package com.belritra.innowkit.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ImageUtils {

    /**
     * Loads path or URL into imageView with Glide, showing the placeholder resource until it loads.
     */
    public static void loadLibraryBanner(Context context, String url, boolean centerCrop, boolean circleCrop, ImageView imageView, int placeholder) {
        // Each option call's result is reassigned and used from then on, so later options build on
        // the earlier ones.
        RequestOptions options = new RequestOptions().placeholder(placeholder);
        if (centerCrop) {
            options = options.centerCrop();
        }
        if (circleCrop) {
            options = options.circleCrop();
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
