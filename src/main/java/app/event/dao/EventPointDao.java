/*
 * Declares the three operations on the event_point table: insert with replace on conflict, read
 * every row, and delete every row.
 */
package app.event.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ralnevan.android.db.entity.EventPointEntity;

import java.util.List;

@Dao
public interface EventPointDao {

    @Insert(onConflict = REPLACE)
    long[] insert(EventPointEntity... eventPointEntities);

    @Query("select * from event_point")
    List<EventPointEntity> getAll();

    @Query("delete from event_point")
    void clear();
}
