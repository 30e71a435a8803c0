/*
 * Builds the about screen's version label by putting a fixed prefix before the version name that
 * the shared user session reads from the application instance.
 */
package app.user.about;

import android.app.Application;

import com.ralnevan.android.App;

import app.databinding.UserSession;
import app.base.BaseViewModel;

public class AboutViewModel extends BaseViewModel {
    public AboutViewModel(Application application) {
        super(application);
    }

    public String getVersionText() {
        return "版本号V" + UserSession.getInstance().getVersionName(App.getInstance());
    }
}
