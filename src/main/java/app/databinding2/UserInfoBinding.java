/*
 * Concrete binding for a profile-edit screen that shows an AccountBean's avatar, nickname, sex
 * text, birthday and signature, and routes row clicks to a UserEditViewModel. setAccount registers
 * the bean for property changes; onChangeAccount then maps each changed field to one dirty bit,
 * while invalidateAll sets bit 0x400 for a full pass. executeBindings snapshots and clears the
 * bits under the lock, reads from the bean only the values whose bits are set, writes just those
 * views and then runs the included toolbar binding. Each row gets a PositionClickListener whose id
 * selects a presenter action in onItemClick.
 */
package app.databinding2;

import android.app.Activity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.user.relation.UserEditViewModel;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.bean.AccountBean;

public class UserInfoBinding extends AccountBinding implements app.ui.listener.PositionClickListener.ItemClickCallback {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Fifteen slots are mapped; slot 0 (the root) includes toolbar_layout, and its binding is
        // placed in slot 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{12}, new int[]{com.ddyc.lotterytool.R.layout.toolbar_layout});

        sViewsWithIds = new android.util.SparseIntArray();
        // These views are found by id rather than by binding tag and land in slots 13 and 14.
        sViewsWithIds.put(com.ddyc.lotterytool.R.id.iv_arrow, 13);
        sViewsWithIds.put(com.ddyc.lotterytool.R.id.title_desc, 14);
    }

    public final android.widget.TextView birthdayText;
    public final android.widget.TextView nickNameText;
    public final android.widget.TextView signatureText;

    public final ToolbarLayoutBinding toolbarLayout;

    public final android.widget.LinearLayout rootLayout;

    public final android.widget.RelativeLayout itemAvatar;
    public final android.widget.RelativeLayout itemBirthday;
    public final android.widget.RelativeLayout itemSignature;
    public final android.widget.RelativeLayout itemAddress;
    public final android.widget.RelativeLayout itemNickName;
    public final android.widget.RelativeLayout itemSex;

    /**
     * Built once in the constructor with ids 1 to 6 and attached to the rows only on a full pass
     * (bit 0x400).
     */
    public final android.view.View.OnClickListener avatarClickListener;
    public final android.view.View.OnClickListener birthdayClickListener;
    public final android.view.View.OnClickListener addressClickListener;
    public final android.view.View.OnClickListener sexClickListener;
    public final android.view.View.OnClickListener signatureClickListener;
    public final android.view.View.OnClickListener nickNameClickListener;

    /**
     * Dirty bits: 0x1 means the account was replaced, 0x2 the presenter, 0x8 to 0x200 single
     * account properties from onChangeAccount, and 0x400 a full pass. After construction every
     * write happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public UserInfoBinding(androidx.databinding.DataBindingComponent component, android.view.View root) {
        // mapBindings fills 15 slots from the inflated tree, including the included toolbar
        // binding.
        this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 15, sIncludes, sViewsWithIds));
    }

    public UserInfoBinding(androidx.databinding.DataBindingComponent component,
                           android.view.View root,
                           Object[] objects) {

        // One observable local field, the account, registered at index 0 in setAccount. The four
        // views go to the superclass, which supplies the avatar and nameView fields used below.
        super(component, root, 1,
                (android.widget.ImageView) objects[13],
                (android.widget.ImageView) objects[2],
                (android.widget.TextView) objects[14],
                (android.widget.TextView) objects[6]);


        this.avatar.setTag(null);

        this.toolbarLayout = (ToolbarLayoutBinding) objects[12];
        // Registers the included toolbar binding as a child of this binding.
        this.setContainedBinding(toolbarLayout);

        this.rootLayout = (android.widget.LinearLayout) objects[0];
        this.rootLayout.setTag(null);

        this.itemAvatar = (android.widget.RelativeLayout) objects[1];
        this.itemAvatar.setTag(null);

        this.itemBirthday = (android.widget.RelativeLayout) objects[5];
        this.itemBirthday.setTag(null);
        this.itemSignature = (android.widget.RelativeLayout) objects[7];
        this.itemSignature.setTag(null);
        this.itemAddress = (android.widget.RelativeLayout) objects[9];
        this.itemAddress.setTag(null);
        this.itemNickName = (android.widget.RelativeLayout) objects[11];
        this.itemNickName.setTag(null);
        this.itemSex = (android.widget.RelativeLayout) objects[3];
        this.itemSex.setTag(null);

        this.birthdayText = (android.widget.TextView) objects[8];
        this.birthdayText.setTag(null);

        this.nickNameText = (android.widget.TextView) objects[4];
        this.nickNameText.setTag(null);

        this.nameView.setTag(null);

        this.signatureText = (android.widget.TextView) objects[10];
        this.signatureText.setTag(null);

        this.setRootTag(root);

        // The second argument is the id handed back to onItemClick. For example, the listener
        // later set on itemSex carries 2, so a tap there runs case 2.
        this.avatarClickListener = new app.ui.listener.PositionClickListener(this, 1);
        this.birthdayClickListener = new app.ui.listener.PositionClickListener(this, 3);
        this.signatureClickListener = new app.ui.listener.PositionClickListener(this, 4);
        this.addressClickListener = new app.ui.listener.PositionClickListener(this, 5);
        this.nickNameClickListener = new app.ui.listener.PositionClickListener(this, 6);
        this.sexClickListener = new app.ui.listener.PositionClickListener(this, 2);

        // Replaces the -1 initial value with just 0x400, which every update mask in
        // executeBindings includes, so the first pass writes all views and installs the click
        // listeners.
        this.invalidateAll();
    }

    /**
     * =================================================================================
     * 绑定数据
     */
    @Override
    public void setAccount(com.ralnevan.android.bean.AccountBean account) {
        // Observes the bean as local field 0, so its property changes reach onFieldChange and then
        // onChangeAccount; a bean set earlier is replaced in that slot.
        this.updateRegistration(0, account);
        this.mAccount = account;
        synchronized (this) {
            // Bit 0x1 is in every account-derived mask, so replacing the bean refreshes all texts,
            // colors and the avatar, but not the click listeners.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    public void setActivity(@Nullable Activity activity) {
        // The layout binds nothing to the activity.
    }

    @Override
    public void setAccountPresenter(app.user.relation.UserEditViewModel presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            // Bit 0x2 is in no mask that executeBindings tests; the presenter is read only when a
            // row is clicked.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * =================================================================================
     * 更新页面
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass marks
            // its work for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralnevan.android.bean.AccountBean accountBean = this.mAccount;
        Boolean birthdayBo = null;

        int colorDetailsDate = 0;
        int colorDetailsSignature = 0;
        int tvSexTextColor = 0;
        String nickName = null;
        String sexString = null;
        String birthday = null;
        String faceUrl = null;
        String signature = null;

        // 0x7f9 is 0x1, 0x8 through 0x200 and 0x400 together, that is, every bit that needs a
        // value read from the bean.
        if ((dirtyFlags & 0x7f9L) != 0) {

            if ((dirtyFlags & 0x501L) != 0) {
                if (accountBean != null) {
                    birthdayBo = accountBean.isBirthdayBoolean();
                }
                // A null bean or a null result from isBirthdayBoolean leaves this false.
                boolean birthdayBoolean = false;
                if (birthdayBo != null) {
                    birthdayBoolean = birthdayBo;
                }
                if ((dirtyFlags & 0x501L) != 0) {
                    if (birthdayBoolean) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                    }
                }
                // True picks color_333333 for both the birthday and the signature text, false
                // picks color_accent2. For example, a bean whose isBirthdayBoolean returns null
                // gives color_accent2 to both.
                colorDetailsDate = birthdayBoolean ?
                        ViewDataBinding.getColorFromResource(birthdayText, com.ddyc.lotterytool.R.color.color_333333)
                        : ViewDataBinding.getColorFromResource(birthdayText, com.ddyc.lotterytool.R.color.color_accent2);

                colorDetailsSignature = birthdayBoolean ?
                        ViewDataBinding.getColorFromResource(signatureText, com.ddyc.lotterytool.R.color.color_333333)
                        : ViewDataBinding.getColorFromResource(signatureText, com.ddyc.lotterytool.R.color.color_accent2);
            }

            if ((dirtyFlags & 0x411L) != 0) {
                if (accountBean != null) {
                    nickName = accountBean.getNickName();
                }
            }

            if ((dirtyFlags & 0x421L) != 0) {
                if (accountBean != null) {
                    sexString = accountBean.getSexString();
                }
            }

            if ((dirtyFlags & 0x601L) != 0) {
                if (accountBean != null) {
                    signature = accountBean.getSignature();
                }
                if (accountBean != null) {
                    // The raw signature is passed to getSignatureStr, and its result is what the
                    // signature view shows.
                    signature = accountBean.getSignatureStr(signature);
                }
            }

            if ((dirtyFlags & 0x481L) != 0) {
                if (accountBean != null) {
                    birthday = accountBean.getBirthday();
                }
            }

            boolean sexBoolean = false;
            if ((dirtyFlags & 0x441L) != 0) {
                if (accountBean != null) {
                    // A sex value above 0 gives color_333333 on nameView; 0, a negative value or a
                    // null bean give color_accent2.
                    sexBoolean = accountBean.getSex() > 0;
                }
                if ((dirtyFlags & 0x441L) != 0) {
                    if (sexBoolean) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                tvSexTextColor = sexBoolean ?
                        ViewDataBinding.getColorFromResource(nameView, com.ddyc.lotterytool.R.color.color_333333)
                        : ViewDataBinding.getColorFromResource(nameView, com.ddyc.lotterytool.R.color.color_accent2);
            }

            if ((dirtyFlags & 0x409L) != 0) {
                if (accountBean != null) {
                    faceUrl = accountBean.getFaceUrl();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x409L) != 0) {
            // With a null bean faceUrl stays null and the adapter is still called; the same
            // default drawable is passed for both drawable arguments.
            AttitudeBindingAdapters.loadImageWithPlaceholders(avatar,
                    faceUrl, ViewDataBinding.getDrawableFromResource(avatar, R.drawable.icon_person_login_default),
                    ViewDataBinding.getDrawableFromResource(avatar, R.drawable.icon_person_login_default),
                    true);
        }

        if ((dirtyFlags & 0x400L) != 0) {
            // Listeners are set only on a full pass (0x400), never on account or property updates
            // alone.
            this.itemAvatar.setOnClickListener(avatarClickListener);
            this.itemNickName.setOnClickListener(nickNameClickListener);
            this.itemSex.setOnClickListener(sexClickListener);
            itemBirthday.setOnClickListener(birthdayClickListener);
            itemSignature.setOnClickListener(signatureClickListener);
            itemAddress.setOnClickListener(addressClickListener);
        }

        // Each write uses the same mask as the read that produced its value, so a view is set only
        // from a value computed in this pass. For example, fieldId 43 sets 0x200, which matches
        // only 0x601, so only the signature text changes.
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(signatureText, signature);
        }

        if ((dirtyFlags & 0x501L) != 0) {
            signatureText.setTextColor(colorDetailsSignature);
            birthdayText.setTextColor(colorDetailsDate);
        }

        if ((dirtyFlags & 0x411L) != 0) {
            TextViewBindingAdapter.setText(this.nickNameText, nickName);
        }

        if ((dirtyFlags & 0x481L) != 0) {
            TextViewBindingAdapter.setText(birthdayText, birthday);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            // nameView shows the sex string, and its color comes from the sex check in the block
            // below.
            TextViewBindingAdapter.setText(nameView, sexString);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            nameView.setTextColor(tvSexTextColor);
        }

        // Runs the included toolbar's pending bindings after this layout's own writes.
        ViewDataBinding.executeBindingsOn(toolbarLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes variable ids 33, 18 and 42 to their setters. Any other id returns false, telling
        // the caller the variable is not bound here.
        if (33 == variableId) {
            setAccountPresenter((UserEditViewModel) variable);
        } else if (18 == variableId) {
            setAccount((AccountBean) variable);
        } else if (42 == variableId) {
            setActivity((Activity) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0, the account registered by setAccount, is observed.
                return onChangeAccount((com.ralnevan.android.bean.AccountBean) object, fieldId);
            default:
                return false;
        }
    }

    // Marks the bindings that depend on the changed account property as dirty.
    public final boolean onChangeAccount(com.ralnevan.android.bean.AccountBean account, int fieldId) {
        // Each known fieldId sets one bit whose mask refreshes the matching views: 0 sets 0x1
        // (everything from the bean), 31 the avatar, 23 the nickname, 28 the sex text, 55 the sex
        // color, 41 the birthday text, 38 the birthday and signature colors, and 43 the signature
        // text.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 31) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 23) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 55) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 41) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 38) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 43) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // An unknown fieldId returns false, so ViewDataBinding schedules no rebind for it.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts too, since executeBindings runs it.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits with 0x400, which on its own drives a full pass.
            mDirtyFlags = 1024;
        }
        // The included toolbar is invalidated as well, so both rebind together.
        toolbarLayout.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int type, View view) {
        // type is the id given to the PositionClickListener in the constructor. Each case reads
        // mPresenter at click time and does nothing while it is null.
        switch (type) {
            case 1: {
                UserEditViewModel accountPresenter = mPresenter;
                boolean accountPresenterNotNull = accountPresenter != null;
                if (accountPresenterNotNull) {
                    accountPresenter.requestCameraPermission(view);
                }
                break;
            }
            case 2: {
                UserEditViewModel accountPresenter = mPresenter;
                boolean accountPresenterNotNull = accountPresenter != null;
                if (accountPresenterNotNull) {
                    accountPresenter.editNickname(view);
                }
                break;
            }
            case 3: {
                UserEditViewModel accountPresenter = mPresenter;
                boolean accountPresenterNotNull = accountPresenter != null;
                if (accountPresenterNotNull) {
                    accountPresenter.pickSex(view);
                }
                break;
            }
            case 4: {
                UserEditViewModel accountPresenter = mPresenter;
                boolean accountPresenterNotNull = accountPresenter != null;
                if (accountPresenterNotNull) {
                    accountPresenter.pickBirthday(view);
                }
                break;
            }
            case 5: {
                UserEditViewModel accountPresenter = mPresenter;
                // Case 5 also needs the account, and it passes the raw getSignature value, not the
                // getSignatureStr text the view shows.
                AccountBean account = this.mAccount;
                boolean accountPresenterNotNull = accountPresenter != null;
                boolean accountNotNull = account != null;
                if (accountPresenterNotNull && accountNotNull) {
                    String signature = account.getSignature();
                    accountPresenter.updateSignature(view, signature);
                }
                break;
            }
            case 6: {
                UserEditViewModel accountPresenter = mPresenter;
                boolean accountPresenterNotNull = accountPresenter != null;
                if (accountPresenterNotNull) {
                    accountPresenter.showAvatarDialog(view);
                }
                break;
            }
        }
    }
}
