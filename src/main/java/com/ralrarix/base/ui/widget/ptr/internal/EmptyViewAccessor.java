package com.ralrarix.base.ui.widget.ptr.internal;

import android.view.View;

/**
 * A list view whose public setEmptyView is redirected to its pull-to-refresh wrapper; the wrapper
 * reaches the list's own implementation through this.
 */
public interface EmptyViewAccessor {

    void setEmptyViewInternal(View v);
}
