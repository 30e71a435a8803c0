/*
 * Opens a user's page from a clicked view, starting activities with the Activity found behind the
 * view's context. getHostContext walks the ContextWrapper chain for it; navigateToUserPage returns
 * quietly when no context comes back and otherwise picks the target screen by userId.
 */
package app.ui.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.ralnevan.android.module.mirino.MiriNoPersonPageActivity;
import com.ralnevan.android.module.user.usercenter.UserCenterActivity;

/**
 * Helpers for resolving the current host context from an attached view.
 */
public class ViewNavigator {

    public static void navigateToUserPage(View anchorView, String userId) {
        Context hostContext = getHostContext(anchorView);
        if (hostContext == null) {
            return;
        }

        // A userId of "-2" opens MiriNoPersonPageActivity instead of the user center.
        if ("-2".equals(userId)) {
            MiriNoPersonPageActivity.start(hostContext);
        } else {
            UserCenterActivity.start(hostContext, userId);
        }
    }

    public static Context getHostContext(View view) {
        Context context = view.getContext();
        // Stops at the first Activity; if there is none, the loop ends on the first context that
        // is not a wrapper, and that one is returned instead.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }
}
