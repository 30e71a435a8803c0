// Stand-in for material-dialogs 0.9.x (com.afollestad.material-dialogs:core), whose only build on a
// served registry needs the pre-AndroidX support library. MaterialDialog: a plain Dialog with a
// title, content text, an optional custom view or item list, and negative/positive text buttons,
// set up through its Builder.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MaterialDialog extends Dialog {

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public interface ListCallback {
        void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text);
    }

    private final Builder builder;
    private View customView;

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        Context context = builder.context;
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);
        if (builder.backgroundColor != 0) root.setBackgroundColor(builder.backgroundColor);
        if (builder.title != null) {
            root.addView(text(builder.title, builder.titleColor, 18));
        }
        if (builder.content != null) {
            root.addView(text(builder.content, builder.contentColor, 15));
        }
        if (builder.customViewRes != 0) {
            customView = LayoutInflater.from(context).inflate(builder.customViewRes, root, false);
            root.addView(customView);
        }
        if (builder.items != null) {
            for (int i = 0; i < builder.items.length; i++) {
                final int position = i;
                TextView item = text(builder.items[i], builder.itemsColor, 16);
                item.setPadding(0, pad / 2, 0, pad / 2);
                item.setOnClickListener(v -> {
                    if (builder.listCallback != null) {
                        builder.listCallback.onSelection(this, v, position, builder.items[position]);
                    }
                    if (builder.autoDismiss) dismiss();
                });
                root.addView(item);
            }
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        if (builder.negativeText != null) {
            buttons.addView(button(builder.negativeText, builder.negativeColor, DialogAction.NEGATIVE, pad));
        }
        if (builder.positiveText != null) {
            buttons.addView(button(builder.positiveText, builder.positiveColor, DialogAction.POSITIVE, pad));
        }
        root.addView(buttons);
        setContentView(root);
        setCancelable(builder.cancelable);
    }

    private TextView text(CharSequence value, int color, int sizeSp) {
        TextView view = new TextView(builder.context);
        view.setText(value);
        view.setTextSize(sizeSp);
        if (color != 0) view.setTextColor(color);
        return view;
    }

    private TextView button(CharSequence label, int color, DialogAction action, int pad) {
        TextView view = text(label, color, 15);
        view.setPadding(pad, pad / 2, 0, pad / 2);
        // The callback is looked up on each click, so one set on the builder after build() applies.
        view.setOnClickListener(v -> {
            SingleButtonCallback callback = action == DialogAction.POSITIVE ? builder.onPositive : builder.onNegative;
            if (callback != null) callback.onClick(this, action);
            if (builder.autoDismiss) dismiss();
        });
        return view;
    }

    public View getCustomView() {
        return customView;
    }

    public Builder getBuilder() {
        return builder;
    }

    public static class Builder {
        protected final Context context;
        protected CharSequence title;
        protected CharSequence content;
        protected CharSequence positiveText;
        protected CharSequence negativeText;
        protected CharSequence[] items;
        protected int customViewRes;
        protected int backgroundColor;
        protected int titleColor;
        protected int contentColor;
        protected int positiveColor;
        protected int negativeColor;
        protected int itemsColor;
        protected boolean cancelable = true;
        protected boolean autoDismiss = true;
        protected SingleButtonCallback onPositive;
        protected SingleButtonCallback onNegative;
        protected ListCallback listCallback;

        public Builder(Context context) {
            this.context = context;
        }

        private int color(int res) {
            return context.getResources().getColor(res);
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder positiveText(CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public Builder negativeText(CharSequence text) {
            this.negativeText = text;
            return this;
        }

        public Builder items(CharSequence... items) {
            this.items = items;
            return this;
        }

        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            this.customViewRes = layoutRes;
            return this;
        }

        public Builder backgroundColorRes(int res) {
            this.backgroundColor = color(res);
            return this;
        }

        public Builder titleColorRes(int res) {
            this.titleColor = color(res);
            return this;
        }

        public Builder contentColorRes(int res) {
            this.contentColor = color(res);
            return this;
        }

        public Builder positiveColorRes(int res) {
            this.positiveColor = color(res);
            return this;
        }

        public Builder negativeColorRes(int res) {
            this.negativeColor = color(res);
            return this;
        }

        public Builder itemsColorRes(int res) {
            this.itemsColor = color(res);
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder autoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            this.onNegative = callback;
            return this;
        }

        public Builder itemsCallback(ListCallback callback) {
            this.listCallback = callback;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
