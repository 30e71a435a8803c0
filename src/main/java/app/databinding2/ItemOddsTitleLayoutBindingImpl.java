/*
 * Binds a title row. A Boolean show flag picks tvTitle's right-hand drawable: the question-mark
 * icon when true, and a transparent shape when false or null. A click on btnLayout calls
 * showTypeDialog on the OddsListViewModel. The view model uses id 33 and bit 0x1, and the flag
 * uses id 64 and bit 0x2. The constructor's invalidateAll sets 0x4, which attaches the click
 * listener once and forces the first drawable pass. A view model change alone updates no view,
 * because the click handler reads the field when the click happens.
 */
package app.databinding2;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.listener.PositionClickListener;
import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.match.detail.odds.viewmodel.OddsListViewModel;

@SuppressLint("RestrictedApi")
public class ItemOddsTitleLayoutBindingImpl extends OddsListBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    @SuppressLint("RestrictedApi")
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    @SuppressLint("RestrictedApi")
    public static final SparseIntArray sViewsWithIds = null;
    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final FrameLayout btnLayout;
    @NonNull
    public final TextView tvTitle;
    // listeners
    public final View.OnClickListener clickCallback;

    public ItemOddsTitleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: rootLayout at 0, btnLayout at 1 and tvTitle at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemOddsTitleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnLayout = (FrameLayout) bindings[1];
        this.btnLayout.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and zeroed under the lock so a concurrent setter's bit survives
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showFlag = mShowFlag;
        boolean showFlagBoolean = false;
        android.graphics.drawable.Drawable showFlagViewVISIBLETvTitleAndroidDrawableIconQuestionMarkTvTitleAndroidDrawableShapeTransparent = null;

        // Runs when the flag changed or on the first pass; safeUnbox turns a null flag into false,
        // so an unset flag shows the transparent shape.
        if ((dirtyFlags & 0x6L) != 0) {



                // read showFlag
                showFlagBoolean = safeUnbox(showFlag);
            if((dirtyFlags & 0x6L) != 0) {
                if(showFlagBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // For example, flag TRUE loads icon_question_mark, while FALSE or null loads
                // shape_transparent, resolved through tvTitle.
                showFlagViewVISIBLETvTitleAndroidDrawableIconQuestionMarkTvTitleAndroidDrawableShapeTransparent = getDrawableFromResource(tvTitle, showFlagBoolean ? R.drawable.icon_question_mark : R.drawable.shape_transparent);
        }
        // Only the initial bit attaches the listener, so it is set once and kept.
        if ((dirtyFlags & 0x4L) != 0) {

                this.btnLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Applied under the same 0x6 mask as the computation, so the drawable is never
                // written with its null default.
                TextViewBindingAdapter.setDrawableRight(this.tvTitle, showFlagViewVISIBLETvTitleAndroidDrawableIconQuestionMarkTvTitleAndroidDrawableShapeTransparent);
        }
    }

    @Override
    public void setOddsListViewModel(@Nullable OddsListViewModel oddsListViewModel) {
        this.mOddsListViewModel = oddsListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 33 is the id setVariable maps to this setter.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setOddsListViewModel((OddsListViewModel) variable);
        }
        else if (64 == variableId) {
            // 64 selects the show flag; a non-Boolean value fails at the cast.
            setShowFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowFlag(@Nullable Boolean showFlag) {
        this.mShowFlag = showFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 64 matches the id handled in setVariable.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // oddsListViewModel != null
        boolean oddsListViewModelJavaLangObjectNull = false;



        oddsListViewModelJavaLangObjectNull = (mOddsListViewModel) != (null);
        // A click before a view model is set does nothing.
        if (oddsListViewModelJavaLangObjectNull) {


            // The clicked btnLayout view is passed on to the dialog call.
            mOddsListViewModel.showTypeDialog(view);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 passes both the 0x6 and 0x4 checks, so the drawable and the listener are both
            // applied on the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
