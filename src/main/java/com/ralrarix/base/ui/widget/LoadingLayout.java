package com.ralrarix.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

/**
 * Frame around a page's content that shows one of four states by status code: 0 the content,
 * 1 the empty page, 2 the error page with a reload button, 4 the loading page. The children
 * declared in the layout are the content. Pages take their images and button look from the
 * global {@link Config} that App fills at start-up.
 */
public class LoadingLayout extends FrameLayout {

    public static final int STATUS_CONTENT = 0;
    public static final int STATUS_EMPTY = 1;
    public static final int STATUS_ERROR = 2;
    public static final int STATUS_LOADING = 4;

    public static final Config config = new Config();

    public View emptyPage;
    public View errorPage;
    public View loadingPage;
    public int status = STATUS_CONTENT;
    public OnRetryListener retryListener;
    public TextView emptyTextView;
    public TextView emptyButton;
    public TextView errorTextView;
    /**
     * This layout's own texts; null uses the Config's.
     */
    public String emptyText;
    public String buttonText;
    public String errorText;
    public boolean contentHidden;
    public final Map<View, Integer> savedVisibility = new HashMap<>();

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static Config getConfig() {
        return config;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        buildPages();
    }

    /**
     * The pages are added after the content children, so they lie above them. They are built
     * once, from the Config as it stands then.
     */
    public final void buildPages() {
        if (loadingPage != null) {
            return;
        }
        ProgressBar progressBar = new ProgressBar(getContext());
        loadingPage = wrapPage(progressBar);

        emptyTextView = createText(emptyText != null ? emptyText : config.emptyText);
        emptyButton = createButton(buttonText != null ? buttonText : config.reloadButtonText);
        emptyButton.setVisibility(GONE);
        emptyPage = createMessagePage(config.emptyImage, emptyTextView, emptyButton);
        errorTextView = createText(errorText != null ? errorText : config.errorText);
        TextView reload = createButton(config.reloadButtonText);
        reload.setOnClickListener(v -> {
            if (retryListener != null) {
                retryListener.onRetryClick(v);
            }
        });
        errorPage = createMessagePage(config.errorImage, errorTextView, reload);
        addView(emptyPage);
        addView(errorPage);
        addView(loadingPage);
        applyStatus();
    }

    public final TextView createText(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(0xFF999999);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, dp(12), 0, 0);
        return textView;
    }

    /**
     * A button in the Config's look: background, text colour and size.
     */
    public final TextView createButton(String text) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        if (config.reloadButtonBackground != 0) {
            button.setBackgroundResource(config.reloadButtonBackground);
        }
        if (config.reloadButtonTextColor != 0) {
            button.setTextColor(ContextCompat.getColor(getContext(), config.reloadButtonTextColor));
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                dp(config.reloadButtonWidth), dp(config.reloadButtonHeight));
        params.topMargin = dp(20);
        button.setLayoutParams(params);
        return button;
    }

    public final View createMessagePage(int imageRes, TextView textView, TextView button) {
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        if (imageRes != 0) {
            ImageView imageView = new ImageView(getContext());
            imageView.setImageResource(imageRes);
            column.addView(imageView);
        }
        column.addView(textView);
        column.addView(button);
        return wrapPage(column);
    }

    /**
     * Centres a page body in a full-size, clickable frame, so touches don't reach the content
     * underneath.
     */
    public final View wrapPage(View body) {
        FrameLayout page = new FrameLayout(getContext());
        page.setClickable(true);
        page.addView(body, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        page.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return page;
    }

    public final int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setStatus(int status) {
        this.status = status;
        buildPages();
        applyStatus();
    }

    /**
     * Each page shows only in its own status, and the content children are hidden meanwhile; on
     * returning to content they get back the visibility they had. Any code other than 1, 2 and 4
     * counts as content.
     */
    public final void applyStatus() {
        boolean hide = isPageStatus();
        if (hide != contentHidden) {
            contentHidden = hide;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child == emptyPage || child == errorPage || child == loadingPage) {
                    continue;
                }
                if (hide) {
                    savedVisibility.put(child, child.getVisibility());
                    child.setVisibility(INVISIBLE);
                } else {
                    Integer visibility = savedVisibility.remove(child);
                    child.setVisibility(visibility == null ? VISIBLE : visibility);
                }
            }
        }
        emptyPage.setVisibility(status == STATUS_EMPTY ? VISIBLE : GONE);
        errorPage.setVisibility(status == STATUS_ERROR ? VISIBLE : GONE);
        loadingPage.setVisibility(status == STATUS_LOADING ? VISIBLE : GONE);
    }

    public final boolean isPageStatus() {
        return status == STATUS_EMPTY || status == STATUS_ERROR || status == STATUS_LOADING;
    }

    public void setEmptyText(String text) {
        this.emptyText = text;
        if (emptyTextView != null) {
            emptyTextView.setText(text);
        }
    }

    /**
     * The text of the empty page's button, which stays hidden until a caller shows it through
     * getEmptyBtn().
     */
    public void setButtonText(String text) {
        this.buttonText = text;
        if (emptyButton != null) {
            emptyButton.setText(text);
        }
    }

    public View getEmptyBtn() {
        return emptyButton;
    }

    public void setErrorText(String text) {
        this.errorText = text;
        if (errorTextView != null) {
            errorTextView.setText(text);
        }
    }

    /**
     * The empty page, so that callers can make a tap on it reload. Null until the layout has
     * been inflated.
     */
    public View getEmptyPage() {
        return emptyPage;
    }

    /**
     * Called with the reload button when it is tapped on the error page.
     */
    public void setOnRetryListener(OnRetryListener listener) {
        this.retryListener = listener;
    }

    public interface OnRetryListener {
        void onRetryClick(View view);
    }

    /**
     * OnRetryListener under the name that app.ui.listener.RetryClickListener implements.
     */
    public interface OnRetryClickListener extends OnRetryListener {
    }

    /**
     * Defaults shared by every LoadingLayout: images in drawable ids, the button text colour as a
     * colour id, and the button size in dp.
     */
    public static class Config {
        public int emptyImage;
        public int errorImage;
        public String emptyText = "暂无数据";
        public String errorText = "加载失败，请稍后重试";
        public String reloadButtonText = "重新加载";
        public int reloadButtonBackground;
        public int reloadButtonTextColor;
        public int reloadButtonWidth = 120;
        public int reloadButtonHeight = 36;

        public void setEmptyImage(int emptyImage) {
            this.emptyImage = emptyImage;
        }

        public void setErrorImage(int errorImage) {
            this.errorImage = errorImage;
        }

        public void setReloadButtonBackground(int reloadButtonBackground) {
            this.reloadButtonBackground = reloadButtonBackground;
        }

        public void setReloadButtonTextColor(int reloadButtonTextColor) {
            this.reloadButtonTextColor = reloadButtonTextColor;
        }

        public void setReloadButtonSize(int width, int height) {
            this.reloadButtonWidth = width;
            this.reloadButtonHeight = height;
        }
    }
}
