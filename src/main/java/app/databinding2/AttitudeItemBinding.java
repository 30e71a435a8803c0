/*
 * Binds one match attitude bean to a list item row. It reads the bean's team names, author, read
 * count, time, attitude text and hit and result flags into text views and a result icon, and it
 * forwards a row click to the click handler with the bean's id. Each setter records what changed
 * as a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and writes only the views that depend on them. The bean is the one observed
 * field, so its own change notices also mark it dirty.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.listener.PositionClickListener;
import app.ui.listener.PositionClickListener.ItemClickCallback;
import app.user.relation.AttitudeViewModel;
import com.ddyc.lotterytool.R;
import com.ralnevan.android.bean.MatchAttutideBean;

public class AttitudeItemBinding extends MatchAttitudeBinding implements ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the iv_pic view binding slot 10, the last of the 11 slots that mapBindings fills; the
     * constructor casts that slot to the first ImageView it passes to the parent.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_pic, 10);
    }
    // views
    public final ConstraintLayout rootLayout;

    /**
     * Bit set of pending work: 0x1 means the bean changed, 0x2 the click handler changed, and 0x8
     * a full rebind. It starts as -1 (every bit set) until the constructor's invalidateAll
     * replaces it with 0x8.
     */
    public long mDirtyFlags = -1;

    /**
     * Built once in the constructor and holds no data of its own; onItemClick reads the current
     * handler and bean only when a click arrives.
     */
    public final android.view.View.OnClickListener mAttitudeClickListener;

    public AttitudeItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree into an 11-slot array indexed by binding slot,
        // and the second constructor casts those slots into typed views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public AttitudeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single slot 0 that
        // setAttitudeBean registers for the bean.
        super(bindingComponent, root, 1
            , (ImageView) bindings[10]
            , (ImageView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // Clears the tags that view mapping relied on, so the views carry no binding markers after
        // setup.
        this.ivIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLeagueName.setTag(null);
        this.tvLeft.setTag(null);
        this.tvMatchState.setTag(null);
        this.tvProgress.setTag(null);
        this.tvRate.setTag(null);
        this.tvRight.setTag(null);
        this.tvTime.setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        // listeners
        mAttitudeClickListener = new PositionClickListener(this, 1);
        // Must run last, after every view field and the listener are set, because the rebind it
        // requests reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single
                // full-rebind bit 0x8, which executeBindings treats as covering both the bean
                // views and the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the handler bit 0x2, for which
            // executeBindings writes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids map to setters: 33 to the click handler, 18 to the bean and 49 to the subtitle; any
        // other id returns false so the caller can tell the variable does not belong to this
        // layout.
        if (33 == variableId) {
            setClickHandler((AttitudeViewModel) variable);
        }
        else if (18 == variableId) {
            setAttitudeBean((MatchAttutideBean) variable);
        }
        else if (49 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(AttitudeViewModel ClickHandler) {
        // Sets only bit 0x2, which no view in executeBindings depends on; the new handler still
        // takes effect because onItemClick reads mPresenter at click time.
        this.mPresenter = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setSubtitle(String Subtitle) {
    }
    public void setAttitudeBean(MatchAttutideBean AttitudeBean) {
        // Registers the new bean as observed field 0, replacing any earlier registration, so its
        // change notices reach onFieldChange with local id 0.
        updateRegistration(0, AttitudeBean);
        this.mAttitude = AttitudeBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during the bind sets fresh
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String attitudeBeanHostTeamName = null;
        java.lang.String attitudeBeanVisitTeamName = null;
        Drawable attitudeBeanIsHitDrawable = null;
        boolean attitudeBeanIsResultVisible = false;
        java.lang.String attitudeBeanAuthor = null;
        boolean attitudeBeanIsHit = false;
        com.ralnevan.android.bean.MatchAttutideBean attitudeBean = mAttitude;
        java.lang.String attitudeBeanTeamName = null;
        java.lang.String attitudeBeanAttitude = null;
        java.lang.String attitudeBeanReadNum = null;
        java.lang.String attitudeBeanTime = null;
        int attitudeBeanIsResultVisibleViewVISIBLEViewGONE = 0;
        java.lang.String attitudeBeanTournamentTimeTvleaguenameAndTime = null;

        // 0x9 is the bean bit 0x1 plus the full-rebind bit 0x8. With a null bean every value keeps
        // its default: the strings stay null and both flags stay false, so the icon ends up GONE
        // with the black drawable.
        if ((dirtyFlags & 0x9L) != 0) {



                if (attitudeBean != null) {
                    // read attitudeBean.hostTeamName
                    attitudeBeanHostTeamName = attitudeBean.getHostTeamName();
                    // read attitudeBean.resultVisible
                    attitudeBeanIsResultVisible = attitudeBean.isResultVisible();
                    // read attitudeBean.author
                    attitudeBeanAuthor = attitudeBean.getAuthor();
                    // read attitudeBean.teamName
                    attitudeBeanTeamName = attitudeBean.getTeamName();
                    // read attitudeBean.readNum
                    attitudeBeanReadNum = attitudeBean.getReadNum();
                    // read attitudeBean.time
                    attitudeBeanTime = attitudeBean.getTime();
                    // read attitudeBean.tournamentNameAndTime
                    attitudeBeanTournamentTimeTvleaguenameAndTime = attitudeBean.tournamentNameAndTime();
                    // read attitudeBean.attitude
                    attitudeBeanAttitude = attitudeBean.getAttitude();
                    // read attitudeBean.visitTeamName
                    attitudeBeanVisitTeamName = attitudeBean.getVisitTeamName();
                    // read attitudeBean.isHit
                    attitudeBeanIsHit = attitudeBean.isHit();
                }
            if ((dirtyFlags & 0x9L) != 0) {
                if(attitudeBeanIsResultVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(attitudeBeanIsHit) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }



                // read attitudeBean.resultVisible ? View.VISIBLE : View.GONE
                attitudeBeanIsResultVisibleViewVISIBLEViewGONE = ((attitudeBeanIsResultVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read attitudeBean.isHit ? @drawable/ic_attttude_result_red : @drawable/ic_attttude_result_black
                attitudeBeanIsHitDrawable = ((attitudeBeanIsHit) ? (ViewDataBinding.getDrawableFromResource(ivIcon,R.drawable.ic_attttude_result_red)) : (ViewDataBinding.getDrawableFromResource(ivIcon,R.drawable.ic_attttude_result_black)));
        }
        // Each value goes to a view by binding slot, not by view name. For example, the host team
        // name goes to tvLeft, the read count to tvMatchState and the author to tvProgress. Keep
        // these pairs in step with the layout.
        if ((dirtyFlags & 0x9L) != 0) {

            // Visibility is applied after the drawable, so a false result flag hides the icon
            // whatever image it was given.
            ImageViewBindingAdapter.setImageDrawable(this.ivIcon, attitudeBeanIsHitDrawable);
            this.ivIcon.setVisibility(attitudeBeanIsResultVisibleViewVISIBLEViewGONE);
            AttitudeBindingAdapters.setFormattedText(this.tvLeagueName, attitudeBeanTournamentTimeTvleaguenameAndTime);
            TextViewBindingAdapter.setText(this.tvLeft, attitudeBeanHostTeamName);
            TextViewBindingAdapter.setText(this.tvMatchState, attitudeBeanReadNum);
            TextViewBindingAdapter.setText(this.tvProgress, attitudeBeanAuthor);
            TextViewBindingAdapter.setText(this.tvRate, attitudeBeanVisitTeamName);
            TextViewBindingAdapter.setText(this.tvRight, attitudeBeanTeamName);
            TextViewBindingAdapter.setText(this.tvTime, attitudeBeanAttitude);
            TextViewBindingAdapter.setText(this.tvDesc, attitudeBeanTime);
        }
        // Only a full rebind attaches the listener. For example, after setAttitudeBean the flags
        // are 0x1: 0x1 & 0x9 is nonzero, so the text is rewritten, but 0x1 & 0x8 is 0, so the
        // listener is left as it is.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(mAttitudeClickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // attitudeBean != null
        boolean attitudeBeanJavaLangObjectNull = false;
        // clickHandler
        app.user.relation.AttitudeViewModel clickHandler = mPresenter;
        // attitudeBean
        com.ralnevan.android.bean.MatchAttutideBean attitudeBean = mAttitude;


        // Both the handler and the bean must be set, otherwise the click is dropped; the int
        // argument is not used, and the clicked view plus the bean's id go to openAttitudePage.
        attitudeBeanJavaLangObjectNull = (attitudeBean) != (null);
        if ((clickHandler != null) && (attitudeBeanJavaLangObjectNull)) {



            clickHandler.openAttitudePage(callbackArg_1,attitudeBean.getId());
        }
    }

    public final boolean onChangeAttitudeBean(MatchAttutideBean AttitudeBean, int fieldId) {
        // Only field id 0 marks the bean dirty and returns true, which lets the binding schedule a
        // rebind; any other field id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int branch) {
        // Local id 0 is the bean slot registered in setAttitudeBean; no other slot exists, so any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAttitudeBean((MatchAttutideBean) object, branch);
        }
        return false;
    }
}
