/*
 * Binds three operation items, left, center and right, to the three columns of a row, each column
 * being a layout holding an image and a name. Each setter stores its item, sets its own dirty bit
 * and requests a rebind. executeBindings snapshots the flags and, for each column whose bit or the
 * full-rebind bit 0x10 is set, loads the image, sets the visibility and writes the name. A click
 * on a column reaches onItemClick through a PositionClickListener id, which maps back to the
 * matching item and passes it to the OperationCard when one is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.home.find.bean.FindOperationBean;
import app.home.find.card.OperationCard;
import app.ui.listener.PositionClickListener;

public  class ItemFindOpreationBindingImpl extends FindOperationBinding implements PositionClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;
    /**
     * Columns are named by screen position: left data goes to layoutFirst, center to layoutSecond
     * and right to layoutThird.
     */
    public final ConstraintLayout layoutFirst;
    public final TextView tvFirst;
    public final ConstraintLayout layoutSecond;
    public final TextView tvSecond;
    public final ConstraintLayout layoutThird;
    public final TextView tvThird;
    // listeners
    public final View.OnClickListener mFirstClickListener;
    /**
     * Listener ids 1, 2 and 3 are the sourceId values that the switch in onItemClick maps to left,
     * center and right.
     */
    public final View.OnClickListener mSecondClickListener;
    public final View.OnClickListener mThirdClickListener;

    public ItemFindOpreationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: root at 0, then for each column a layout, image and text at 1 to 3, 4 to 6
        // and 7 to 9; the images go to the super call.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemFindOpreationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable field slots: the operations are plain values, so only the setters trigger
        // a rebind.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            );
        // The image views are held by the superclass, so their tags are cleared once super
        // returns.
        this.ivLeft.setTag(null);
        this.ivCenter.setTag(null);
        this.ivRight.setTag(null);
        // Each view's tag is cleared as it is taken from its slot; setRootTag then tags the root
        // with this binding.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutFirst = (ConstraintLayout) bindings[1];
        this.layoutFirst.setTag(null);
        this.tvFirst = (TextView) bindings[3];
        this.tvFirst.setTag(null);
        this.layoutSecond = (ConstraintLayout) bindings[4];
        this.layoutSecond.setTag(null);
        this.tvSecond = (TextView) bindings[6];
        this.tvSecond.setTag(null);
        this.layoutThird = (ConstraintLayout) bindings[7];
        this.layoutThird.setTag(null);
        this.tvThird = (TextView) bindings[9];
        this.tvThird.setTag(null);
        setRootTag(root);
        // listeners
        mFirstClickListener = new PositionClickListener(this, 1);
        mSecondClickListener = new PositionClickListener(this, 2);
        mThirdClickListener = new PositionClickListener(this, 3);
        // invalidateAll comes last, so the pass it schedules finds every view and listener field
        // assigned, and it replaces the all-ones field initializer with 0x10 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards the setters and executeBindings, so this reset never interleaves
        // with a bit being ORed in.
        synchronized(this) {
                // 0x10 is in every mask, so a full rebind refreshes all three columns and attaches
                // the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the view model bit 0x4, which no mask in
            // executeBindings reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Right, left and center each own a dirty bit, so changing one column leaves the other two
        // untouched.
        if (59 == variableId) {
            setRightOperation((FindOperationBean.OperationItem) variable);
        }
        else if (56 == variableId) {
            setLeftOperation((FindOperationBean.OperationItem) variable);
        }
        else if (33 == variableId) {
            setViewModel((OperationCard) variable);
        }
        else if (57 == variableId) {
            setCenterOperation((FindOperationBean.OperationItem) variable);
        }
        else {
            // An unknown id leaves every field unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRightOperation(FindOperationBean.OperationItem RightOperation) {
        // Steps run in this order: store the field, set the bit under the lock, notify, then
        // request the rebind, so the pass that runs later sees both the new value and its bit.
        // Right owns 0x1, matched by the mask 0x11.
        this.mOperationRight = RightOperation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The notified id is the same one that setVariable maps to this setter.
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setLeftOperation(FindOperationBean.OperationItem LeftOperation) {
        this.mOperationLeft = LeftOperation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setViewModel(OperationCard ViewModel) {
        // The view model is only read on click, so its bit 0x4 is in no mask and refreshes no
        // view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setCenterOperation(FindOperationBean.OperationItem CenterOperation) {
        this.mOperationCenter = CenterOperation;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // These defaults only matter for columns whose mask is clear, and those columns write
        // nothing to their views in this pass.
        String imgUrlRight = null;
        boolean operationRightNotNull = false;
        boolean operationCenterNotNull = false;
        boolean operationLeftNotNull = false;
        String nameCenter = null;
        String imgUrlCenter = null;
        FindOperationBean.OperationItem operationCenter = null;
        int visibilityRight = 0;
        int visibilityLeft = 0;
        String nameRight = null;
        FindOperationBean.OperationItem operationRight = null;
        FindOperationBean.OperationItem operationLeft = null;
        int visibilityCenter = 0;
        String nameLeft = null;
        String imgUrlLeft = null;
        synchronized(this) {
            // Snapshot and clear under the lock; bits a setter adds during this pass start another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        operationRight = this.mOperationRight;
        operationLeft = this.mOperationLeft;
        operationCenter = this.mOperationCenter;
        // Mask 0x11 is the right bit plus the full rebind. For example, after
        // setRightOperation(null) the snapshot is 0x1: imgUrlRight and nameRight stay null, the
        // null check gives false and visibilityRight becomes GONE.
        if ((dirtyFlags & 0x11L) != 0) {

                if (operationRight != null) {
                    imgUrlRight = operationRight.getImgUrl();
                    nameRight = operationRight.getName();
                }


                // A null operation hides its column with GONE, and its image and name are bound as
                // null.
                operationRightNotNull = (operationRight) != (null);
            if((dirtyFlags & 0x11L) != 0) {
                if(operationRightNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            visibilityRight = ((operationRightNotNull) ? (View.VISIBLE) : (View.GONE));
        }
        // Left follows the same steps under mask 0x12, triggered by bit 0x2 or a full rebind.
        if ((dirtyFlags & 0x12L) != 0) {

                if (operationLeft != null) {
                    nameLeft = operationLeft.getName();
                    imgUrlLeft = operationLeft.getImgUrl();
                }


                operationLeftNotNull = (operationLeft) != (null);
            if((dirtyFlags & 0x12L) != 0) {
                if(operationLeftNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            visibilityLeft = ((operationLeftNotNull) ? (View.VISIBLE) : (View.GONE));
        }
        // Center follows the same steps under mask 0x18, triggered by bit 0x8 or a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {

                if (operationCenter != null) {
                    imgUrlCenter = operationCenter.getImgUrl();
                    nameCenter = operationCenter.getName();
                }


                operationCenterNotNull = (operationCenter) != (null);
            if((dirtyFlags & 0x18L) != 0) {
                if(operationCenterNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


            visibilityCenter = ((operationCenterNotNull) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Left data fills the first layout; both placeholders are the same oval drawable.
            AttitudeBindingAdapters.loadImageWithPlaceholders(this.ivLeft, imgUrlLeft, ViewDataBinding.getDrawableFromResource(ivLeft, R.drawable.bg_default_oval), ViewDataBinding.getDrawableFromResource(this.ivLeft, R.drawable.bg_default_oval), false);
            // GONE, rather than INVISIBLE, removes an empty column from the layout instead of
            // leaving a blank gap.
            this.layoutFirst.setVisibility(visibilityLeft);
            TextViewBindingAdapter.setText(this.tvFirst, nameLeft);
        }
        // Center data fills the second layout, so a null center hides only the middle column.
        if ((dirtyFlags & 0x18L) != 0) {

            AttitudeBindingAdapters.loadImageWithPlaceholders(this.ivCenter, imgUrlCenter, ViewDataBinding.getDrawableFromResource(ivCenter, R.drawable.bg_default_oval), ViewDataBinding.getDrawableFromResource(this.ivCenter, R.drawable.bg_default_oval), false);
            this.layoutSecond.setVisibility(visibilityCenter);
            TextViewBindingAdapter.setText(this.tvSecond, nameCenter);
        }
        // Right data fills the third layout, so the screen order is left, center, right even
        // though right owns the lowest bit.
        if ((dirtyFlags & 0x11L) != 0) {

            AttitudeBindingAdapters.loadImageWithPlaceholders(this.ivRight, imgUrlRight, ViewDataBinding.getDrawableFromResource(ivRight, R.drawable.bg_default_oval), ViewDataBinding.getDrawableFromResource(this.ivRight, R.drawable.bg_default_oval), false);
            this.layoutThird.setVisibility(visibilityRight);
            TextViewBindingAdapter.setText(this.tvThird, nameRight);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are final, so they are attached only on a full rebind.
            this.layoutFirst.setOnClickListener(mFirstClickListener);
            this.layoutSecond.setOnClickListener(mSecondClickListener);
            this.layoutThird.setOnClickListener(mThirdClickListener);
        }
    }
    /**
     * sourceId is one of the listener ids: 1 reads the left item, 2 the center and 3 the right.
     */
    @Override
    public final void onItemClick(int sourceId , View view) {
        OperationCard viewModel = null;
        FindOperationBean.OperationItem operation = null;

        switch(sourceId) {
            case 1: {
                viewModel = this.mViewModel;
                operation = this.mOperationLeft;
                break;
            }
            case 2: {
                viewModel = this.mViewModel;
                operation = this.mOperationCenter;
                break;
            }
            case 3: {
                viewModel = this.mViewModel;
                operation = this.mOperationRight;
                break;
            }
            // Any other id returns at once, without calling the view model.
            default:
                return;
        }
        // Only the view model must be set; the operation is passed on even when null. Both are
        // read at click time, so values set after the last pass are already seen.
        if (viewModel != null) {
            viewModel.onOperationClick(view, operation);
        }
    }
    // dirty flag; 0x1 right, 0x2 left, 0x4 viewModel, 0x8 center, 0x10 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
