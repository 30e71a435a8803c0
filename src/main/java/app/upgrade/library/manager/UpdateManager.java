/*
 * Holds one lazily created, synchronized instance whose create call wraps an UpdateInfo in a new
 * UpdateBuilder; it keeps no state from one offer to the next.
 */
package app.upgrade.library.manager;

import app.upgrade.library.manager.builder.UpdateBuilder;
import app.upgrade.library.manager.builder.UpdateInfo;

public class UpdateManager {

    public static UpdateManager instance;

    public static synchronized UpdateManager getInstance() {
        if (instance == null) {
            instance = new UpdateManager();
        }
        return instance;
    }

    public UpdateBuilder create(UpdateInfo info) {
        return new UpdateBuilder(info);
    }
}
