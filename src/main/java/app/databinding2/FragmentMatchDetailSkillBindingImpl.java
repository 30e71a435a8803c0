/*
 * Binds a match skill page whose root is a LoadingLayout. Two TextViews show the view model's
 * homePercent and awayPercent ObservableField strings with "%" appended. setViewModel sets dirty
 * bit 0x4, a change in homePercent sets 0x1 and a change in awayPercent sets 0x2 (they are
 * registered as local fields 0 and 1). invalidateAll sets 0x8. executeBindings takes and clears
 * the flags under the lock, re-reads and re-registers only the fields whose bits are set, then
 * writes just the affected views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ddyc.lotterytool.R;
import com.ralrarix.base.ui.widget.LoadingLayout;
import com.ralrarix.base.ui.widget.MTabLayout;
import com.ralnevan.android.customView.RadarView;
import com.ralnevan.android.customView.RatioView;
import com.ralnevan.android.module.match.detail.skill.SkillViewModel;

public class FragmentMatchDetailSkillBindingImpl extends SkillBinding {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  public final TextView strengthView;

  public final TextView ratioView2;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 8 are found by id. Slot 0 is the root, and slots 1 and 2 are the two percent
    // TextViews, which are not in this table.
    sViewsWithIds.put(R.id.scrollView, 3);
    sViewsWithIds.put(R.id.radarView, 4);
    sViewsWithIds.put(R.id.tv_strength_title, 5);
    sViewsWithIds.put(R.id.ratioView, 6);
    sViewsWithIds.put(R.id.tab_layout, 7);
    sViewsWithIds.put(R.id.fragmentContainer, 8);
  }

  public FragmentMatchDetailSkillBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nine slots: the root, the two percent TextViews and the six id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public FragmentMatchDetailSkillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields are declared so that homePercent and awayPercent can be observed through
    // updateRegistration slots 0 and 1.
    super(bindingComponent, root, 2
        , (FrameLayout) bindings[8]
        , (LoadingLayout) bindings[0]
        , (RadarView) bindings[4]
        , (RatioView) bindings[6]
        , (NestedScrollView) bindings[3]
        , (MTabLayout) bindings[7]
        , (TextView) bindings[5]
        );
    // The LoadingLayout in slot 0 is the root that the superclass receives; its tag is cleared
    // here.
    this.loadingLayout.setTag(null);
    this.strengthView = (TextView) bindings[1];
    this.strengthView.setTag(null);
    this.ratioView2 = (TextView) bindings[2];
    this.ratioView2.setTag(null);
    setRootTag(root);
    invalidateAll();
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
          // 0x8 falls inside both text masks, 0xd and 0xe, and is also the only bit that applies
          // the font. A full invalidation therefore refreshes everything.
          mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 33 is the id for the viewModel variable; every other id returns false.
    if (33 == variableId) {
      setViewModel((SkillViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(SkillViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 alone triggers both text branches, since 0x4 is in both 0xd and 0xe.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is homePercent and local field 1 is awayPercent, matching the
    // updateRegistration calls in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeStrengthField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeRatioField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeStrengthField(androidx.databinding.ObservableField<java.lang.String> StrengthField, int fieldId) {
    // fieldId 0 is the whole-object change that ObservableField.set reports. Any other property id
    // returns false, which requests no rebind.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeRatioField(androidx.databinding.ObservableField<java.lang.String> RatioField, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are snapshotted and cleared inside the lock. A change that arrives during this
      // pass then sets fresh bits for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelRatioJavaLangStringPercent = null;
    java.lang.String viewModelStrengthJavaLangStringPercent = null;
    java.lang.String viewModelStrengthJavaLangObjectNullJavaLangStringPercent1 = null;
    SkillViewModel viewModel = this.viewModel;
    java.lang.String viewModelRatioJavaLangObjectNullJavaLangStringPercent1 = null;
    ObservableField<java.lang.String> viewModelRatioJavaLangObjectNull1 = null;
    ObservableField<java.lang.String> viewModelStrengthJavaLangObjectNull1 = null;
    java.lang.String viewModelRatioGetJavaLangStringPercent = null;
    java.lang.String viewModelStrengthGetJavaLangStringPercent = null;

    // 0xf tests all four bits. If none are set, the value computations are skipped.
    if ((dirtyFlags & 0xfL) != 0) {
      // 0xd is 0x8, 0x4 and 0x1. For example, after only awayPercent changes the flags are 0x2, so
      // this branch and the strength text update are skipped.
      if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
              // read viewModel.strength
              viewModelStrengthJavaLangObjectNull1 = viewModel.homePercent;
            }
            // Observation moves to the current homePercent field, so set calls on it reach
            // onChangeStrengthField. If the view model is null, the field passed here is null too.
            updateRegistration(0, viewModelStrengthJavaLangObjectNull1);


            if (viewModelStrengthJavaLangObjectNull1 != null) {
              // read viewModel.strength.get()
              viewModelStrengthGetJavaLangStringPercent = viewModelStrengthJavaLangObjectNull1.get();
            }


            // read (viewModel.strength.get()) + "%"
            viewModelStrengthJavaLangObjectNullJavaLangStringPercent1 = (viewModelStrengthGetJavaLangStringPercent) + ("%");

            viewModelStrengthJavaLangStringPercent = viewModelStrengthJavaLangObjectNullJavaLangStringPercent1;
      }
      // 0xe is 0x8, 0x4 and 0x2, so only awayPercent changes, view model changes or a full
      // invalidation refresh this text.
      if ((dirtyFlags & 0xeL) != 0) {

          if (viewModel != null) {
            // read viewModel.ratio
            viewModelRatioJavaLangObjectNull1 = viewModel.awayPercent;
          }
          // Observation moves to the current awayPercent field under local id 1.
          updateRegistration(1, viewModelRatioJavaLangObjectNull1);


          if (viewModelRatioJavaLangObjectNull1 != null) {
            // read viewModel.ratio.get()
            viewModelRatioGetJavaLangStringPercent = viewModelRatioJavaLangObjectNull1.get();
          }


          // read (viewModel.ratio.get()) + "%"
          viewModelRatioJavaLangObjectNullJavaLangStringPercent1 = (viewModelRatioGetJavaLangStringPercent) + ("%");

          viewModelRatioJavaLangStringPercent = viewModelRatioJavaLangObjectNullJavaLangStringPercent1;
      }
    }
      // Only invalidateAll sets 0x8, including the call in the constructor. The "number-bold" font
      // is therefore applied on the first pass and on full invalidations, not on ordinary value
      // changes.
      if ((dirtyFlags & 0x8L) != 0) {

      AttitudeBindingAdapters.setFontAsset(this.ratioView2, "number-bold");
      AttitudeBindingAdapters.setFontAsset(this.strengthView, "number-bold");
    }
      if ((dirtyFlags & 0xeL) != 0) {

      // The text is assigned only under the same mask that computed it. With a null view model or
      // value, the concatenation yields "null%".
      TextViewBindingAdapter.setText(this.ratioView2, viewModelRatioJavaLangStringPercent);
    }
      if ((dirtyFlags & 0xdL) != 0) {

      // This view shows homePercent.
      TextViewBindingAdapter.setText(this.strengthView, viewModelStrengthJavaLangStringPercent);
    }
  }
}
