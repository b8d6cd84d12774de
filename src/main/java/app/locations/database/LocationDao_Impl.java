package app.locations.database;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import ads.CallbackDispatcher2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The Room implementation of LocationDao: NewAddedLocationsTable rows go in through
 * TrackAndLocationInsertAdapter (kind 1) and out through TrackAndLocationDeleteAdapter (kind 1),
 * both run by DelegatingAction in a write transaction; the list is CallbackDispatcher2 kind 19.
 */
public final class LocationDao_Impl extends LocationDao {

    public LocationDao_Impl(RoomDatabase db) {
        super(db, new TrackAndLocationInsertAdapter(), new TrackAndLocationDeleteAdapter(1));
    }

    @Override
    public Object getAllLocations(Continuation<? super List<LocationEntity>> continuation) {
        return DBUtil.performSuspending(db, true, false, new CallbackDispatcher2(19), continuation);
    }

    @Override
    public Object insertToDatabase(LocationEntity location, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(db, false, true, new DelegatingAction(this, location, 0), continuation);
    }

    @Override
    public Object deleteFromDatabase(LocationEntity location, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(db, false, true, new DelegatingAction(this, location, 1), continuation);
    }
}
