package com.ralrarix.base.ui.widget.banner;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads one banner image, given as whatever the caller handed to Banner.setImages, into its view.
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
