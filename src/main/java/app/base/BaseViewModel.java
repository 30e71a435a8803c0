package app.base;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;

/**
 * Base of the app's view models. Each is also a lifecycle observer: screens register it with
 * getLifecycle().addObserver so that its lifecycle-annotated methods run.
 */
public class BaseViewModel extends AndroidViewModel implements LifecycleObserver {

    public BaseViewModel(Application application) {
        super(application);
    }

    /**
     * The application context; safe to keep, unlike an Activity.
     */
    public Context getContext() {
        return getApplication();
    }

    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Text of a value for display, e.g. a count.
     */
    public String toText(Object value) {
        return String.valueOf(value);
    }
}
