/*
 * Abstract binding for a titled list with a logo image, a RecyclerView and a count text view. It
 * also has a String title slot whose setter, setTitle, a concrete subclass must implement.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TitleListBinding extends ViewDataBinding {

    /**
     * Null until assigned; nothing in this class sets it.
     */
    public String mTitle;
    public final ImageView ivLogo;
    public final RecyclerView recyclerView;
    public final TextView tvCount;

    public TitleListBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivLogo, RecyclerView recyclerView, TextView tvTitle, TextView tvSubTitle, TextView tvCount) {
        super(bindingComponent, root, localFieldCount);
        this.ivLogo = ivLogo;
        this.recyclerView = recyclerView;
        this.tvCount = tvCount;
    }

    public abstract void setTitle(String title);
}
