/*
 * Builds tip dialogs with an optional title, message and up to two buttons. TipDialogBuilder
 * collects text, gravity, size, link and listener settings. create() passes the builder to
 * TipDialogImpl, a CenteredDialog that reads those settings when it inflates its layout. Empty
 * title, message or button text hides the matching view. The dialog is returned unshown.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ddyc.lotterytool.R;

import app.databinding2.FourTextBinding;

public class TipDialog {

    /**
     * Views are built once, in the constructor. Click handlers read the builder's listeners only
     * when clicked, so listeners changed on the builder afterwards still take effect.
     */
    public static class TipDialogImpl extends CenteredDialog {

        public final TipDialogBuilder builder;

        public TipDialogImpl(TipDialogBuilder builder) {
            // Setup is deferred with false because createContentView reads builder, which is still
            // null while the super constructor runs. setUpContent is called once builder is
            // assigned.
            super(builder.activity, R.style.TipDialog, false);
            this.builder = builder;
            setCancelable(builder.cancelable);
            // Outside touches never close the dialog whatever cancelable is; cancelable governs
            // only the back key.
            setCanceledOnTouchOutside(false);
            setUpContent(builder.activity);
        }

        @Override
        public View createContentView(Activity activity) {

            FourTextBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_tip, null, false);
            // TextUtils.isEmpty treats null and zero-length text alike, so unset fields hide their
            // views.
            if (!TextUtils.isEmpty(builder.title)) {
                viewBinding.tvTitle.setVisibility(View.VISIBLE);
                viewBinding.tvTitle.setGravity(builder.titleGravity);
                viewBinding.tvTitle.setText(builder.title);
            } else {
                viewBinding.tvTitle.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(builder.message)) {
                viewBinding.tvContent.setVisibility(View.VISIBLE);
                viewBinding.tvContent.setGravity(builder.messageGravity);
                viewBinding.tvContent.setText(builder.message);
                // messageSize is in pixels and applied only when above 0. The default of 0 keeps
                // the layout's size.
                if (builder.messageSize > 0) {
                    viewBinding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, builder.messageSize);
                }
                // LinkMovementMethod makes link spans in the message clickable.
                if (builder.linkEnabled) {
                    viewBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                }
            } else {
                viewBinding.tvContent.setVisibility(View.GONE);
            }
            // The positive button text and listener go to the view bound as negativeText, and the
            // negative ones go to positiveText. Both buttons pass which = 1. A button with a listener
            // does not dismiss the dialog by itself; the listener receives the dialog and decides.
            // A button without a listener dismisses the dialog.
            if (!TextUtils.isEmpty(builder.positiveText)) {
                viewBinding.tvNegative.setVisibility(View.VISIBLE);
                viewBinding.tvNegative.setText(builder.positiveText);
                viewBinding.tvNegative.setOnClickListener(v -> {
                    if (builder.positiveListener != null) {
                        builder.positiveListener.onClick(this, 1);
                    } else {
                        dismiss();
                    }
                });
            } else {
                viewBinding.tvNegative.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(builder.negativeText)) {
                viewBinding.tvPositive.setVisibility(View.VISIBLE);
                // When both buttons show, this one uses 17 sp regular text; shown alone it uses 18
                // sp bold.
                if (viewBinding.tvNegative.getVisibility() == View.VISIBLE) {
                    viewBinding.tvPositive.setTextSize(17);
                    viewBinding.tvPositive.getPaint().setTypeface(Typeface.DEFAULT);
                } else {
                    viewBinding.tvPositive.setTextSize(18);
                    viewBinding.tvPositive.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                }
                viewBinding.tvPositive.setText(builder.negativeText);
                viewBinding.tvPositive.setOnClickListener(v -> {
                    if (builder.negativeListener != null) {
                        builder.negativeListener.onClick(this, 1);
                    } else {
                        dismiss();
                    }
                });
            } else {
                viewBinding.tvPositive.setVisibility(View.GONE);
            }
            return viewBinding.getRoot();
        }
    }

    public static class TipDialogBuilder {

        public Activity activity;
        public CharSequence title;
        /**
         * Title and message default to centered. Title gravity is set only through this public
         * field.
         */
        public int titleGravity = Gravity.CENTER;
        public CharSequence message;
        public boolean linkEnabled;
        public int messageGravity = Gravity.CENTER;
        public int messageSize;
        public CharSequence positiveText;
        public DialogInterface.OnClickListener positiveListener;
        public CharSequence negativeText;
        public DialogInterface.OnClickListener negativeListener;
        /**
         * Defaults to cancelable. Use setCancelable to change it.
         */
        public boolean cancelable = true;

        /**
         * The activity is the dialog's owner, its inflation context and the basis of its window
         * width.
         */
        public TipDialogBuilder(Activity activity) {
            this.activity = activity;
        }

        public TipDialogBuilder setMessageGravity(int messageGravity) {
            this.messageGravity = messageGravity;
            return this;
        }

        public TipDialogBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }


        public TipDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        /**
         * Only dialogs created after this call are affected, because the dialog reads the value
         * once at construction.
         */
        public TipDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public TipDialogBuilder setMessageSize(int messageSize) {
            this.messageSize = messageSize;
            return this;
        }

        public TipDialogBuilder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public TipDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public TipDialogBuilder setLinkEnabled(boolean enabled) {
            this.linkEnabled = enabled;
            return this;
        }

        /**
         * Each call builds a new dialog and inflates its views at once; the caller must call
         * show().
         */
        public Dialog create() {
            TipDialogImpl dialog = new TipDialogImpl(this);
            return dialog;
        }

    }

    /**
     * Entry point, the same as new TipDialogBuilder(activity).
     */
    public static TipDialogBuilder builder(Activity activity) {
        return new TipDialogBuilder(activity);
    }

}
