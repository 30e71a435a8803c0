/*
 * Binds one info item onto a frame holding a team icon and a styled text. setUtmostInfo stores the
 * item, sets bit 0x1 and asks for a rebind, and invalidateAll sets 0x2. executeBindings writes
 * both outputs whenever either bit is set.
 */
package app.databinding2;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.utmost.UtmostBean;

public class UtmostItemBinding extends UtmostInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views exist, so all three views are found by tag in slots 0 to 2.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final FrameLayout frameLayout;
    public final ImageView imageView;
    public final TextView textView;
    // runtime
    public long mDirtyFlags = -1L;

    public UtmostItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public UtmostItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.textView = (android.widget.TextView) bindings[2];
        this.textView.setTag(null);
        // Stores this binding on the root, then requests the first full refresh.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock keeps any bit set during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null item leaves both the icon URL and the text null, and they are still written to
        // the views.
        UtmostBean.UtmostInfo utmostInfo = mUtmostInfo;
        SpannableString utmostInfoGetSpanString = null;
        String utmostInfoGetTeamIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (utmostInfo != null) {
                // read utmostInfo.getSpanString()
                utmostInfoGetSpanString = utmostInfo.getSpanString();
                // read utmostInfo.getTeamIcon()
                utmostInfoGetTeamIcon = utmostInfo.getTeamIcon();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The default football drawable is passed for both drawable arguments, so one image
            // covers both cases.
            AttitudeBindingAdapters.loadImageWithPlaceholders(this.imageView, utmostInfoGetTeamIcon, getDrawableFromResource(this.imageView, R.drawable.icon_football_default), getDrawableFromResource(this.imageView, R.drawable.icon_football_default), false);
            TextViewBindingAdapter.setText(this.textView, utmostInfoGetSpanString);
        }
    }
    /**
     * Sets the utmostInfo
     * @param UtmostInfo 
     */
    @Override
    public void setUtmostInfo(UtmostBean.UtmostInfo UtmostInfo) {
        // The field is written before the bit, so the pass that sees 0x1 also sees the new item.
        this.mUtmostInfo = UtmostInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 18 is accepted; any other id returns false and leaves the flags unchanged.
        if (18 == variableId) {
            setUtmostInfo((UtmostBean.UtmostInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x2, which the 0x3 check in executeBindings includes, so both views are
            // rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field; changes inside the item never trigger a rebind by
        // themselves.
        return false;
    }
}
