/*
 * Base for dialogs whose subclasses supply a content view. The content is measured at a fraction
 * of the display width and set as the dialog content. The window is then sized to that width and
 * the measured height, and placed by getGravity().
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 居中显示的对话框
 */

public abstract class CenteredDialog extends Dialog {

    public CenteredDialog(Activity activity, int themeResId) {
        this(activity, themeResId, true);
    }

    /**
     * Passing false defers setUpContent so a subclass can first assign fields that
     * createContentView reads. It must then call setUpContent itself, as TipDialogImpl does.
     */
    public CenteredDialog(Activity activity, int themeResId, boolean setUp) {
        super(activity, themeResId);
        if (setUp) {
            setUpContent(activity);
        }
    }

    public float getWidthRatio() {
        return 0.8f;
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    public abstract View createContentView(Activity activity);

    public final void applyWindowHeight(int contentHeight) {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(getGravity());
        WindowManager.LayoutParams windowParams= window.getAttributes();
        // The window is getWidthRatio() of the display width, for example 864 px on a 1080 px
        // display at the default 0.8. Its height is the measured content height.
        windowParams.width = (int) (window.getWindowManager().getDefaultDisplay().getWidth() * getWidthRatio());
        windowParams.height = contentHeight;
        window.setAttributes(windowParams);
    }

    public void setUpContent(Activity activity) {
        View contentView = createContentView(activity);
        Window window = getWindow();
        // The width spec is EXACTLY display width times the ratio. With no window, or with a ratio
        // of 1, it is 0 (UNSPECIFIED). The height spec is always 0, so the measured height is the
        // content's natural height.
        contentView.measure(window != null && getWidthRatio() != 1f ? View.MeasureSpec.makeMeasureSpec((int) (window.getWindowManager().getDefaultDisplay().getWidth()* getWidthRatio()), View.MeasureSpec.EXACTLY) : 0, 0);
        setContentView(contentView);
        applyWindowHeight(contentView.getMeasuredHeight());
    }

}
