/*
 * Binds a football match info layout to two variables: an AttitudeReasonViewModel presenter and a
 * DataFootballMatchBaseInfoBean. Setters and changes in observed fields set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits and updates only the
 * views whose bits are set. Four ObservableFields of the presenter are watched as local fields 0
 * to 3, text typed in etInput is written back into presenter.reason, and a click on tvTime calls
 * presenter.submit. The included toolbar binding is invalidated, checked and executed along with
 * this one.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.listener.PositionClickListener;
import app.match.attitude.viewmodel.AttitudeReasonViewModel;
import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.match.detail.DataFootballMatchBaseInfoBean;

public class FootballMatchInfoBinding extends FootballMatchBaseInfoBinding implements PositionClickListener.ItemClickCallback {
  /**
   * Slot 0, the root, includes toolbar_layout, and that layout's binding is placed in slot 11 of
   * the 18-slot view array.
   */
  public static final IncludedLayouts sIncludes;

  /**
   * Maps ids of views that have no bound expression to array slots 12 to 17, so that mapBindings
   * can still return them.
   */
  public static final SparseIntArray sViewsWithIds;

  // two-way binding: writes the edited text back into presenter.input
  public InverseBindingListener etInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // TextViewBindingAdapter.getTextString(etInput)
      java.lang.String etInputandroidTextAttrChanged = TextViewBindingAdapter.getTextString(etInput);
      // presenter
      AttitudeReasonViewModel presenter = FootballMatchInfoBinding.this.presenter;
      // presenter != null
      boolean presenterJavaLangObjectNull = (presenter) != (null);
      // With no presenter, or no reason field, the typed text is stored nowhere but the EditText
      // itself.
      if (presenterJavaLangObjectNull) {
        // presenter.input
        ObservableField<java.lang.String> presenterInput = presenter.reason;
        // presenter.input != null
        boolean presenterInputJavaLangObjectNull = (presenterInput) != (null);
        if (presenterInputJavaLangObjectNull) {
          presenterInput.set(etInputandroidTextAttrChanged);
        }
      }
    }
  };

  /**
   * Bit meanings: 0x1 awayLogo, 0x2 homeLogo, 0x4 submitEnabled and 0x8 reason (local fields 0 to
   * 3), 0x10 presenter, 0x20 baseInfo, 0x40 full rebind. Starting at -1 sets every bit, so the
   * first pass binds everything.
   */
  public long mDirtyFlags = -1L;

  public final ToolbarLayoutBinding mboundView11;

  public final LinearLayout mboundView0;

  /**
   * Click handler for tvTime. It is attached only during a full rebind, when bit 0x40 is set.
   */
  public final View.OnClickListener mCallback3;

  static {
    sIncludes = new IncludedLayouts(18);
    sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {11},
            new int[] {R.layout.toolbar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_match_bg, 12);
    sViewsWithIds.put(R.id.tv_vs, 13);
    sViewsWithIds.put(R.id.tv_tip, 14);
    sViewsWithIds.put(R.id.tv_label, 15);
    sViewsWithIds.put(R.id.rg_layout, 16);
    sViewsWithIds.put(R.id.rb_center, 17);
  }

  public FootballMatchInfoBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the inflated tree and returns 18 views indexed by the slot numbers used in
    // the next constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  public FootballMatchInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of observed local fields and matches the four cases handled in
    // onFieldChange.
    super(bindingComponent, root, 4
        , (EditText) bindings[9]
        , (ImageView) bindings[1]
        , (ImageView) bindings[12]
        , (ImageView) bindings[3]
        , (RadioButton) bindings[17]
        , (RadioButton) bindings[7]
        , (RadioButton) bindings[8]
        , (RadioGroup) bindings[16]
        , (TextView) bindings[15]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[10]
        , (TextView) bindings[6]
        , (TextView) bindings[14]
        , (TextView) bindings[13]
        );
    // The layout tags used to locate bound views are cleared once those views have been mapped.
    this.etInput.setTag(null);
    this.ivLogoHome.setTag(null);
    this.ivLogoAway.setTag(null);
    this.mboundView11 = (ToolbarLayoutBinding) bindings[11];
    // Links the included toolbar binding to this binding as a contained child.
    setContainedBinding(this.mboundView11);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rbFirst.setTag(null);
    this.rbSecond.setTag(null);
    this.tvHomeName.setTag(null);
    this.tvAwayName.setTag(null);
    this.tvScore.setTag(null);
    this.tvTime.setTag(null);
    this.tvLeague.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Bindings are also pending when only the included toolbar has dirty state, even if this
    // binding's own flags are zero.
    if (mboundView11.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Replaces all bits with 0x40 alone. Every mask tested in executeBindings includes 0x40,
          // so the next pass recomputes every view and reattaches the listeners.
          mDirtyFlags = 64L;
    }
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Ids 33 and 18 are the same ones notified by setPresenter and setBaseInfo. Any other id
    // returns false and leaves the binding unchanged.
    if (33 == variableId) {
      setPresenter((AttitudeReasonViewModel) variable);
    }
    else if (18 == variableId) {
      setBaseInfo((DataFootballMatchBaseInfoBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(AttitudeReasonViewModel Presenter) {
    this.presenter = Presenter;
    synchronized(this) {
      // Bit 0x10 appears in every presenter-derived mask (0x50 to 0x5f) but not in 0x60, so the
      // team names are not reread.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }
  @Override
  public void setBaseInfo(DataFootballMatchBaseInfoBean BaseInfo) {
    this.baseInfo = BaseInfo;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration: 0 is awayLogo, 1 homeLogo, 2
    // submitEnabled and 3 reason.
    switch (localFieldId) {
      case 0 :
        return onChangeSubtitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeCheckedField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeInputField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeInputField(androidx.databinding.ObservableField<java.lang.String> InputField, int fieldId) {
    // fieldId 0 means the field's value changed. Any other id returns false and leaves the flags
    // as they were.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeTitleField(androidx.databinding.ObservableField<java.lang.String> TitleField, int fieldId) {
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
  public final boolean onChangeCheckedField(androidx.databinding.ObservableField<java.lang.Boolean> CheckedField, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeSubtitleField(androidx.databinding.ObservableField<java.lang.String> SubtitleField, int fieldId) {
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

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change that arrives during this pass
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String presenterSubtitle = null;
    java.lang.String baseInfoHomeTeamName = null;
    java.lang.String presenterInput = null;
    AttitudeReasonViewModel presenter = this.presenter;
    Drawable presenterOtRadioButtonTvTimeAndroidDrawableDrawableIdInt11040019SelectorSendBtnDrawableIdInt11040020ShapeSendNoBtnTvTimeAndroidDrawableDrawableIdInt11040020ShapeSendNoBtnOtRadioButtonTvTimeAndroidDrawableDrawableIdInt11040019SelectorSendBtnTvTimeAndroidDrawableDrawableIdInt11040020ShapeSendNoBtn = null;
    java.lang.String presenterTitle = null;
    java.lang.String presenterTitle2 = null;
    DataFootballMatchBaseInfoBean baseInfo = this.baseInfo;
    java.lang.String baseInfoAwayTeamName = null;
    java.lang.String baseInfoUniqueTournamentName = null;
    ObservableField<java.lang.String> presenterSubtitleJavaLangObjectNull = null;
    ObservableField<java.lang.String> presenterTitleJavaLangObjectNull = null;
    boolean presenterCheckedGetBoolean0 = false;
    ObservableField<java.lang.String> presenterInputJavaLangObjectNull = null;
    ObservableField<java.lang.Boolean> presenterCheckedJavaLangObjectNull = null;

    // 0x5f covers the four observed fields, the presenter and a full rebind. A change to baseInfo
    // alone (0x20) skips this block.
    if ((dirtyFlags & 0x5fL) != 0) {
      if ((dirtyFlags & 0x51L) != 0) {

          if (presenter != null) {
            // read presenter.subtitle
            presenterSubtitleJavaLangObjectNull = presenter.awayLogo;
          }
          // Re-registers slot 0 on the current field. Without a presenter this passes null, which
          // drops the old observation.
          updateRegistration(0, presenterSubtitleJavaLangObjectNull);


          if (presenterSubtitleJavaLangObjectNull != null) {
            // read presenter.subtitle.get()
            presenterSubtitle = presenterSubtitleJavaLangObjectNull.get();
          }
      }
      if ((dirtyFlags & 0x52L) != 0) {

          if (presenter != null) {
            // read presenter.title
            presenterTitleJavaLangObjectNull = presenter.homeLogo;
          }
          updateRegistration(1, presenterTitleJavaLangObjectNull);


          if (presenterTitleJavaLangObjectNull != null) {
            // read presenter.title.get()
            presenterTitle = presenterTitleJavaLangObjectNull.get();
          }
      }
      if ((dirtyFlags & 0x54L) != 0) {

          if (presenter != null) {
            // read presenter.checked
            presenterCheckedJavaLangObjectNull = presenter.submitEnabled;
          }
          // safeUnbox turns a null field or a null value into false, so without a presenter tvTime
          // gets the shape_send_no_btn background.
          updateRegistration(2, presenterCheckedJavaLangObjectNull);


          // read ViewDataBinding.safeUnbox(presenter.checked.get())
          presenterCheckedGetBoolean0 = ViewDataBinding.safeUnbox(presenterCheckedJavaLangObjectNull != null ? presenterCheckedJavaLangObjectNull.get() : null);
        if((dirtyFlags & 0x54L) != 0) {
          if(presenterCheckedGetBoolean0) {
              dirtyFlags |= 0x100L;
          }
          else {
              dirtyFlags |= 0x80L;
          }
        }


          // read ViewDataBinding.safeUnbox(presenter.checked.get()) ? @drawable/selector_send_btn : @drawable/shape_send_no_btn
          presenterOtRadioButtonTvTimeAndroidDrawableDrawableIdInt11040019SelectorSendBtnDrawableIdInt11040020ShapeSendNoBtnTvTimeAndroidDrawableDrawableIdInt11040020ShapeSendNoBtnOtRadioButtonTvTimeAndroidDrawableDrawableIdInt11040019SelectorSendBtnTvTimeAndroidDrawableDrawableIdInt11040020ShapeSendNoBtn = ((presenterCheckedGetBoolean0) ? (getDrawableFromResource(tvTime, R.drawable.selector_send_btn)) : (getDrawableFromResource(tvTime, R.drawable.shape_send_no_btn)));
      }
      // displayTime is read directly and is not registered as an observed field. It is reread only
      // when the presenter is set again or all bindings are invalidated.
      if ((dirtyFlags & 0x50L) != 0) {

          if (presenter != null) {
            // read presenter.title2
            presenterTitle2 = presenter.displayTime;
          }
      }
      if ((dirtyFlags & 0x58L) != 0) {

          if (presenter != null) {
            // read presenter.input
            presenterInputJavaLangObjectNull = presenter.reason;
          }
          updateRegistration(3, presenterInputJavaLangObjectNull);


          // Example: typing fires the text watcher, which sets reason; onChangeInputField then
          // sets 0x8. Because 0x8 & 0x58 is nonzero while 0x8 & 0x51 and 0x8 & 0x52 are zero, only
          // etInput is rewritten and the logos are not reloaded.
          if (presenterInputJavaLangObjectNull != null) {
            // read presenter.input.get()
            presenterInput = presenterInputJavaLangObjectNull.get();
          }
      }
    }
    if ((dirtyFlags & 0x60L) != 0) {

        if (baseInfo != null) {
          // read baseInfo.homeTeamName
          baseInfoHomeTeamName = baseInfo.getHomeTeamName();
          // read baseInfo.awayTeamName
          baseInfoAwayTeamName = baseInfo.getAwayTeamName();
          // read baseInfo.uniqueTournamentName
          baseInfoUniqueTournamentName = baseInfo.getUniqueTournamentName();
        }
    }
    // batch finished

      if ((dirtyFlags & 0x58L) != 0) {

      TextViewBindingAdapter.setText(this.etInput, presenterInput);
    }
      if ((dirtyFlags & 0x40L) != 0) {

      // The text watcher and click listener depend on no variable, so they are installed only on a
      // full rebind.
      TextViewBindingAdapter.setTextWatcher(this.etInput, null, null, null, etInputandroidTextAttrChanged);
      this.tvTime.setOnClickListener(mCallback3);
    }

      if ((dirtyFlags & 0x52L) != 0) {

        // Each logo is reloaded only when its own field, the presenter or a full rebind is
        // flagged.
        AttitudeBindingAdapters.loadImageWithPlaceholders(this.ivLogoHome, presenterTitle, null, null, false);
    }
      if ((dirtyFlags & 0x51L) != 0) {

        AttitudeBindingAdapters.loadImageWithPlaceholders(this.ivLogoAway, presenterSubtitle, null, null, false);
    }
      // Under 0x20 the home team name fills rbFirst and tvHomeName, and the away team name fills
      // rbSecond and tvScore. tvAwayName gets the tournament name. Without baseInfo all five views
      // are set to null.
      if ((dirtyFlags & 0x60L) != 0) {

      TextViewBindingAdapter.setText(this.rbFirst, baseInfoHomeTeamName);
      TextViewBindingAdapter.setText(this.rbSecond, baseInfoAwayTeamName);
      TextViewBindingAdapter.setText(this.tvHomeName, baseInfoHomeTeamName);
      TextViewBindingAdapter.setText(this.tvAwayName, baseInfoUniqueTournamentName);
      TextViewBindingAdapter.setText(this.tvScore, baseInfoAwayTeamName);
    }
      if ((dirtyFlags & 0x54L) != 0) {

      ViewBindingAdapter.setBackground(this.tvTime, presenterOtRadioButtonTvTimeAndroidDrawableDrawableIdInt11040019SelectorSendBtnDrawableIdInt11040020ShapeSendNoBtnTvTimeAndroidDrawableDrawableIdInt11040020ShapeSendNoBtnOtRadioButtonTvTimeAndroidDrawableDrawableIdInt11040019SelectorSendBtnTvTimeAndroidDrawableDrawableIdInt11040020ShapeSendNoBtn);
    }
      if ((dirtyFlags & 0x50L) != 0) {

      TextViewBindingAdapter.setText(this.tvLeague, presenterTitle2);
    }

    // The included toolbar binding runs its own pending bindings after this binding's views are
    // updated.
    executeBindingsOn(mboundView11);

  }

  @Override
  public final void onItemClick(int elementPos, View view) {
    // presenter != null
    boolean presenterJavaLangObjectNull = false;
    // presenter
    AttitudeReasonViewModel presenter = this.presenter;

    presenterJavaLangObjectNull = (presenter) != (null);
    // Without a presenter the click is ignored, and elementPos is never read.
    if (presenterJavaLangObjectNull) {



      presenter.submit(view);
    }
  }
}
