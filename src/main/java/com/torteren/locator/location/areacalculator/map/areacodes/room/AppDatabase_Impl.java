package com.torteren.locator.location.areacalculator.map.areacodes.room;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import app.locations.database.DatabaseOpenDelegate;
import app.locations.database.FragmentStateRegistry;

import java.util.HashMap;
import java.util.Set;

/**
 * The Room implementation of AppDatabase, in the shape Room's compiler gives it: the schema and
 * its checks are DatabaseOpenDelegate variant 0, the tracks DAO is FragmentStateRegistry. Room
 * finds this class by name when AppDatabase is built.
 */
public final class AppDatabase_Impl extends AppDatabase {
    private volatile FragmentStateRegistry _fragmentStateRegistry;

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        return new DatabaseOpenDelegate(this);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0),
                "tracks_table", "routes_table", "favourites_table", "recent_table", "recent_live_location");
    }

    @Override
    public void clearAllTables() {
        performClear(false, "tracks_table", "routes_table", "favourites_table", "recent_table", "recent_live_location");
    }

    @Override
    public FragmentStateRegistry getDao() {
        if (_fragmentStateRegistry != null) {
            return _fragmentStateRegistry;
        }
        synchronized (this) {
            if (_fragmentStateRegistry == null) {
                _fragmentStateRegistry = new FragmentStateRegistry(this);
            }
            return _fragmentStateRegistry;
        }
    }

    /**
     * Called by DatabaseOpenDelegate.onOpen, which cannot reach the protected RoomDatabase member
     * from its package.
     */
    public void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}
