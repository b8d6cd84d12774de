/*
 * Wraps one insert or delete of a LocationEntity as a function of a SQLiteConnection, so the work
 * can be passed along and run later on a connection. invoke hands the stored entity to the
 * matching adapter of the stored DAO and returns Unit.
 */
package app.locations.database;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DelegatingAction implements Function1 {
    // 0 inserts the entity, any other value deletes it
    public final int kind;
    public final LocationDao dao;
    public final LocationEntity entity;

    public DelegatingAction(LocationDao locationDao, LocationEntity locationEntity, int i) {
        this.kind = i;
        this.dao = locationDao;
        this.entity = locationEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The argument must be a SQLiteConnection; anything else fails with a ClassCastException
        // before either branch runs.
        SQLiteConnection database = (SQLiteConnection) obj;
        switch (i) {
            case 0:
                TrackAndLocationInsertAdapter trackAndLocationInsertAdapter = (TrackAndLocationInsertAdapter) this.dao.insertAdapter;
                LocationEntity locationEntity = this.entity;
                trackAndLocationInsertAdapter.insert(database, locationEntity);
                break;
            default:
                TrackAndLocationDeleteAdapter trackAndLocationDeleteAdapter = (TrackAndLocationDeleteAdapter) this.dao.deleteAdapter;
                LocationEntity locationEntity2 = this.entity;
                trackAndLocationDeleteAdapter.handle(database, locationEntity2);
                break;
        }
        return Unit.INSTANCE;
    }
}
