/*
 * Binds an ad row: the ad's image URL and content fill an image view and a text view, and a click
 * on the root layout asks the presenter to open an assistant screen. Setters OR their bit into
 * mDirtyFlags and request a rebind. executeBindings clears the flags under the same lock and
 * refreshes only what they mark. No observables are registered, so the views change only when a
 * setter or invalidateAll marks them.
 */
package app.databinding2;

import android.view.View;

public class ItemMatchMirinoLayoutBindingImpl extends MiriNoAdBinding implements app.ui.listener.PositionClickListener.ItemClickCallback {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // OnClickListener
    public final android.view.View.OnClickListener mClickListener;

    public ItemMatchMirinoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root layout, 1 the image and 2 the text view. No view is located
        // by id alone, so the id map is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemMatchMirinoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange returning false, since nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new app.ui.listener.PositionClickListener(this, 1);
        // Field initializers run before this body, so the all-ones start value of mDirtyFlags is
        // replaced here by 0x8, the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (33 == variableId) {
                setPresenter((app.match.attitude.viewmodel.MatchAttitudeViewModel) variable);
            }
            else if (66 == variableId) {
                setFragment((androidx.fragment.app.Fragment) variable);
            }
            else if (18 == variableId) {
                setAd((com.ralnevan.android.bean.MiriNoAdBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setPresenter(app.match.attitude.viewmodel.MatchAttitudeViewModel Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is in no mask that executeBindings tests; the presenter is read only when a
            // click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setFragment(androidx.fragment.app.Fragment Fragment) {
    }

    @Override
    public void setAd(com.ralnevan.android.bean.MiriNoAdBean Ad) {
        this.ad = Ad;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralnevan.android.bean.MiriNoAdBean ad = this.ad;
        java.lang.String adGetContent = null;
        java.lang.String adGetImgUrl = null;

        // 0xc means the ad changed or a full rebind is pending. A null ad leaves both values null,
        // so the image adapter gets a null URL and setText clears the text.
        if ((dirtyFlags & 0xcL) != 0) {


                if (ad != null) {
                    // read ad.content
                    adGetContent = ad.getContent();
                    // read ad.imgUrl
                    adGetImgUrl = ad.getImgUrl();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            AttitudeBindingAdapters.loadAvatar(this.imageView, adGetImgUrl);
            this.textView.setText(adGetContent);
        }
        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(mClickListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is not checked because the single listener was created with id 1.
        app.match.attitude.viewmodel.MatchAttitudeViewModel presenter = this.presenter;
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.openMiriNoAssistant(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 2 (0x4L): ad
        flag 3 (0x8L): null
    flag mapping end*/
}
