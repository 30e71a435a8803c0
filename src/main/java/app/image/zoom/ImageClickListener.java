/*
 * Callback that receives the image view when it is tapped.
 */
package app.image.zoom;

import android.widget.ImageView;

public abstract class ImageClickListener {
    public abstract void onClick(ImageView view);
}
