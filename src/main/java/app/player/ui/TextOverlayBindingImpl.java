/*
 * Concrete binding for the text overlay. Only tv_close is in the id table, and the title and
 * description views are found through their binding tags in slots 1 and 2. Setters record the
 * text, set a dirty bit (1 for the title, 2 for the description) and request a rebind.
 * executeBindings reads and clears the bits under the lock and writes only the views whose bits
 * are set, while invalidateAll's bit 4 forces both.
 */
package app.player.ui;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ddyc.lotterytool.R;

public class TextOverlayBindingImpl extends TextOverlayBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    public final FrameLayout rootLayout;
    public long mDirtyFlags;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.tv_close, 3);
    }

    public TextOverlayBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The four slots are the root frame at 0, the title at 1, the description at 2 and the
        // close view at 3.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public TextOverlayBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        // The root, description and title were located by binding tags, which are cleared here;
        // the close view was found by id and keeps its tag.
        frameLayout.setTag(null);
        this.descView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int descVisibility;
        synchronized (this) {
            // The flags are read and zeroed together under the lock, so a setter arriving mid-pass
            // marks a new pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CharSequence titleText = this.titleText;
        CharSequence descText = this.descText;
        // Bits 2 and 4 cover the description and are set by setDescText or invalidateAll. After
        // only setTitleText the flags are 1, so 1 & 6 is 0 and the description view is left
        // untouched.
        long descDirty = dirtyFlags & 6;
        if (descDirty != 0) {
            boolean descEmpty = TextUtils.isEmpty(descText);
            if (descDirty != 0) {
                if (descEmpty) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // An empty description hides its view
            descVisibility = descEmpty ? 8 : 0;
        } else {
            // This value is never applied, because the description is written only when bits 2 or
            // 4 are set, and this branch runs only when both are clear.
            descVisibility = 0;
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.descView, descText);
            // 8 is View.GONE and 0 is View.VISIBLE, so text and visibility change in the same
            // pass.
            this.descView.setVisibility(descVisibility);
        }
        // Bits 1 and 4 cover the title, so invalidateAll's 4 rewrites both views.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Variable id 7 goes to the title and 20 to the description, matching the ids passed to
        // notifyPropertyChanged. Other ids return false, and a value that is not a CharSequence
        // fails the cast.
        if (7 == variableId) {
            setTitleText((CharSequence) value);
        } else if (20 != variableId) {
            return false;
        } else {
            setDescText((CharSequence) value);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // app.player.ui.TextOverlayBinding
    public void setDescText(CharSequence descText) {
        this.descText = descText;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Observers of the binding hear of the change at once, while the view itself updates on
        // the later rebind pass.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override // app.player.ui.TextOverlayBinding
    public void setTitleText(CharSequence titleText) {
        this.titleText = titleText;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
}
