/*
 * Lazily opens one Room database stored in the file event.db and hands the same instance to each
 * caller of getDatabase.
 */
package app.event;

import androidx.room.Room;

import com.ralnevan.android.App;
import com.ralnevan.android.db.BaseAppDatabase;

public class EventDatabase {
    public static BaseAppDatabase database;

    public static BaseAppDatabase getDatabase() {
        if (database == null) {
            database = Room.databaseBuilder(App.getInstance(), BaseAppDatabase.class, "event.db").build();
        }
        return database;
    }
}
