/*
 * Binds an AboutViewModel's version text into tvTitle and hosts an included toolbar binding.
 * Setting the model sets bit 0x1 and invalidateAll sets 0x2. executeBindings reads getVersionText
 * on either bit, then always runs the toolbar's own pending bindings. Pending state and
 * invalidation are passed on to the toolbar so the parent and the child stay in step.
 */
package app.databinding2;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.user.about.AboutViewModel;
import com.ddyc.lotterytool.R;

@SuppressLint("RestrictedApi")
public class ModuleAboutActivityBindingImpl extends IconTextBinding {

    @Nullable
    @SuppressLint("RestrictedApi")
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    @SuppressLint("RestrictedApi")
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root, in container slot 0, includes toolbar_layout into binding slot 2 of the
        // six-slot array, and the constructor reads that slot as the toolbar binding.
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {2}, new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.ly_name, 4);
        sViewsWithIds.put(R.id.tv_company, 5);
    }
    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags = -1L;
    // views
    public final ToolbarLayoutBinding toolbar;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvTitle;

    public ModuleAboutActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ModuleAboutActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
        );
        this.toolbar = (ToolbarLayoutBinding) bindings[2];
        // Registers the toolbar as a binding contained in this one.
        setContainedBinding(this.toolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.user.about.AboutViewModel iconModel = mIconModel;
        java.lang.String versionText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves versionText null, so tvTitle is set to null text.
                if (iconModel != null) {
                    // read iconModel.getVersionText()
                    versionText = iconModel.getVersionText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(this.tvTitle, versionText);
        }
        // Runs on every pass whatever dirtyFlags holds, so the toolbar's changes are flushed along
        // with the parent's.
        executeBindingsOn(toolbar);
    }

    @Override
    public void setIconModel(@Nullable app.user.about.AboutViewModel IconModel) {
        this.mIconModel = IconModel;
        synchronized(this) {
            // Bit 0x1 lies inside the 0x3 mask, so the next pass rebinds only the title text; the
            // toolbar is not invalidated.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 33 is the only id accepted, and it is the same id that setIconModel
        // notifies.
        if (33 == variableId) {
            setIconModel((app.user.about.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, so a caller that flushes this
        // binding also flushes the toolbar.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar too, so a full rebind redraws it as well as tvTitle.
        toolbar.invalidateAll();
        requestRebind();
    }
}
