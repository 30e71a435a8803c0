/*
 * Abstract ViewDataBinding base that exposes the progress view and web view as public final
 * fields. They are assigned in its constructor, before the subclass sets up the toolbar binding.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.customView.LollipopFixedWebView;
import com.ralnevan.android.widget.ProgressView;

public abstract class WebBindingBase  extends ViewDataBinding {

    public final ProgressView loadProgress;
    public final LollipopFixedWebView webView;

    public WebBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressView loadProgress
        , LollipopFixedWebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadProgress = loadProgress;
        this.webView = webView;
    }

}
