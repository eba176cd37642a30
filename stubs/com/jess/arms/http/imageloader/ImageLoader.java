/** Stand-in for MVPArms (not served by any registry): loads images through Glide. */
package com.jess.arms.http.imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class ImageLoader {
    /**
     * Calls Glide directly; MVPArms passes this to the configured BaseImageLoaderStrategy.
     */
    public void loadImage(Context context, ImageConfigImpl config) {
        Glide.with(context)
                .load(config.getUrl())
                .placeholder(config.getPlaceholder())
                .into(config.getImageView());
    }
}
