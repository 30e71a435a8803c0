/*
 * Loads images into ImageViews through Glide, attaching an optional placeholder, error image and
 * crop transformations before into() starts the request, and also converts a Bitmap to bytes.
 * Every loader caches the transformed result on disk with DiskCacheStrategy.RESOURCE.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.ByteArrayOutputStream;

public class ImageUtils {
    public static void loadRoundedResource(Context context, ImageView imageView, int id, int radius) {
        Glide.with(context).load(id)
                .transform(new RoundedCorners(radius))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
    }

    /**
     * CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image that
     * fills the view; in the other order, cropping could trim the rounding away.
     */
    public static void loadRoundedUrl(ImageView imageView, String url, int radius) {
        Glide.with(imageView.getContext()).load(url)
                .transform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(radius)))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
    }

    /**
     * A resource id of 0 means no placeholder or no error image, and circle applies a circular
     * crop. A null view returns without loading.
     */
    public static void loadUrl(ImageView imageView, String url, int placeholderResId, int errorResId, boolean circle) {
        if (imageView == null) return;
        RequestBuilder<Drawable> builder = Glide.with(imageView.getContext()).load(url);
        if (placeholderResId != 0)
            builder = builder.placeholder(placeholderResId);
        if (errorResId != 0)
            builder = builder.error(errorResId);
        if (circle)
            builder = builder.apply(RequestOptions.circleCropTransform());
        builder.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
    }

    /**
     * Works like loadUrl but takes Drawable objects, where null skips that image.
     */
    public static void loadUrlWithDrawables(ImageView imageView, String url, Drawable placeholder, Drawable errorDrawable, boolean circle) {
        if (imageView == null) return;
        RequestBuilder<Drawable> builder = Glide.with(imageView.getContext()).load(url);
        if (placeholder != null)
            builder = builder.placeholder(placeholder);
        if (errorDrawable != null)
            builder = builder.error(errorDrawable);
        if (circle)
            builder = builder.apply(RequestOptions.circleCropTransform());
        builder.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
    }

    /**
     * Quality is fixed at 100, a value PNG ignores. A null bitmap returns null rather than an
     * empty array.
     */
    public static byte[] bitmapToBytes(Bitmap bitmap, Bitmap.CompressFormat format) {
        if (bitmap == null) return null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(format, 100, baos);
        byte[] bytes = baos.toByteArray();
        return bytes;
    }
}
