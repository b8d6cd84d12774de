/*
 * Supplies Room with the insert SQL and the bound values for one row. Kind 0 writes a Track into
 * tracks_table, and any other kind writes a LocationEntity into NewAddedLocationsTable.
 * createQuery and bind choose by the same kind, and each bound position follows the column order
 * of the matching statement.
 */
package app.locations.database;

import com.torteren.locator.location.areacalculator.map.areacodes.models.Track;

import converters.ValueConverter;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class TrackAndLocationInsertAdapter extends EntityInsertAdapter {
    // 0 binds tracks, any other value binds saved locations
    public final int kind;

    /**
     * The no-argument form selects saved locations.
     */
    public TrackAndLocationInsertAdapter() {
        this.kind = 1;
    }

    /**
     * The registry argument is not kept; passing it only selects the track branch.
     */
    public TrackAndLocationInsertAdapter(FragmentStateRegistry databaseTracks) {
        this.kind = 0;
    }

    @Override
    public final void bind(SQLiteStatement statement, Object object) {
        switch (this.kind) {
            case 0:
                Track track = (Track) object;
                // Paired with nullif(?, 0) in the query, an id of 0 reaches the database as NULL
                // rather than 0.
                statement.bindLong(1, track.getId());
                // The four text columns bind SQL NULL when their getter returns null.
                if (track.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, track.getTitle());
                }
                if (track.getDuration() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, track.getDuration());
                }
                if (track.getDistance() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, track.getDistance());
                }
                if (track.getAvgSpeed() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, track.getAvgSpeed());
                }
                statement.bindLong(6, track.getTime());
                // Source and destination are always bound as text, through ValueConverter.toText,
                // with no null branch.
                statement.bindText(7, ValueConverter.toText(track.getSource()));
                statement.bindText(8, ValueConverter.toText(track.getDestination()));
                return;
            default:
                LocationEntity locationEntity = (LocationEntity) object;
                statement.bindLong(1, locationEntity.id);
                statement.bindDouble(2, locationEntity.latitude);
                statement.bindDouble(3, locationEntity.longitude);
                statement.bindLong(4, locationEntity.radius);
                String str = locationEntity.locationName;
                if (str == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, str);
                }
                // Booleans are stored as 1 or 0.
                statement.bindLong(6, locationEntity.notifyOnEnter ? 1L : 0L);
                statement.bindLong(7, locationEntity.notifyOnExit ? 1L : 0L);
                return;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // OR IGNORE skips a conflicting track and leaves the existing row as it is,
                // whereas the location query uses OR REPLACE and overwrites the row.
                return "INSERT OR IGNORE INTO `tracks_table` (`id`,`title`,`duration`,`distance`,`avgSpeed`,`time`,`source`,`destination`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `NewAddedLocationsTable` (`id`,`latitude`,`longitude`,`radius`,`locationName`,`notifyOnEnter`,`notifyOnExit`) VALUES (?,?,?,?,?,?,?)";
        }
    }
}
