/*
 * Runs one track write on the connection passed in by DBUtil.performSuspending. Type 0 inserts the
 * track through the insert adapter in the registry's registry field. Any other type deletes it
 * through the delete adapter in its state field.
 */
package app.locations.database;

import com.torteren.locator.location.areacalculator.map.areacodes.models.Track;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class TrackDatabaseTask implements Function1 {
    public final FragmentStateRegistry delegate;
    public final Track track;
    // 0 inserts the track, any other value deletes it
    public final int type;

    /**
     * The registry must have been built from AppDatabase_Impl, the constructor that puts these
     * adapters in place; otherwise the casts in invoke fail.
     */
    public TrackDatabaseTask(FragmentStateRegistry pair, Track track, int i) {
        this.type = i;
        this.delegate = pair;
        this.track = track;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches return null because the caller needs only the side effect.
        switch (this.type) {
            case 0:
                SQLiteConnection targetDatabase = (SQLiteConnection) obj;
                ((TrackAndLocationInsertAdapter) this.delegate.registry).insert(targetDatabase, this.track);
                return null;
            default:
                SQLiteConnection database = (SQLiteConnection) obj;
                ((TrackAndLocationDeleteAdapter) this.delegate.state).handle(database, this.track);
                return null;
        }
    }
}
