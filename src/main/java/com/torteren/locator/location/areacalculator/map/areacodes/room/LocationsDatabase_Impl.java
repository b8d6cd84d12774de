package com.torteren.locator.location.areacalculator.map.areacodes.room;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import app.locations.database.DatabaseOpenDelegate;
import app.locations.database.LocationDao;
import app.locations.database.LocationDao_Impl;

import java.util.HashMap;
import java.util.Set;

/**
 * The Room implementation of LocationsDatabase, in the shape Room's compiler gives it: the schema
 * and its checks are DatabaseOpenDelegate variant 1, the DAO is LocationDao_Impl. Room finds this
 * class by name when LocationsDatabase is built.
 */
public final class LocationsDatabase_Impl extends LocationsDatabase {
    private volatile LocationDao _locationDao;

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        return new DatabaseOpenDelegate(this);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0),
                "NewAddedLocationsTable");
    }

    @Override
    public void clearAllTables() {
        performClear(false, "NewAddedLocationsTable");
    }

    @Override
    public LocationDao getLocationDao() {
        if (_locationDao != null) {
            return _locationDao;
        }
        synchronized (this) {
            if (_locationDao == null) {
                _locationDao = new LocationDao_Impl(this);
            }
            return _locationDao;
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
